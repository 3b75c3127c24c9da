/*
 * Runs as an Android service that keeps one of two location providers active, a Kalman-filter
 * positioner or a Wi-Fi provider, and swaps between them when the AgentStateManager reports an
 * io-detection change through statusListener. Accepted fixes from either provider pass through
 * locationListener into lastLocation and on to the handler given in configure, together with
 * errors and direction readings. The last fix is read from CacheDatabase in onCreate and written
 * back in stop and onDestroy. Callers reach the instance through LocalBinder and must call
 * configure before start, since start and the listeners use both option and callback.
 */
package com.bramerel.positioning.positioning.core;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bramerel.positioning.positioning.AgentObserver;
import com.bramerel.positioning.positioning.AgentStateManager;
import com.bramerel.positioning.positioning.BuildingEntity;
import com.bramerel.positioning.positioning.CurrentLatLon;
import com.bramerel.positioning.positioning.DefaultSensorState;
import com.bramerel.positioning.positioning.DirectionReading;
import com.bramerel.positioning.positioning.DirectionSampler;
import com.bramerel.positioning.positioning.FloorEntity;
import com.bramerel.positioning.positioning.IndoorNUKFParameters;
import com.bramerel.positioning.positioning.IndoorPlace;
import com.bramerel.positioning.positioning.KalmanPositioner;
import com.bramerel.positioning.positioning.LocationReadingListener;
import com.bramerel.positioning.positioning.LocationReading;
import com.bramerel.positioning.positioning.PositioningEngine;
import com.bramerel.positioning.positioning.Positioner;
import com.bramerel.positioning.positioning.RemoteLogger;
import com.bramerel.positioning.positioning.SamplingClient;
import com.bramerel.positioning.positioning.SensorType;
import com.bramerel.positioning.positioning.WifiLocationProvider;
import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.api.BramerelPositioningOption;
import com.bramerel.positioning.positioning.api.PositioningMode;
import com.bramerel.positioning.utils.cache.CacheDatabase;
import com.bramerel.positioning.utils.cache.DBDataMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@SuppressLint("LongLogTag")
public class BramerelPositioningService extends Service {

    /**
     * Static, so it outlives any single instance; onCreate resets it, start sets it and stop
     * clears it, and locationListener drops fixes while it is false.
     */
    public static final AtomicBoolean runningFlag = new AtomicBoolean(false);
    /**
     * Set by onBind and cleared by onUnbind; isBound only reads it.
     */
    public static final AtomicBoolean boundFlag = new AtomicBoolean(false);

    public Positioner gpsPositioner;
    public Positioner wifiPositioner;
    /**
     * Owns state detection: statusListener and both providers are registered as its observers in
     * onCreate.
     */
    public AgentStateManager positioner;
    public SamplingClient sensorManager;
    /**
     * Stays null until configure runs; both listeners send messages through it.
     */
    public PositioningEngine.MainHandler callback;
    /**
     * Read by getScanInterval only on API levels above P.
     */
    public BramerelPositioningOption option;
    public LocalBinder binder;
    /**
     * Assigned in loadLastLocation, so persistLocation needs onCreate to have run first.
     */
    public CacheDatabase cacheDatabase;

    /**
     * Shared by both providers, so whichever one is active feeds the same lastLocation.
     */
    public final LocationReadingListener locationListener = new LocationReadingListener() {

        @Override
        public void onLocationChange(LocationReading location) {
            // Drops fixes that arrive after stop and fixes with a NaN coordinate, so lastLocation
            // only ever holds a usable position.
            if (runningFlag.get() && !Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
                lastLocation.set(location);
                callback.obtainMessage(3, location).sendToTarget();
            }
        }
    };

    /**
     * Holds the newest accepted fix, or null when none was cached or start found the cached one
     * stale.
     */
    public AtomicReference<LocationReading> lastLocation = new AtomicReference<>();
    /**
     * Starts true, so a first onIoDetectionChange(true) is ignored and a first false triggers a switch.
     */
    public final AtomicBoolean started = new AtomicBoolean(true);

