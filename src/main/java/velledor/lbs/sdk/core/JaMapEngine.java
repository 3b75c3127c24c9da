/*
 * Wraps a PositioningEngine as a process-wide MapEngine. Create keeps one instance, initialize
 * builds the engine and registers this object (plus an optional inspector) as its result listener,
 * and start/stop drive it while notifying status callbacks. Each result reaches onGotResult, which
 * turns it into a Location and the POI whose circular region contains it, and notifies listeners
 * only on change. A site switch releases the engine in onPreSiteSwitch and rebuilds it in
 * onPostSiteSwitched, restarting it if it was running; the engine field and the running flag are
 * handled under this object's lock.
 */
package velledor.lbs.sdk.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import engine.core.map.MapPoint;
import engine.core.positioning.client.PositioningEngine;
import engine.core.positioning.client.ResultListener;

import java.io.StreamCorruptedException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import velledor.lbs.sdk.Client;
import velledor.lbs.sdk.data.Location;
import velledor.lbs.sdk.data.Poi2;

/**
 * Positioning CORE JaMapEngine class.
 */
public class JaMapEngine implements ResultListener, Client.SiteSwitchListener, MapEngine {

    public static String TAG = "JaMapEngine";
    public static MapEngine instance = null;
    /**
     * Later calls return the first instance and ignore their context and options.
     */
    public static MapEngine Create(Context context, Map<String, Object> options) {
        if (instance == null) {
            instance = new JaMapEngine(context, options);
        }
        return instance;
    }

    public Context context;
    public PositioningEngine engine;
    public boolean running, initialized;

    public List<MapEngine.EngineStatusCallback> engineStatusCallbacks = new LinkedList<>();
    public List<MapEngine.LocationUpdateCallback> locationUpdateCallbacks = new LinkedList<>();
    public List<MapEngine.PoiChangeCallback> poiChangeCallbacks = new LinkedList<>();
    public Location userLocation = null;
    public Poi2 userPoi = null;

    public ResultListener inspector = null;
    /**
     * -1 means no period was given, so createEngine uses the PositioningEngine constructor that
     * takes none.
     */
    public int requestPeriod = -1;

    public JaMapEngine(Context context, Map<String, Object> options) {
        this.context = context;
        running = false;
        initialized = false;

        // Runtime permissions exist from API 23; every missing one is collected first, so one
        // SecurityException names them all, joined with commas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] needPermissions = {
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            List<String> denied = new LinkedList<> ();
            for (String permission : needPermissions) {
                if (this.context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    denied.add(permission);
            }
            if (!denied.isEmpty()) {
                throw new SecurityException("Missing permissions: " + TextUtils.join(",", denied));
            }
        }
        // Registration comes after the permission check, so a constructor that throws never
        // registers; finalize detaches it again.
        Client.AttachSiteSwitchListener(this);

        if (options.containsKey("Inspector"))
            this.inspector = (ResultListener)options.get("Inspector");
        this.requestPeriod = -1;
        // Only an Integer value is taken; any other type keeps -1.
        if (options.containsKey("requestPeriod")) {
            Object obj = options.get("requestPeriod");
            if (obj instanceof Integer) {
                this.requestPeriod = (Integer)obj;
            }
        }
    }

    private PositioningEngine createEngine() {
        if (requestPeriod == -1)
            return new PositioningEngine(context);
        return new PositioningEngine(context, requestPeriod);
    }

    @Override
    public void attachEngineStatusCallback(MapEngine.EngineStatusCallback callback) {
        engineStatusCallbacks.add(callback);
    }

    @Override
    public void attachLocationUpdateCallback(MapEngine.LocationUpdateCallback callback) {
        locationUpdateCallbacks.add(callback);
    }

    @Override
    public void attachPoiChangeCallback(MapEngine.PoiChangeCallback callback) {
        poiChangeCallbacks.add(callback);
    }

