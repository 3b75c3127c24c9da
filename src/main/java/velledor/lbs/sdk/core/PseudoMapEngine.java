/*
 * Simulates positioning without sensors. Once started, a PositionUpdater posted on the main looper
 * every requestIntervalMs picks a random point in a random area, moves it in a straight line at
 * the configured walking speed, and snaps each step to the area. After timeAtFloorMs it jumps to a
 * new random area. Each tick that places or moves the position notifies location listeners; no
 * POIs are tracked. A site switch sets switching, which ends the tick chain, and then clears the
 * location; start and stop change running under this object's lock.
 */
package velledor.lbs.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import engine.core.map.MapGeometry;
import engine.core.map.MapPoint;
import engine.core.map.SiteConfig;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import velledor.lbs.sdk.Client;
import velledor.lbs.sdk.data.Location;
import velledor.lbs.sdk.data.Poi2;

/**
 * Positioning CORE Pseudo class.
 */
public class PseudoMapEngine implements Client.SiteSwitchListener, MapEngine {

    public static MapEngine instance = null;
    /**
     * Later calls return the first instance regardless of context or options.
     */
    public static MapEngine Create(Context context, Map<String, Object> options) {
        if (instance == null) {
            instance = new PseudoMapEngine(context, options);
        }
        return instance;
    }

    public static double defaultWalkingSpeed = 0.5;
    public static int defaultTimeAtFloorMs = 20000;
    /**
     * Shared by all instances and read each time the updater reposts itself.
     */
    public static int requestIntervalMs = 3000;

    public boolean running, switching = false;
    public Handler handler;
    public Random random;

    public List<MapEngine.EngineStatusCallback> engineStatusCallbacks = new LinkedList<>();
    public List<MapEngine.LocationUpdateCallback> locationUpdateCallbacks = new LinkedList<>();
    public Location userLocation = null;

    public long lastUpdateTime = -1;
    public int areaIndex = -1;
    /**
     * lastFixTime marks when the current area was picked; lastUpdateTime marks the last movement
     * step.
     */
    public long lastFixTime = -1;
    public double velocityX = 0, velocityY = 0;
    public double timeAtFloorMs = PseudoMapEngine.defaultTimeAtFloorMs;
    public double walkingSpeed = PseudoMapEngine.defaultWalkingSpeed;

    public boolean showLog = false;

    public PseudoMapEngine(Context context, Map<String, Object> options) {
        handler = new Handler(context.getMainLooper());
        random = new Random();
        running = false;
        if (options != null) {
            if (options.containsKey("showLog")) {
                Object obj = options.get("showLog");
                if (obj instanceof Boolean) {
                    showLog = (Boolean)obj;
                }
            }
            // Only Double values count: 30.0 becomes 30000 ms, while an Integer 30 leaves the
            // 20000 ms default.
            if (options.containsKey("timeAtFloorSec")) {
                Object obj = options.get("timeAtFloorSec");
                if (obj instanceof Double) {
                    timeAtFloorMs = (Double)obj * 1000.0;
                }
            }
            if (options.containsKey("walkingSpeedMps")) {
                Object obj = options.get("walkingSpeedMps");
                if (obj instanceof Double) {
                    walkingSpeed = (Double)obj;
                }
            }
        }
        String.format("Configuration: showLog=%s timeAtFloorMs=%.2f walkingSpeed=%.2f",
            String.valueOf(showLog), timeAtFloorMs, walkingSpeed);
        Client.AttachSiteSwitchListener(this);
    }

    @Override
    public void attachEngineStatusCallback(EngineStatusCallback callback) {
        engineStatusCallbacks.add(callback);
    }

    @Override
    public void attachLocationUpdateCallback(LocationUpdateCallback callback) {
        locationUpdateCallbacks.add(callback);
    }

