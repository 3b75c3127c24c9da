package com.bramerel.positioning.positioning.model.state;

/**
 * What the phone's location settings allow: no GPS provider, no permission, GPS off, or the
 * location mode (battery saving, device only, high accuracy).
 */
public enum GpsState {
    GPS_NO_GPS_PROVIDER,
    GPS_NO_GPS_PERMISSION,
    GPS_OFF,
    GPS_MODE_SAVING,
    GPS_SENSORS_ONLY,
    GPS_HIGH_ACCURACY
}
