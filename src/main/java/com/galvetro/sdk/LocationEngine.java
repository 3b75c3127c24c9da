/*
 * Turns raw positions from the map engine into venue locations and delivers them to registered
 * EngineCallback listeners. Adding the first callback starts data preparation through DataApi.
 * After both data completions arrive, area mappings and section boxes are built, the map engine is
 * created on an I/O thread, and then it is started. stateLock guards the state machine, and
 * listeners are notified from callbackSnapshot, a copy that is replaced on every change. Removing
 * the last listener schedules a delayed stop. In Disabled mode, GPS fixes and a Wi-Fi scan
 * receiver decide when to flip Wi-Fi while scan results stay unchanged.
 */
package com.galvetro.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galvetro.sdk.data.db.realm.LocationMapping;
import com.galvetro.sdk.data.db.realm.Section;
import com.galvetro.sdk.data.model.VenueLocation;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfJoins;
import com.mapbox.turf.TurfMeasurement;
import com.mapbox.turf.TurfMisc;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import velledor.lbs.sdk.Client;
import velledor.lbs.sdk.core.MapEngine;
import velledor.lbs.sdk.core.MapEngineFactory;

/**
 * Computes the user's indoor location with the Velledor SDK and notifies registered callbacks.
 */
public class LocationEngine {

    /**
     * Normal path is FIRST_INIT, UPDATING, DATA_AVAILABLE, CREATING_ENGINE, then RUNNING or IDLE.
     * DATA_UNAVAILABLE and ENGINE_FAILED are the only states besides FIRST_INIT from which
     * initialize() starts over. Manual mode jumps straight from FIRST_INIT to RUNNING.
     */
    public enum EngineState {
        FIRST_INIT,
        UPDATING,
        DATA_AVAILABLE,
        DATA_UNAVAILABLE,
        CREATING_ENGINE,
        IDLE,
        RUNNING,
        ENGINE_FAILED
    }

    /**
     * Callback for other components that wants to use Engine's computations
     */
    public interface EngineCallback {
        /**
         * Called with false when data loading or engine creation fails, and with true once the
         * engine is running or right away in Manual mode.
         */
        void onInitializationDone(boolean state);
        void onLocationUpdated(VenueLocation location);
        void onResetWiFiNeeded();

    }

    /**
     * Guards state and the transitions between states. DataApi completions, engine creation
     * results and the idle stop task all run their state changes while holding it.
     */
    public final Object stateLock=new Object();
    public EngineState state=EngineState.FIRST_INIT;
    public Context context;
    public MapEngine mapEngine;
    public Map<String, Object> shareableParameters;
    public int scanPeriodMs;

    public int updateCount=0;
    /**
     * Live set of listeners; its size decides whether the engine starts, stays idle or is
     * scheduled to stop.
     */
    public final List<EngineCallback> callbacks= Collections.synchronizedList(new LinkedList<>());
    /**
     * Copy of callbacks that is iterated without locking, including on I/O threads. It is
     * replaced, never modified, so an iteration already in progress keeps working on the old list.
     */
    public List<EngineCallback> callbackSnapshot=new LinkedList<>();

    /**
     * Fires once for the initial prepare step and then unregisters itself. Its onFinished is one
     * of the two completions that onDataReady counts.
     */
    public final DataApi.DataUpdateCallback initialLoadCallback =new DataApi.DataUpdateCallback() {
        @Override
        public void onProgress(int progress) {}

        @Override
        public void onFinished() {
            synchronized (stateLock) {
                dataApi.removePrepareCallback(initialLoadCallback);
                onDataReady();
            }
        }

        @Override
        public void onFailed() {
            synchronized (stateLock) {
                dataApi.removePrepareCallback(initialLoadCallback);
                onDataFailed();
            }
        }
    };
    /**
     * Fires once for the data update step and then unregisters itself. Together with
     * initialLoadCallback, it supplies the second completion onDataReady waits for.
     */
    public final DataApi.DataUpdateCallback dataUpdateCallback=new DataApi.DataUpdateCallback() {
        @Override
        public void onProgress(int progress) {}

        @Override
        public void onFinished() {
            synchronized (stateLock) {
                dataApi.removeDataUpdateCallback(dataUpdateCallback);
                onDataReady();
            }
        }

        @Override
        public void onFailed() {
            synchronized (stateLock) {
                dataApi.removeDataUpdateCallback(dataUpdateCallback);
                onDataFailed();
            }
        }
    };
    public File dataFile=null;
    /**
     * Mappings grouped by area id; each area's list is scanned in order and the first boundary
     * containing a point wins.
     */
    public Map<String, List<LocationMapping>> mappingsByArea=new HashMap<>();