    /**
     * This engine tracks no POIs, so the callback is not kept and getUserPoi returns null.
     */
    @Override
    public void attachPoiChangeCallback(PoiChangeCallback callback) {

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
    @Nullable
    public Poi2 getUserPoi() {
        return null;
    }

    @Override
    public void initialize() throws SecurityException {

    }

    @Override
    public boolean isActive() {
        synchronized (this) {
            return running;
        }
    }

    @Override
    public void onPostSiteSwitched(String newSite) {
        synchronized (this) {
            // Clearing the location makes the next tick pick a fresh random position on the new
            // site.
            switching = false;
            userLocation = null;
        }
    }

    @Override
    public void onPreSiteSwitch(String oldSite) {
        synchronized (this) {
            switching = true;
        }
    }

    @Override
    public void start() {
        synchronized (this) {
            running = true;
            // Each call posts a new updater that reposts itself; stop ends the chain by removing
            // every pending message of the handler.
            handler.post(new PositionUpdater());
        }
        for (MapEngine.EngineStatusCallback cb : engineStatusCallbacks) {
            cb.onEngineStarted();
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
        for (MapEngine.EngineStatusCallback cb : engineStatusCallbacks) {
            cb.onEngineStopped();
        }
    }

    private void pickRandomPosition() {
        // Throws IllegalArgumentException when the site has no areas, since nextInt needs a
        // positive bound.
        areaIndex = random.nextInt(SiteConfig.Settings.areaIds.size());
        String areaId = SiteConfig.Settings.areaIds.get(areaIndex);
        List<List<MapPoint>> mapAreas = MapGeometry.areaPolygons.get(areaId);
        // The bounding box of all of the area's polygons sets the range for a uniform candidate
        // point, which snapToArea then moves into the area.
        double xmin = 1e6, xmax = -1e6, ymin = 1e6, ymax = -1e6;
        for (List<MapPoint> mapArea : mapAreas) {
            for (MapPoint p : mapArea) {
                xmin = Math.min(xmin, p.getX());
                xmax = Math.max(xmax, p.getX());
                ymin = Math.min(ymin, p.getY());
                ymax = Math.max(ymax, p.getY());
            }
        }
        MapPoint candidate = new MapPoint(
                xmin + random.nextDouble()*(xmax-xmin),
                ymin + random.nextDouble()*(ymax-ymin),
                areaId);
        MapPoint intpolated = MapGeometry.snapToArea(candidate);
        userLocation = new Location(
                intpolated.getX(), intpolated.getY(),
                areaId);
        lastUpdateTime = SystemClock.elapsedRealtime();

        double areaScale = SiteConfig.Settings.areaScales.get(areaId).floatValue();
        double speed = areaScale * walkingSpeed;
        // vx takes the square root of a uniform value times the speed, and vy takes the rest, so
        // vx² + vy² equals the speed squared with both parts non-negative. For example, scale 10
        // and 0.5 m/s give 0.005 units per ms, and u = 0.25 yields vx = 0.0025 and vy ≈ 0.00433.
        double vx = Math.sqrt(random.nextDouble()) * (speed/1000.0);
        double vy = Math.sqrt((speed/1000.0)*(speed/1000.0) - vx*vx);
        velocityX = vx;
        velocityY = vy;
        lastFixTime = lastUpdateTime;
    }
    public class PositionUpdater implements Runnable {
        private PositionUpdater() {
        }

        @Override
        public void run() {
            if (!running)
                return;

            // Returning here also skips the repost at the end, so after a stop or the start of a
            // switch the chain ends until start posts a new updater.
            if (switching)
                return;

            // Elapsed realtime is monotonic; with the 20000 ms default, a tick more than 20000 ms
            // after the last pick chooses a new area.
            long currentTime = SystemClock.elapsedRealtime();
            if (userLocation == null) {
                pickRandomPosition();
            } else {
                // update or refix position.
                if (currentTime - lastFixTime > timeAtFloorMs) {
                    // time at this floor is up, refix position at a random area.
                    pickRandomPosition();
                } else {
                    // update position.
                    double dx = velocityX * (currentTime - lastUpdateTime);
                    // Displacement is velocity in units per ms times the ms since the last step:
                    // vx = 0.0025 over 3000 ms moves 7.5 units.
                    double dy = velocityY * (currentTime - lastUpdateTime);
                    MapPoint candidate = new MapPoint(
                            userLocation.x + dx,
                            userLocation.y + dy,
                            userLocation.areaId);
                    MapPoint intpolated = MapGeometry.snapToArea(candidate);
                    userLocation = new Location(
                            intpolated.getX(), intpolated.getY(),
                            userLocation.areaId);
                    lastUpdateTime = currentTime;
                }
            }

            if (showLog) {
                String.format("Update: Position=%.2f,%.2f,%s",
                    userLocation.x, userLocation.y, userLocation.areaId);
            }

            for (LocationUpdateCallback cb : locationUpdateCallbacks) {
                cb.onLocationUpdated(userLocation);
            }
            // The interval is read on every run, so a change to requestIntervalMs takes effect
            // from the next delay.
            handler.postDelayed(this, getRequestInterval());
        }
    }
    private static int getRequestInterval() {
        return requestIntervalMs;
    }
}
