package com.bramerel.positioning.positioning.api;

/**
 * How the positioning runs. Read from text by its name, any case; an unknown name gives NORMAL.
 */
public enum PositioningMode {
    NORMAL;

    public static PositioningMode fromString(String name) {
        for (PositioningMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return NORMAL;
    }
}