    @Override
    public void finalize() {
        Client.DettachSiteSwitchListener(this);
    }

    @Override
    public Location getUserLocation() {
        return userLocation;
    }

    @Override
    @Nullable public Poi2 getUserPoi() {
        return userPoi;
    }

    @Override
    public void initialize() throws StreamCorruptedException, SecurityException {
        // Repeated calls keep the first engine; start and stop use engine directly, so this call
        // (or a site switch) must come first.
        if (initialized)
            return;

        engine = createEngine();
        engine.addListener(this);
        if (inspector != null)
            engine.addListener(inspector);
        initialized = true;
    }

    @Override
    public boolean isActive() {
        synchronized (this) {
            return running;
        }
    }

    @Override
    public void onGotResult(Map<String, List<MapPoint>> results,
                            Map<String, List<MapPoint>> additionalResults, MapPoint result, double accuracy) {
        // A failed fix clears location and POI and notifies both listener lists with null, but
        // only once: while userLocation is already null, further failures notify nobody.
        if (result.isInvalid()) {
            // Failed.
            if (userLocation != null) {
                userLocation = null;
                userPoi = null;
                for (LocationUpdateCallback cb : locationUpdateCallbacks) {
                    cb.onLocationUpdated(userLocation);
                }
                for (PoiChangeCallback cb : poiChangeCallbacks) {
                    cb.onPoiUpdated(userPoi);
                }
            }
        } else {
            // Succeeded.
            String areaId = result.getAreaId();
            Location loc = new Location(result.getX(), result.getY(), areaId, accuracy);
            if (userLocation != null && userLocation.areaId.equals(loc.areaId)) {
                double dist = Math.hypot(loc.x - userLocation.x, loc.y - userLocation.y);
                // The negated test also treats a NaN distance as no movement. A move from (10, 5)
                // to (10, 5.0000005) gives 5e-7 and fires nothing, while a change of area always
                // passes.
                if (!(dist > 1e-6))
                {
                    return;
                }
            }
            userLocation = loc;
            for (LocationUpdateCallback cb : locationUpdateCallbacks) {
                cb.onLocationUpdated(userLocation);
            }

            Poi2 poi = null;
            // Takes the first POI of the area whose circle contains the point, boundary included:
            // a centre of (0, 0) with radius 3 matches a fix at (3, 0).
            for (Poi2 p : Poi2.findAll("area_id", loc.areaId)) {
                if (Math.hypot(p.getRegion().x - loc.x, p.getRegion().y - loc.y) <= p.getRegion().radius) {
                    poi = p;
                    break;
                }
            }
            // POIs are compared by reference, so the same object stays silent, while a fix outside
            // every POI notifies null on each movement because a null userPoi never matches.
            if (userPoi != null && poi == userPoi)
                return;
            userPoi = poi;
            for (PoiChangeCallback cb : poiChangeCallbacks) {
                cb.onPoiUpdated(userPoi);
            }
        }
    }

    @Override
    public void onPostSiteSwitched(String newSite) {
        synchronized (this) {
            // Rebuilt with the same period and listeners; an engine that was running before the
            // switch resumes at once.
            engine = createEngine();
            engine.addListener(this);
            if (inspector != null)
                engine.addListener(inspector);
            if (running)
                engine.start();
        }
    }

    @Override
    public void onPreSiteSwitch(String oldSite) {
        synchronized (this) {
            // Between this call and onPostSiteSwitched the engine field stays null.
            if (engine != null) {
                engine.stop();
                engine.release();
                engine = null;
            }
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            engine.start();
            running = true;
        }
        // Callbacks run after the lock is released, on the caller's thread.
        for (MapEngine.EngineStatusCallback cb : engineStatusCallbacks) {
            cb.onEngineStarted();
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            engine.stop();
            running = false;
        }
        for (MapEngine.EngineStatusCallback cb : engineStatusCallbacks) {
            cb.onEngineStopped();
        }
    }
}
