package com.bramerel.positioning.positioning;

/**
 * Empty abstract marker type.
 */
public abstract class ReadingMarker {
}
