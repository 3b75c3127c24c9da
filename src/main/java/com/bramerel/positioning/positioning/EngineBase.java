package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.model.dto.LatLon;

import java.util.Map;

/**
 * The engine's events, passed from the site detector through the agent state manager to the
 * positioners and the positioning service. Each does nothing unless overridden; an event known by
 * two names hands on to the name its receivers override.
 */
public abstract class EngineBase {

    /**
     * The user went indoor or outdoor.
     */
    public void onIoDetectionChange(long timestamp, boolean isOutdoor) {
    }

    /**
     * A Wi-Fi fingerprinting result: the building, the floor and the probable points.
     */
    public void onDataChange(String buildingId, String floorId, IndoorPlace place,
                             Map<LatLon, Double> points, long timestamp) {
        onWifiFingerprintingChange(buildingId, floorId, place, points, timestamp);
    }

    public void onWifiFingerprintingChange(String buildingId, String floorId, IndoorPlace indoorPlace,
                                           Map<LatLon, Double> wifiFingerprint, long timestamp) {
    }

    public void onError(ErrorInfo errorInfo) {
    }

    public void onDirectionChange(DirectionReading directionReading) {
    }

    public void onMove(MoveEvent moveEvent, long timestamp) {
    }

    /**
     * Every sensor reading the agent receives.
     */
    public void onSensorReading(SensorReading reading) {
        onReading(reading);
    }

    public void onReading(SensorReading reading) {
    }
}