    public final AgentObserver statusListener = new AgentObserver() {
        // Swaps the active provider and its sensors when the state flips.
        @Override
        public void onIoDetectionChange(long timestamp, boolean enabled) {
            // The swap runs only when the flag really changes: with started true, enabled false
            // succeeds and moves to Wi-Fi, while a second false fails the compare and does
            // nothing.
            if (started.compareAndSet(!enabled, enabled)) {
                if (!enabled) {
                    // Stops the outgoing provider before starting the other, so only one of them
                    // emits fixes at a time.
                    gpsPositioner.stop();

                    // With a known fix the incoming provider is seeded from it instead of starting
                    // cold.
                    if (lastLocation.get() == null) {
                        wifiPositioner.start();
                    } else {
                        wifiPositioner.startWithLocation(lastLocation.get());
                    }

                    // Wi-Fi sampling starts before GPS sampling stops, so some sampling is always
                    // running during the swap.
                    sensorManager.startSampling(Collections.singleton(SensorType.Wifi));
                    sensorManager.stopSampling(Collections.singleton(SensorType.GPS));
                } else {
                    wifiPositioner.stop();

                    if (lastLocation.get() == null) {
                        gpsPositioner.start();
                    } else {
                        gpsPositioner.startWithLocation(lastLocation.get());
                    }

                    sensorManager.startSampling(Collections.singleton(SensorType.GPS));
                    sensorManager.stopSampling(Collections.singleton(SensorType.Wifi));
                }
            }
        }

        @Override
        public void onError(ErrorInfo info) {
            // Errors are forwarded as message 1, separate from fixes (3) and direction readings
            // (4).
            callback.obtainMessage(1, info).sendToTarget();
        }

        @Override
        public void onDirectionChange(DirectionReading info) {
            callback.obtainMessage(4, info).sendToTarget();
        }
    };

