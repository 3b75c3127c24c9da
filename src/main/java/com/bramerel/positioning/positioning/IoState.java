package com.bramerel.positioning.positioning;

/**
 * Whether the user is inside a building or outdoor.
 */
public enum IoState {
    INDOOR,
    OUTDOOR
}
