package com.bramerel.positioning.positioning.api;

/**
 * Told on the main thread of the positioning engine's state, errors, locations and heading.
 */
public interface BramerelPositioningListener {

    void onStateChange(PositioningState positionerState);

    void onError(ErrorInfo errorInfo);

    void onOrientationChange(float orientation, int sensorAccuracy);

    void onLocationChange(BramerelLocation location);
}