    /**
     * Clears runningFlag first, so any fix still arriving during shutdown is rejected by
     * locationListener before the last fix is persisted.
     */
    public void stop() {
        runningFlag.set(false);
        gpsPositioner.stop();
        wifiPositioner.stop();
        positioner.stop();
        sensorManager.stopSampling();
        persistLocation(lastLocation.get());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on first bind and handed back again on later binds.
        boundFlag.set(true);
        if (binder == null) {
            binder = new LocalBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both static flags are reset here because an earlier instance may have left them set.
        runningFlag.set(false);
        boundFlag.set(false);

        // Loads the cached fix before the providers exist, so start can decide how to seed them.
        loadLastLocation();

        gpsPositioner = new KalmanPositioner(KalmanPositioner.KalmanConfigBuilder.create().build(), RemoteLogger.getInstance(this));
        wifiPositioner = new WifiLocationProvider(IndoorNUKFParameters.builder().build(), RemoteLogger.getInstance(this));
        positioner = new AgentStateManager(this, AgentStateManager.Configuration.builder().build(), new DefaultSensorState(), RemoteLogger.getInstance(this));

        gpsPositioner.addListener(locationListener);
        // Each provider gets its own DirectionSampler rather than sharing one.
        gpsPositioner.addSampler(DirectionSampler.create(getApplicationContext(), 1));

        wifiPositioner.addListener(locationListener);
        wifiPositioner.addSampler(DirectionSampler.create(getApplicationContext(), 1));

        positioner.addObserver(statusListener);
        positioner.addObserver(gpsPositioner);
        positioner.addObserver(wifiPositioner);

        sensorManager = SamplingClient.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Persists the last fix here too, so it is saved even when stop was never called.
        persistLocation(lastLocation.get());
        sensorManager.destroyService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        boundFlag.set(false);
        return super.onUnbind(intent);
    }

    /**
     * A null reading writes nothing. A reading with a building id stores building and floor; one
     * without clears both, so an old building is never paired with a newer outdoor fix.
     */
    public final void persistLocation(final LocationReading locationData) {
        if (locationData != null) {
            if (locationData.getBuildingId() != null) {
                cacheDatabase.cacheDao().insertBuilding(DBDataMapper.INSTANCE.mapToBuildingEntity(locationData.getBuildingId()));
                cacheDatabase.cacheDao().insertFloor(DBDataMapper.INSTANCE.mapToFloorEntity(locationData.getFloor()));
            } else {
                cacheDatabase.cacheDao().clearBuilding();
                cacheDatabase.cacheDao().clearFloor();
            }

            cacheDatabase.cacheDao().insertLatLon(DBDataMapper.INSTANCE.mapToLocationEntity(locationData));
        }
    }

    /**
     * Returns milliseconds, as isLocationFresh compares it with a millisecond age: 7000 up to API
     * 27, 32000 on API 28, and above that 32000 in NORMAL mode and 7000 otherwise.
     */
    public final int getScanInterval() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return 7000;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return 32000;
        } else {
            return option.getPositioningMode().equals(PositioningMode.NORMAL) ? 32000 : 7000;
        }
    }

    /**
     * Hands in-process clients a direct reference to the running service.
     */
    public class LocalBinder extends Binder {
        public BramerelPositioningService getService() {
            return BramerelPositioningService.this;
        }
    }

    public boolean isBound() {
        return boundFlag.get();
    }

    /**
     * Rebuilds a reading from the cached rows. A cached building implies a lat/lon row, since
     * entity is dereferenced there without a null check; a missing floor row leaves the floor id
     * null.
     */
    public final void loadLastLocation() {
        cacheDatabase = CacheDatabase.getInstance(this);
        @Nullable BuildingEntity building = cacheDatabase.cacheDao().getCurrentBuilding();
        @Nullable FloorEntity floor = cacheDatabase.cacheDao().getCurrentFloor();
        @Nullable CurrentLatLon entity = cacheDatabase.cacheDao().getCurrentLatLon();

        LocationReading locationData = null;
        if (building != null) {
            locationData = new LocationReading(building.getBuildingId(),
                    floor == null ? null : floor.getFloorId(),
                    DBDataMapper.INSTANCE.mapToFloor(floor),
                    entity.getLatitude(),
                    entity.getLongitude(),
                    entity.getTimestamp(),
                    entity.getAccuracy());
        } else if (entity != null) {
            locationData = new LocationReading(null,
                    null,
                    null,
                    entity.getLatitude(),
                    entity.getLongitude(),
                    entity.getTimestamp(),
                    entity.getAccuracy());
        }

        lastLocation.set(locationData);
    }

    /**
     * Sets started true first, so by default the service begins on the GPS side.
     */
    public void start() {
        started.compareAndSet(false, true);

        runningFlag.set(true);
        // A cached fix older than the scan interval is dropped: with a 7000 ms interval, a fix
        // 10000 ms old fails the check and GPS starts cold.
        if (!isLocationFresh(lastLocation.get())) {
            lastLocation = new AtomicReference<>();
        }

        // With no fix, GPS starts cold. A fix without a building seeds GPS, and a fix inside a
        // building seeds Wi-Fi and starts indoor.
        if (lastLocation.get() == null) {
            gpsPositioner.start();
        } else if (lastLocation.get().getBuildingId() == null) {
            gpsPositioner.startWithLocation(lastLocation.get());
        } else {
            // Clearing started marks the Wi-Fi side, so a later onIoDetectionChange(true) switches
            // back to GPS and updateFloor is accepted.
            started.set(false);
            wifiPositioner.startWithLocation(lastLocation.get());
        }
        positioner.start();

        for (SensorType sensor : getSensors()) {
            sensorManager.registerSensor(sensor, getIntervalFor(sensor));
        }

        // Wi-Fi is registered separately because getSensors leaves it out, so a later swap to
        // Wi-Fi finds it registered.
        sensorManager.registerSensor(SensorType.Wifi, getIntervalFor(SensorType.Wifi));

        // Starts the sensors the state manager needs, then the fixed set from getSensors, which
        // includes GPS but not Wi-Fi.
        sensorManager.startSampling(positioner.getRequiredSensors());

        sensorManager.startSampling(getSensors());
    }

    /**
     * Must run before start and before any fix arrives, because the listeners send messages
     * through callback and getScanInterval reads option.
     */
    public void configure(PositioningEngine.MainHandler callback, BramerelPositioningOption option) {
        this.callback = callback;
        this.option = option;
    }

    /**
     * Wi-Fi follows the scan interval; a step counter gets 1 and every other sensor 4.
     */
    public final int getIntervalFor(SensorType sensorType) {
        switch (sensorType) {
            case Wifi: {
                return getScanInterval();
            }

            case StepCounter: {
                return 1;
            }

            default:
                return 4;
        }
    }

    public void updateFloor(IndoorPlace floor) {
        // Floor changes apply only on the Wi-Fi side, that is, while started is false.
        if (started.get())
            return;

        // A floor is applied only when a fix with a different, non-null floor is already recorded.
        if (lastLocation.get() != null && lastLocation.get().getFloor() != null && !lastLocation.get().getFloor().equals(floor)) {
            // For example, a recorded fix on floor ordinal 2 and a new floor 3 pushes 3 to the
            // state manager and the Wi-Fi provider, then changes the stored fix in place.
            positioner.changeFloor(floor);
            wifiPositioner.onReading(floor);
            lastLocation.get().setFloor(floor);
        }
    }

    /**
     * Returns a new set on each call, so callers may change it freely.
     */
    public final Set<SensorType> getSensors() {
        return new HashSet<>(Arrays.asList(SensorType.GPS, SensorType.StepCounter, SensorType.Direction, SensorType.Pressure, SensorType.Gnss));
    }

    public final boolean isLocationFresh(LocationReading locationData) {
        if (locationData == null) {
            return false;
        }

        // The boundary counts as fresh: with a 32000 ms interval, a fix exactly 32000 ms old is
        // not greater and passes.
        return System.currentTimeMillis() - locationData.getTime() > getScanInterval() ? false : true;
    }
}
