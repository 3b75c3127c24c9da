package com.bramerel.positioning.positioning;

/**
 * Told of each location a positioner calculates.
 */
public interface LocationListener2 {
    void onLocationChange(LocationReading location);
}
