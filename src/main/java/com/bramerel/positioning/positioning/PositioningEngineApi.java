/*
 * Declares what a positioning client can ask of the engine: start, stop, pause and resume it, add
 * and remove result listeners, and set options, debug mode, floor and mode. It can also ask
 * whether the engine is enabled.
 */
package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.api.BramerelFloor;
import com.bramerel.positioning.positioning.api.BramerelPositioningListener;
import com.bramerel.positioning.positioning.api.BramerelPositioningOption;
import com.bramerel.positioning.positioning.api.PositioningMode;

/**
 * What the positioning client asks of the engine.
 */
public interface PositioningEngineApi {

    void start();

    void stop();

    void pause();

    void resume();

    void addPositioningListener(BramerelPositioningListener listener);

    void removePositioningListener(BramerelPositioningListener listener);

    void setPositioningOption(BramerelPositioningOption option);

    boolean setDebugMode(boolean enable);

    boolean isEnabled();

    void changeFloor(BramerelFloor floor);

    void changeMode(PositioningMode mode);
}
