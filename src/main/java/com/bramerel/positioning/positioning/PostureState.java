package com.bramerel.positioning.positioning;

/**
 * Whether the phone lies flat or not, as the posture sensor tells.
 */
public enum PostureState {
    Flat,
    NonFlat
}
