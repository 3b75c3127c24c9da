/*
 * Contract shared by the positioning engines: lifecycle (initialize, start, stop, isActive),
 * queries for the current location and POI, and three listener kinds for status, location and POI
 * changes.
 */
package velledor.lbs.sdk.core;

import androidx.annotation.Nullable;

import java.io.StreamCorruptedException;

import velledor.lbs.sdk.data.Location;
import velledor.lbs.sdk.data.Poi2;

/**
 * Positioning CORE interface class.
 */
public interface MapEngine {

    interface EngineStatusCallback {
        void onEngineStarted();
        void onEngineStopped();
    }
    interface LocationUpdateCallback {
        /**
         * Receives null when a fix is lost.
         */
        void onLocationUpdated(@Nullable Location location);
    }
    interface PoiChangeCallback {
        void onPoiUpdated(@Nullable Poi2 poi);
    }

    void attachEngineStatusCallback(MapEngine.EngineStatusCallback callback);
    void attachLocationUpdateCallback(MapEngine.LocationUpdateCallback callback);
    void attachPoiChangeCallback(MapEngine.PoiChangeCallback callback);
    Location getUserLocation();
    @Nullable Poi2 getUserPoi();
    void initialize() throws StreamCorruptedException, SecurityException;
    boolean isActive();
    void start();
    void stop();
}
