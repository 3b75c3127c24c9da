package com.bramerel.map.mapxusmap;

import android.app.PendingIntent;
import android.os.Looper;

import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback;
import com.mapbox.mapboxsdk.location.engine.LocationEngineRequest;
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult;

/**
 * A location engine that delivers updates through listeners of its own type T: it makes one
 * listener per map callback, and LocationEngineWrapper keeps the pairs so the map's location
 * component can use it as a plain LocationEngine.
 */
public interface LocationEngine2<T> {
    T createListener(LocationEngineCallback<LocationEngineResult> callback);

    void getLastLocation(LocationEngineCallback<LocationEngineResult> callback);

    void addLocationListener(LocationEngineRequest request, T listener, Looper looper);

    void removeLocationListener(T listener);

    void requestLocationUpdates(LocationEngineRequest request, PendingIntent pendingIntent);

    void removeLocationUpdates(PendingIntent pendingIntent);
}
