package com.bramerel.positioning.positioning.api;

/**
 * Options of the positioning engine, read when it starts.
 */
public class BramerelPositioningOption {

    private PositioningMode positioningMode = PositioningMode.NORMAL;

    public PositioningMode getPositioningMode() {
        return positioningMode;
    }

    public void setPositioningMode(PositioningMode positioningMode) {
        this.positioningMode = positioningMode;
    }
}