    // handling idle stop
    public int cachePeriodSec;
    /**
     * True while an IdleStopTask is queued, so that further removals only bump pendingStops
     * instead of queuing another task.
     */
    public boolean scanScheduled=false;
    /**
     * Number of last-listener removals not yet consumed by IdleStopTask. Each one delays the stop
     * by one more cache period.
     */
    public int pendingStops=0;
    /**
     * Stops the engine after idle periods. It gives up and clears its counters if a listener came
     * back, the engine is no longer running, or nothing is pending. Example: remove, add, remove
     * within one period leaves pendingStops at 2. The first run drops it to 1 and reschedules. The
     * second run, one period later, stops the engine.
     */
    public class IdleStopTask implements Runnable{
        @Override
        public void run() {
            synchronized (stateLock) {
                if(callbacks.size() != 0 || state != EngineState.RUNNING || pendingStops==0){
                    pendingStops = 0;
                    scanScheduled=false;
                    return;
                }

                pendingStops--;

                if(pendingStops >0){
                    AndroidSchedulers.mainThread().scheduleDirect(this, cachePeriodSec,TimeUnit.SECONDS);
                }else{
                    stopEngine();
                    scanScheduled=false;
                }
            }
        }
    };

    /**
     * elapsedRealtime in milliseconds of the last resolved location, or -1 if none has been
     * resolved. injectMockLocation does not update it.
     */
    public long lastLocationTime=-1;
    public VenueLocation lastLocation =null;

    public class MapLocationListener implements MapEngine.LocationUpdateCallback {
        private Boolean resolveLocation(velledor.lbs.sdk.data.Location loc) throws Exception{
            // An area id with no mappings drops the position silently. Returning true only
            // completes the Maybe.
            List<LocationMapping> mappings=mappingsByArea.get(loc.areaId);
            if(mappings==null){
                String message="OnLocationUpdate: Unknown areaId="+loc.areaId;
                return true;
            }

            LocationMapping currentMapping=null;
            for(LocationMapping mapping: mappings){
                // The first mapping whose boundary contains the engine's x and y is chosen. If
                // none contains the point, the update is dropped.
                if(GeoBounds.contains(loc.x,loc.y,mapping.realmGet$boundary1D())){
                    currentMapping=mapping;
                    break;
                }
            }

            if(currentMapping==null)
                return true;

            // Six coefficients of an affine transform, a b c / d e f, giving x' = a·x + b·y + c
            // and y' = d·x + e·y + f. Example: [1,0,10,0,1,-5] maps (3,4) to (13,-1).
            List<Double> m=currentMapping.realmGet$matrix();

            double nextX = loc.x * m.get(0) + loc.y * m.get(1) + m.get(2);
            double nextY = loc.x * m.get(3) + loc.y * m.get(4) + m.get(5);

            // nextInt(3) yields 2, 3 or 4 after adding 2, and nextFloat adds a value in [0,1), so
            // the accuracy always lies in [2,5).
            float accuracy=(float)(2+random.nextInt(3))+random.nextFloat();

            lastLocationTime=SystemClock.elapsedRealtime();
            lastLocation =new VenueLocation(nextX, nextY, currentMapping.realmGet$level(), currentMapping.realmGet$zone(), accuracy);

            for(EngineCallback callback : callbackSnapshot)
                callback.onLocationUpdated(lastLocation);

            // Reports a copy, so later use of lastLocation by the data layer and listeners does
            // not share one object.
            dataApi.reportLocation(new VenueLocation(lastLocation));

            return true;
        }

