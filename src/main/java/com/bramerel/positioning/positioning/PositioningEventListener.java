package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.model.dto.LatLon;

import java.util.Map;

/**
 * The events a positioner takes in: the user's moves, sensor readings and Wi-Fi fingerprinting
 * results. Each does nothing unless a positioner overrides it.
 */
public abstract class PositioningEventListener {

    public void onMove(MoveEvent moveEvent, long timestamp) {
    }

    public void onReading(SensorReading reading) {
    }

    public void onWifiFingerprintingChange(String buildingId, String floorId, IndoorPlace indoorPlace,
                                           Map<LatLon, Double> wifiFingerprint, long timestamp) {
    }
}
