package com.bramerel.positioning.positioning.api;

/**
 * The positioning engine's state, as its listeners are told it.
 */
public enum PositioningState {
    RUNNING,
    PAUSED,
    STOPPED
}