        /**
         * Positions that arrive while the engine is not RUNNING are ignored. The rest are resolved
         * on an I/O thread, so listeners are notified off the engine's callback thread.
         */
        @Override
        public void onLocationUpdated(velledor.lbs.sdk.data.Location loc) {
            if(state!=EngineState.RUNNING)
                return;

            if(loc==null) return;

            Maybe.fromCallable(()->resolveLocation(loc)).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    public SDKConfig.MockLocationMode mode;
    public Random random=new Random();

    // bounding boxes of the venue sections
    public List<Polygon> sectionPolygons;

    // gps
    public FusedLocationProviderClient locationClient;
    /**
     * Most recent fused fix, or null when the last result had none; it is used only to compute
     * nearestDistance.
     */
    public Location lastFusedLocation;
    /**
     * Meters from the last fix to the nearest section box. It is 0 inside a box, and 1e9 when
     * unknown or when there are no sections.
     */
    public double nearestDistance=1e9;

    // adaptive scan
    public boolean adaptiveScanEnabled=false;
    /**
     * elapsedRealtime of the last Wi-Fi toggle, or -1 if Wi-Fi has never been toggled; it enforces
     * the minimum gap between toggles.
     */
    public long lastScanTime=-1;
    public WifiManager wifiManager;
    /**
     * BSSID to scan timestamp from the previous scan broadcast, used to tell whether the new
     * results differ.
     */
    public Map<String,Long> lastScanTimestamps=new HashMap<>();
    /**
     * Wi-Fi enabled state captured just before a toggle, so restoreWifiState can put it back one
     * second later.
     */
    public boolean wifiWasEnabled;

    public final LocationCallback fusedLocationCallback=new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            lastFusedLocation=locationResult.getLastLocation();
            if(lastFusedLocation != null){
                Point pos=Point.fromLngLat(lastFusedLocation.getLongitude(),lastFusedLocation.getLatitude());
                // Distance is 0 inside any section box. Otherwise it is the minimum, in meters, of
                // the distance to each box edge for this fix.
                double minDistance=1e9;
                // An early return on the first box containing the fix leaves nearestDistance at 0
                // and skips the remaining boxes.
                for(Polygon poly : sectionPolygons){
                    if(TurfJoins.inside(pos,poly)){
                        nearestDistance=0;
                        return;
                    }
                    // The nearest point on the box outline is measured, so the distance is to the
                    // edge rather than to the box center.
                    Feature nearestPointOnLine=TurfMisc.nearestPointOnLine(pos, poly.outer().coordinates());
                    if(nearestPointOnLine.geometry() instanceof Point){
                        double distance=TurfMeasurement.distance(pos, (Point) nearestPointOnLine.geometry(), "meters");
                        minDistance=Math.min(minDistance, distance);
                    }
                }
                nearestDistance=minDistance;
            }else{
                nearestDistance=1e9;
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    };

    public final BroadcastReceiver wifiScanReceiver=new BroadcastReceiver() {

        // Only writes the setting when it differs from the saved one, so nothing is written if
        // Wi-Fi is already in the saved state.
        private void restoreWifiState(){
            if(wifiManager.isWifiEnabled()!=wifiWasEnabled){
                wifiManager.setWifiEnabled(wifiWasEnabled);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Minimum milliseconds between toggles: 9000 when adaptive scanning is on, otherwise
            // twice the scan period. Example: the default period of 6500 gives 13000.
            int adaptiveTimeout=adaptiveScanEnabled? 9000 : scanPeriodMs*2;
            long currentTime= SystemClock.elapsedRealtime();
            if(state != EngineState.RUNNING) return;

            boolean needScan=false;

            // A scan is wanted when a location was resolved within the last minute and the fix is
            // within 20 km of a section. It is also wanted when the fix is within 300 m, even with
            // no recent location.
            if(lastLocation !=null){
                long locationAge=currentTime- lastLocationTime;

                if(locationAge<=60000){
                    if(nearestDistance<=20000)
                        needScan=true;
                }
            }

            if(nearestDistance<=300)
                needScan=true;

            List<ScanResult> scanResults=wifiManager.getScanResults();
            Map<String,Long> currentScan=new HashMap<>();

            for(ScanResult scanResult : scanResults) {
                currentScan.put(scanResult.BSSID, scanResult.timestamp);
            }


            boolean progress=false;
            // An empty result, or a count different from the previous scan, counts as progress.
            // Otherwise any new BSSID or changed timestamp does. Identical results mean the scan
            // did not change.
            if(currentScan.size()==0 || currentScan.size()!=lastScanTimestamps.size()){
                progress=true;
            }else{
                for (Map.Entry<String,Long> entry : currentScan.entrySet()) {
                    String key=entry.getKey();
                    long val=entry.getValue();
                    if(!lastScanTimestamps.containsKey(key) || val!=lastScanTimestamps.get(key)) {
                        progress = true;
                        break;
                    }
                }
            }
            lastScanTimestamps=currentScan;

            // Toggles only when results are unchanged, a scan is wanted, someone is listening and
            // the timeout has passed. The first toggle is allowed immediately because lastScanTime
            // is -1.
            if(!progress && needScan && callbacks.size()!=0 && (lastScanTime ==-1 || (lastScanTime !=-1 && currentTime- lastScanTime >=adaptiveTimeout))) {
                lastScanTime = currentTime;

                wifiWasEnabled=wifiManager.isWifiEnabled();
                wifiManager.setWifiEnabled(!wifiWasEnabled);

                // Restores the saved Wi-Fi state one second later on the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(this::restoreWifiState, 1000, TimeUnit.MILLISECONDS);
            }
        }
    };

    public DataApi dataApi;

    /**
     * Creates an instance of LocationEngine with given parameters
     * @param context : Requires a valid context; its application context is kept
     */
    public LocationEngine(Context context, DataApi dataApi, SDKConfig.MockLocationMode mode){
        // Keeps the application context so the engine does not hold an Activity that was passed
        // in.
        this.context=context.getApplicationContext();
        this.mode=mode;

        this.dataApi=dataApi;

        // Resources are read from the caller's context, while the system services come from the
        // application context.
        cachePeriodSec=context.getResources().getInteger(R.integer.cpn_location_engine_cache_period_sec);
        wifiManager=(WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        locationClient= LocationServices.getFusedLocationProviderClient(this.context);
    }

    /**
     * Register a callback for receiving engine's update notifications
     * At the end of this method, the engine is woken up and prepared for handling
     * state change events
     * @param callback : An instance of EngineCallback
     */
    public void addEngineStatusCallback(EngineCallback callback){
        // The permission check runs before the null and duplicate checks, so a missing permission
        // throws even for a null callback.
        if(!isLocationPermissionGranted())
            throw new SecurityException("Missing permission. Please request it first");

        if(callback==null) return;
        if(callbacks.contains(callback))return;

        // Starts loading only from FIRST_INIT, DATA_UNAVAILABLE or ENGINE_FAILED; in other states
        // it does nothing.
        initialize();


        // Manual mode needs no data or engine: the callback is told initialization succeeded and
        // gets the last location before it is registered.
        if(mode==SDKConfig.MockLocationMode.Manual){
            callback.onInitializationDone(true);
            if(getLastKnownLocation()!=null)
                callback.onLocationUpdated(lastLocation);
            synchronized (stateLock){
                callbacks.add(callback);
                callbackSnapshot=new LinkedList<>(callbacks);
            }
            return;
        }


        synchronized (stateLock){
            // Only the first listener wakes the engine. IDLE means the engine exists and can start
            // directly; DATA_AVAILABLE means data is loaded but the engine must still be created.
            if(callbacks.size()==0){
                if(state==EngineState.IDLE) {
                    startEngine();
                }else if(state==EngineState.DATA_AVAILABLE){
                    startEngineCreation();
                }
            }
            // Later listeners that join a running engine are told at once. Listeners joining
            // during loading or creation are told through callbackSnapshot when onEngineCreated
            // runs.
            if(state==EngineState.RUNNING) {
                callback.onInitializationDone(true);
                if(getLastKnownLocation()!=null)
                    callback.onLocationUpdated(lastLocation);
            }

            // The callback is added while still holding the lock. onEngineCreated also takes the
            // lock, so it always sees this listener even when creation finishes quickly.
            callbacks.add(callback);
            callbackSnapshot=new LinkedList<>(callbacks);


        }
    }

    /**
     * Returns the last computed location; while the engine is not running, a location
     * older than one minute is not returned
     */
    public VenueLocation getLastKnownLocation(){
        // While running, the latest location is returned however old it is. Otherwise a location
        // older than 60000 ms is hidden, and a location without a recorded time (-1) is always
        // returned.
        if(state==EngineState.RUNNING)
            return lastLocation;

        long currentTime=SystemClock.elapsedRealtime();
        if(lastLocationTime!=-1 && currentTime-lastLocationTime>60000)
            return null;

        return lastLocation;
    }

    /**
     * Removes the sent callback from observing engine so that it does not receive engine's future updates
     * @param callback : An instance of EngineCallback
     */
    public void removeEngineStatusCallback(EngineCallback callback){
        if(callback==null)return;
        // Removing the callback and replacing the snapshot both happen under the lock, so
        // listeners never see a half-updated list.
        if(!callbacks.contains(callback))return;
        synchronized (stateLock){
            callbacks.remove(callback);
            callbackSnapshot=new LinkedList<>(callbacks);

            if(mode==SDKConfig.MockLocationMode.Manual) {
                return;
            }

            // if no listeners, release engine
            if(callbacks.size()==0 &&state==EngineState.RUNNING){
                // Leaving the last listener uploads tracking items right away and queues a stop
                // that only takes effect after the cache period.
                dataApi.uploadTrackingItemsAsync(true);
                pendingStops++;
                if(!scanScheduled) {
                    scanScheduled = true;
                    AndroidSchedulers.mainThread().scheduleDirect(new IdleStopTask(), cachePeriodSec, TimeUnit.SECONDS);
                }
            }
        }

    }

    /**
     * Checks whether location permissions have been approved for application or not
     * @return true if location permission is approved; otherwise, false
     */
    public boolean isLocationPermissionGranted(){
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }


    public SDKConfig.MockLocationMode getMockLocationMode(){
        return mode;
    }
    /**
     * Requests location permissions through an activity
     * @param activity : The activity that receives the permission result
     */
    public static void requestLocationPermission(Activity activity, int requestCode){
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    public boolean isReady(){
        synchronized (stateLock){
            // IDLE counts as ready because the engine is built and startEngine can run without
            // reloading data.
            return (state==EngineState.RUNNING) || (state==EngineState.IDLE);
        }
    }

    public void initialize(){
        synchronized (stateLock){
            if(mode==SDKConfig.MockLocationMode.Manual){
                // Manual mode skips data loading entirely; later calls leave the state unchanged.
                if(state==EngineState.FIRST_INIT)
                    state=EngineState.RUNNING;
                return;
            }
            if(state!=EngineState.FIRST_INIT && state!=EngineState.DATA_UNAVAILABLE && state!=EngineState.ENGINE_FAILED)
                return;

            state=EngineState.UPDATING;
            // Reset so that a retry after a failure again waits for both completions.
            updateCount=0;

            // Both callbacks are registered while holding stateLock. Any completion has to take
            // the same lock, so onDataReady or onDataFailed runs only after this block finishes.
            dataApi.startPrepare();
            dataApi.addPrepareCallback(initialLoadCallback);
            dataApi.initialize();
            dataApi.addDataUpdateCallback(dataUpdateCallback);
        }
    }

    private void onDataReady(){
        // Runs with stateLock held by the data callbacks. Completions that arrive after a failure
        // or after the data is ready are ignored.
        if(state!=EngineState.UPDATING) return;
        updateCount++;
        // Each of the two registered callbacks reports once. The first completion is only counted,
        // and the data is read on the second.
        if(updateCount<2) return;

        dataFile=dataApi.getFingerprintDataFile();
        mappingsByArea=new HashMap<>();

        List<LocationMapping> mappings=dataApi.getLocationMappings();
        if(mappings!=null){
            for(LocationMapping mapping : mappings){
                List<LocationMapping> list;
                if(!mappingsByArea.containsKey(mapping.realmGet$areaId())){
                    list=new LinkedList<>();
                    mappingsByArea.put(mapping.realmGet$areaId(),list);
                }else{
                    list=mappingsByArea.get(mapping.realmGet$areaId());
                }
                list.add(mapping);
            }
        }

        sectionPolygons=new ArrayList<>();
        List<Section>sections=dataApi.getSections();
        for(Section section:sections){
            // The section bounds are stored in west, south, east, north order and become a closed
            // ring of five points that repeats the first corner, as GeoJSON polygons require.
            double west=section.getWsen().get(0);
            double south=section.getWsen().get(1);
            double east=section.getWsen().get(2);
            double north=section.getWsen().get(3);
            Point p1 = Point.fromLngLat(west, north);
            Point p2 = Point.fromLngLat(east, north);
            Point p3 = Point.fromLngLat(east, south);
            Point p4 = Point.fromLngLat(west, south);
            Polygon poly = Polygon.fromLngLats(Arrays.asList(Arrays.asList(p1, p2, p3, p4, p1)));
            sectionPolygons.add(poly);
        }


        state=EngineState.DATA_AVAILABLE;

        // With no listeners waiting, creation is deferred until addEngineStatusCallback finds
        // DATA_AVAILABLE.
        if(callbacks.size()>0)
            startEngineCreation();

    }

    private void onDataFailed(){
        if(state!=EngineState.UPDATING) return;
        // Only the first failure is reported. Every current listener receives false, and the next
        // initialize() retries from DATA_UNAVAILABLE.
        state=EngineState.DATA_UNAVAILABLE;
        for(EngineCallback callback : callbackSnapshot)
            callback.onInitializationDone(false);
    }

    private void startEngineCreation(){
        // Setting CREATING_ENGINE first keeps addEngineStatusCallback from starting a second
        // creation. The result arrives on an I/O thread in onEngineCreated.
        state=EngineState.CREATING_ENGINE;
        Single.fromCallable(this::createMapEngine)
            .subscribeOn(Schedulers.io())
            .subscribe(this::onEngineCreated);
    }


    private Boolean createMapEngine() throws Exception{
        try {
            Client.Configure(new FileInputStream(dataFile), "myvenue", context);

            shareableParameters=Client.getShareableParameters();
            int apiPeriod=-1;
            // A server-provided integer adaptiveScanPeriod overrides the default. A missing key or
            // a non-Integer value leaves apiPeriod at -1, and the 6500 ms default is used.
            if(shareableParameters.containsKey("adaptiveScanPeriod")){
                Object val=shareableParameters.get("adaptiveScanPeriod");
                if(val instanceof Integer)
                    apiPeriod = (int) val;
            }

            if(apiPeriod==-1)
                scanPeriodMs=6500;
            else
                scanPeriodMs=apiPeriod;


            // Random mode switches the engine factory to a pseudo engine that moves at 0.1 m/s, so
            // no Wi-Fi or GPS setup is involved.
            if(mode==SDKConfig.MockLocationMode.Random) {
                Map<String, Object> configExtra = new HashMap<String, Object>();
                configExtra.put("velledor.lbs.sdk.core.MapEngineFactory:EngineType", "velledor.lbs.sdk.core.PseudoMapEngine");
                Map<String, Object> engineOptions = new HashMap<>();
                engineOptions.put("showLog", false);
                engineOptions.put("walkingSpeedMps", 0.1);
                configExtra.put("velledor.lbs.sdk.core.MapEngineFactory:EngineOptions", engineOptions);
                Client.ConfigExtra(configExtra);
            }else{
                Map<String, Object> configExtra = new HashMap<String, Object>();
                Map<String, Object> engineOptions = new HashMap<>();

                // The request period is passed to the engine only when the server gave none.
                // Otherwise the engine is left to use its own setting.
                if(apiPeriod==-1)
                    engineOptions.put("requestPeriod",6500);

                configExtra.put("velledor.lbs.sdk.core.MapEngineFactory:EngineOptions", engineOptions);
                Client.ConfigExtra(configExtra);
            }


            mapEngine = MapEngineFactory.Create(context);
            // A null engine, like any exception above, makes the method return false, which
            // onEngineCreated treats as a failure.
            if(mapEngine!=null) {
                mapEngine.initialize();

                mapEngine.attachLocationUpdateCallback(new MapLocationListener());
                return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }



        return false;
    }

    private void onEngineCreated(Boolean result) throws Exception{

        synchronized (stateLock){
            // On success with no listeners, the engine waits in IDLE until the next
            // addEngineStatusCallback starts it. With listeners, each one is told and the engine
            // starts.
            if(result){
                if(callbacks.size()==0) {
                    state = EngineState.IDLE;
                }else{
                    for(EngineCallback callback : callbackSnapshot)
                        callback.onInitializationDone(true);

                    startEngine();
                }
                // Clears stops counted before creation finished, since a fresh engine must not be
                // stopped by earlier removals.
                pendingStops=0;
            }else{
                for(EngineCallback callback : callbackSnapshot)
                    callback.onInitializationDone(false);
                // ENGINE_FAILED lets the next initialize() reload data and try creation again.
                state=EngineState.ENGINE_FAILED;
                mapEngine=null;
            }
        }
    }

    // Starts the map engine and, without mock locations, wifi scan and gps listening
    @SuppressLint("MissingPermission")
    private void startEngine(){
        // The state is set before start(), so positions the engine reports right away are not
        // dropped by MapLocationListener.
        state=EngineState.RUNNING;

        mapEngine.start();

        if(mode==SDKConfig.MockLocationMode.Disabled){
            // Clearing the previous scan makes the first scan broadcast count as progress, so no
            // toggle happens on it.
            lastScanTimestamps=new HashMap<>();
            context.registerReceiver(wifiScanReceiver ,
                    new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

            LocationRequest locationRequest=LocationRequest.create();
            // Balanced-power fixes every 15 s are enough, since they only feed the distance check.
            // They are delivered on the main looper, like scan broadcasts.
            locationRequest.setInterval(15000);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationClient.requestLocationUpdates(locationRequest, fusedLocationCallback, context.getMainLooper());
            // Starts from "far away", so no scan is forced until a first fix proves the user is
            // near a section.
            nearestDistance=1e9;
        }
    }

    public void pause(){
        if(mode==SDKConfig.MockLocationMode.Manual) return;
        synchronized (stateLock){
            if(state==EngineState.RUNNING) {
                stopEngine();
            }
        }
    }

    // release the engine resource
    private void stopEngine(){
        // Unregisters only in Disabled mode, matching the registration in startEngine. Callers
        // hold stateLock.
        if(mode==SDKConfig.MockLocationMode.Disabled){
            context.unregisterReceiver(wifiScanReceiver);
            locationClient.removeLocationUpdates(fusedLocationCallback);
        }

        state=EngineState.IDLE;
        mapEngine.stop();
    }

    public synchronized void injectMockLocation(VenueLocation ll){
        // Ignored outside Manual mode, and null locations are ignored. Listeners are notified on
        // the caller's thread.
        if(mode!= SDKConfig.MockLocationMode.Manual)return;
        if(ll==null)return;

        lastLocation=ll;
        for(EngineCallback callback : callbackSnapshot)
            callback.onLocationUpdated(lastLocation);
    }
}
