/*
 * Wraps another MapEngine so that running it also keeps EngineService up: start launches the
 * service and then the backend, and stop halts the backend and then the service. Callback
 * attachment, location and POI queries, initialize and isActive go straight to the backend and
 * return its results unchanged. Beyond the context and the backend, the wrapper keeps no state of
 * its own.
 */
package velledor.lbs.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.StreamCorruptedException;
import java.util.Map;

import velledor.lbs.sdk.data.Location;
import velledor.lbs.sdk.data.Poi2;

/**
 * Runs a backend engine while EngineService keeps the process in the foreground. The backend comes
 * from the options under "EngineServiceWrapper.backendEngine" (MapEngineFactory puts it there);
 * every call is passed on to it, and start and stop also start and stop the service.
 */
public class EngineServiceWrapper implements MapEngine {

    public static MapEngine Create(Context context, Map<String, Object> options) {
        // The options value is cast to MapEngine, so any other type stored under that key throws
        // ClassCastException here.
        return new EngineServiceWrapper(context, (MapEngine) options.get("EngineServiceWrapper.backendEngine"));
    }

    public final Context context;
    public final MapEngine backendEngine;

    public EngineServiceWrapper(Context context, MapEngine backendEngine) {
        // The application context is preferred; the given context is used only when
        // getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.backendEngine = backendEngine;
    }

    @Override
    public void attachEngineStatusCallback(EngineStatusCallback callback) {
        backendEngine.attachEngineStatusCallback(callback);
    }

    @Override
    public void attachLocationUpdateCallback(LocationUpdateCallback callback) {
        backendEngine.attachLocationUpdateCallback(callback);
    }

    @Override
    public void attachPoiChangeCallback(PoiChangeCallback callback) {
        backendEngine.attachPoiChangeCallback(callback);
    }

    @Override
    public Location getUserLocation() {
        return backendEngine.getUserLocation();
    }

    @Override
    @Nullable
    public Poi2 getUserPoi() {
        return backendEngine.getUserPoi();
    }

    @Override
    public void initialize() throws StreamCorruptedException, SecurityException {
        backendEngine.initialize();
    }

    @Override
    public boolean isActive() {
        return backendEngine.isActive();
    }

    @Override
    public void start() {
        Intent intent = new Intent(context, EngineService.class);
        // From Android 8.0 (API 26) a background start needs startForegroundService, and the
        // platform then expects the service to call startForeground shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        backendEngine.start();
    }

    @Override
    public void stop() {
        backendEngine.stop();
        context.stopService(new Intent(context, EngineService.class));
    }
}
