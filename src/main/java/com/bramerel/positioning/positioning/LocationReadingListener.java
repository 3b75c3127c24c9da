package com.bramerel.positioning.positioning;

/**
 * Told of each location a positioner calculates.
 */
public interface LocationReadingListener {
    void onLocationChange(LocationReading location);
}
