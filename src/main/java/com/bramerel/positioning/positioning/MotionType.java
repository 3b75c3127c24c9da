package com.bramerel.positioning.positioning;

/**
 * Whether the user stands still or walks, as the motion positioner tells from the steps.
 */
public enum MotionType {
    Standing,
    Walking
}
