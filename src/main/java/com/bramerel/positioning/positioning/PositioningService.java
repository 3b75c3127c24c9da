/*
 * Coordinates indoor and outdoor positioning. start loads a cached location, builds a Wi-Fi
 * provider, a Kalman GPS provider and an AgentStateManager, and wires them as observers. It then
 * starts whichever provider fits the cached location, and only after that starts sensor sampling.
 * Indoor/outdoor reports from the AgentStateManager reach ioListener, which stops one provider and
 * starts the other, seeding it with the current location when one is known. Both providers report
 * through locationListener, which records each location and posts it to the handler given to
 * configure. stop saves the last location to the cache database for the next start.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.api.BramerelPositioningOption;
import com.bramerel.positioning.utils.cache.CacheDatabase;
import com.bramerel.positioning.utils.cache.DBDataMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * PositioningService
 */
@SuppressLint({"LongLogTag", "DefaultLocale"})
public class PositioningService {

    /**
     * Flag of whether this service is running
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    // Returns the shared flag itself rather than a snapshot, so callers see later changes.
    public static AtomicBoolean isRunning() {
        return running;
    }

    public Positioner wifiProvider;
    public Positioner gpsProvider;

    /**
     * Whether current location is outdoor
     */
    public final AtomicBoolean outdoor = new AtomicBoolean(true);

    /**
     * AgentStateManager is responsible for IO detection
     */
    public AgentStateManager locator;

    /**
     * Store the current location
     */
    public AtomicReference<LocationReading> currentLocation = new AtomicReference<>();

    /**
     * A message handler for sending error message and location update to external class
     */
    public PositioningEngine.MainHandler messageHandler;

    /**
     * used to register and sample sensors
     */
    public SamplingClient sensorRegistry;

    /**
     * positioning option passed in on configure
     */
    public BramerelPositioningOption positioningOption;

    // Every method logs through it. It is fixed at construction and may be the shared RemoteLogger
    // instance.
    public final RemoteLogger logger;

    /**
     * Database holding the cached location
     */
    public CacheDatabase cacheDatabase;

    /**
     * Listener of location provider for getting location result (ongoing status)
     */
    public final LocationReadingListener locationListener = new LocationReadingListener() {

        // Logs every update, but keeps it only while the service is running and both coordinates
        // are real numbers. A NaN latitude or longitude is logged but neither stored nor posted.
        // Accepted locations are stored first and then sent to the handler as message 3.
        @Override
        public void onLocationChange(LocationReading location) {
            logger.sendLog(String.format("%s onLocationChange isRunning: %s , Location change to lat %f, lon %f, building %s , floor %s, accuracy %f",
                    "MPS", isRunning().get(), location.getLatitude(), location.getLongitude(), location.getBuildingId() == null ? "null" : location.getBuildingId(),
                    location.getFloor() == null ? "null" : location.getFloor().getFloorName(), location.getAccuracy()));
            if (isRunning().get()
                    && !Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
                currentLocation.set(location);
                messageHandler.obtainMessage(3,
                        location)
                        .sendToTarget();
            }
        }
    };

    /**
     * Listener for IO detection, determine current location use GPS or Wi-Fi for positioning
     */
    public final AgentObserver ioListener = new AgentObserver() {

        @Override
        public void onIoDetectionChange(long timestamp, boolean isOutdoor) {
            logger.sendLog(String.format("%s onIODetectionChange currentIsOutdoor: %s , isOutdoor:%s",
                    "BramerelPositioningService", outdoor.get(), isOutdoor));
            // compareAndSet(!isOutdoor, isOutdoor) succeeds only on a real transition, so a
            // repeated report of the same state does nothing. Going indoor stops GPS and starts
            // Wi-Fi; going outdoor does the reverse. The newly started provider is seeded with
            // currentLocation when one exists and is started cold otherwise.
            if (outdoor.compareAndSet(!isOutdoor, isOutdoor)) {
                if (!isOutdoor) {
                    gpsProvider.stop();
                    if (currentLocation.get() == null) {
                        wifiProvider.start();
                    } else {
                        wifiProvider.startWithLocation(currentLocation.get());
                    }
                } else {
                    wifiProvider.stop();
                    if (currentLocation.get() == null) {
                        gpsProvider.start();
                    } else {
                        gpsProvider.startWithLocation(currentLocation.get());
                    }
                }
            }

        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            logger.sendLog(String.format("%s onError errorInfo : %s", "MPS", errorInfo));
            // Errors reach the handler as message 1 and directions as message 4, alongside message
            // 3, which carries locations.
            messageHandler.obtainMessage(1, errorInfo).sendToTarget();
        }

        @Override
        public void onDirectionChange(DirectionReading directionReading) {
            messageHandler.obtainMessage(4, directionReading).sendToTarget();
        }
    };

    // Only stores the logger and logs. The providers, locator and cache are created later by start
    // and loadCache.
    public PositioningService(RemoteLogger logger) {
        this.logger = logger;
        this.logger.sendLog(String.format("%s init", "MPS"));
    }

    /**
     * Load the cached location from the database
     *
     * @param applicationContext context
     */
    public final void loadCache(Context applicationContext) {
        logger.sendLog(String.format("%s loadCache ", "MPS"));
        cacheDatabase = CacheDatabase.getInstance(applicationContext);
        CurrentVenue currentVenueEntity = cacheDatabase.cacheDao().getCurrentVenue();
        BuildingEntity currentBuildingEntity = cacheDatabase.cacheDao().getCurrentBuilding();
        FloorEntity currentFloorEntity = cacheDatabase.cacheDao().getCurrentFloor();
        CurrentLatLon currentLatLonEntity = cacheDatabase.cacheDao().getCurrentLatLon();

        // When a building is cached, the lat/lon and venue rows are read without null checks, so
        // they must be present along with it; the floor may be missing. With no building, a cached
        // lat/lon gives an outdoor reading with no building or floor. With neither, the current
        // location becomes null.
        LocationReading location = null;
        if (currentBuildingEntity != null) {
            location = new LocationReading(
                    currentBuildingEntity.getBuildingId(),
                    currentFloorEntity == null ? null : currentFloorEntity.getFloorId(),
                    DBDataMapper.INSTANCE.mapToFloor(currentFloorEntity),
                    currentLatLonEntity.getLatitude(),
                    currentLatLonEntity.getLongitude(),
                    currentLatLonEntity.getTimestamp(),
                    currentLatLonEntity.getAccuracy());
            location.setVenueId(currentVenueEntity.getVenueId());
        } else {
            if (currentLatLonEntity != null) {
                location = new LocationReading(
                        null,
                        null,
                        null,
                        currentLatLonEntity.getLatitude(),
                        currentLatLonEntity.getLongitude(),
                        currentLatLonEntity.getTimestamp(),
                        currentLatLonEntity.getAccuracy());
            }
        }
        currentLocation.set(location);
    }

    // A reading is valid when it is at most one Wi-Fi scan interval old, which is 32000 ms. For
    // example, a reading taken 20 s ago passes and one taken 40 s ago fails. A null reading is
    // never valid.
    public final boolean isLocationCacheValid(LocationReading reading) {
        logger.sendLog(String.format("%s isLocationCacheValid time:  %s", "MPS", reading == null ? "null" : reading.getTime()));
        if (reading == null) {
            return false;
        }
        return System.currentTimeMillis() - reading.getTime() <= getWifiScanInterval();
    }

    /**
     * Starts positioning
     */
    public void start(Context applicationContext) {
        logger.sendLog(String.format("%s start ", "MPS"));
        // Loaded first so that the cached location is available to the provider choice below.
        loadCache(applicationContext);

        wifiProvider = new WifiLocationProvider(IndoorNUKFParameters.builder().build(), logger);
        gpsProvider = new KalmanPositioner(KalmanPositioner.KalmanConfigBuilder.create().build(), logger);

        locator = new AgentStateManager(applicationContext,
                AgentStateManager.Configuration.builder().build(),
                new DefaultSensorState(), logger);

        // Listeners and observers are attached before any provider starts, so the first results
        // and state changes are not lost.
        wifiProvider.addListener(locationListener);
        gpsProvider.addListener(locationListener);
        locator.addObserver(ioListener);
        locator.addObserver(wifiProvider);
        locator.addObserver(gpsProvider);

        sensorRegistry = SamplingClient.getInstance(applicationContext.getApplicationContext());
        // Each run begins by assuming outdoor; the branch below switches to indoor only for a
        // cached location that has a building.
        outdoor.compareAndSet(false, true);
        running.set(true);

        // A stale cache is dropped by replacing the reference with an empty one. Every use in this
        // class reads through the field, so each picks up the new reference.
        if (!isLocationCacheValid(currentLocation.get())) {
            currentLocation = new AtomicReference<>();
        }

        // With no usable location, GPS starts cold. A location without a building seeds GPS. A
        // location with a building switches to indoor and seeds Wi-Fi.
        if (currentLocation.get() == null) {
            gpsProvider.start();
        } else {
            if (currentLocation.get().getBuildingId() == null) {
                gpsProvider.startWithLocation(currentLocation.get());
            } else {
                outdoor.set(false);
                wifiProvider.startWithLocation(currentLocation.get());
            }
        }

        locator.start();
        // Each required sensor is registered with its interval from getSensorFrequency before
        // sampling starts. The locator's listener is added before startSampling so that it
        // receives the first samples.
        for (SensorType sensorType : getRequiredSensors()) {
            sensorRegistry.registerSensor(sensorType, getSensorFrequency(sensorType));
        }
        sensorRegistry.registerSensor(SensorType.Wifi, getSensorFrequency(SensorType.Wifi));
        sensorRegistry.addListener(locator.getListener());
        sensorRegistry.startSampling(getRequiredSensors());
    }

    /**
     * Stop the sensors and free all the resources.
     */
    public void stop() {
        logger.sendLog(String.format("%s stop", "MPS"));
        // The location is saved both before and after the shutdown steps. running is cleared
        // before the providers are stopped, so locationListener ignores any late update.
        persistLocation(currentLocation.get());
        sensorRegistry.destroyService();
        running.set(false);
        wifiProvider.stop();
        gpsProvider.stop();
        locator.stop();
        sensorRegistry.removeAllListeners();
        sensorRegistry.stopSampling();
        persistLocation(currentLocation.get());
    }

    /**
     * initiate the service with {@link PositioningEngine.MainHandler}
     */
    public void configure(PositioningEngine.MainHandler handler, BramerelPositioningOption options) {
        // Must run before start delivers events, because the listeners post to messageHandler
        // without a null check.
        logger.sendLog(String.format("%s config messageHandler : %s , positioningOption : %s", "MPS", handler, options));
        this.messageHandler = handler;
        this.positioningOption = options;
    }

    /**
     * Manually switch between floors
     *
     * @param floor current floor
     */
    public void changeFloor(IndoorPlace floor) {
        logger.sendLog(String.format("%s changeFloor: currentIsOutdoor : %s , currentLocation :%s. ",
                        "MPS", outdoor.get(), currentLocation.get() == null ? "null" : currentLocation.get().getFloor()));
        // Outdoors, the request is ignored. Indoors, it applies only when a current location with
        // a floor exists and that floor does not equal the requested one. The locator and the
        // Wi-Fi provider are told first, and then the stored location is updated.
        if (outdoor.get()) {
            return; // only change floor when indoor
        } else {
            if (currentLocation.get() != null && currentLocation.get().getFloor() != null && !currentLocation.get().getFloor().equals(floor)) {
                locator.changeFloor(floor);
                wifiProvider.onReading(floor);
                currentLocation.get().setFloor(floor);
            }
        }
    }

    public final int getSensorFrequency(SensorType sensor) {
        logger.sendLog(String.format("%s getSensorFrequency sensorType : %s", "MPS", sensor));

        // Wi-Fi gets the 32000 ms scan interval and GPS gets 10 * 1000 = 10000. StepCounter gets
        // 1, and every other type gets 4.
        switch (sensor) {
            case StepCounter:
                return 1;
            case Wifi:
                return getWifiScanInterval();
            case GPS:
                return 10 * 1000;
            default:
                return 4;
        }
    }

    public final int getWifiScanInterval() {
        logger.sendLog(String.format("%s getWifiFingerprintingFrequency ", "MPS"));
        return 32 * 1000;
    }

    /**
     * Get the sensors that the SDK needs to start immediately
     *
     * @return sensor set
     */
    public final Set<SensorType> getRequiredSensors() {
        logger.sendLog(String.format("%s getNeedInitialSensors", "MPS"));
        // A new mutable set is built on each call, so a caller can change it without affecting
        // later calls.
        return new HashSet<>(Arrays.asList(
                SensorType.Wifi,
                SensorType.GPS,
                SensorType.StepCounter,
                SensorType.Direction,
                SensorType.Pressure));
    }

    /**
     * Store the current location for next start up
     */
    public final void persistLocation(final LocationReading currentInnerBramerelLocation) {
        logger.sendLog(String.format("%s persist currentInnerBramerelLocation : %s", "MPS", currentInnerBramerelLocation == null
                ? "null" : String.format(" lat %f, lon %f, floor %s, accuracy %f",
                currentInnerBramerelLocation.getLatitude(), currentInnerBramerelLocation.getLongitude(),
                currentInnerBramerelLocation.getFloor() == null ? "null" : currentInnerBramerelLocation.getFloor().getFloorName(), currentInnerBramerelLocation.getAccuracy())));
        // A null location writes nothing. With a venue id, the venue, building and floor rows are
        // written; without one they are cleared, so the next loadCache finds no building and
        // restores an outdoor location. The lat/lon row is written in both cases.
        if (currentInnerBramerelLocation != null) {
            if (currentInnerBramerelLocation.getVenueId() != null) {
                cacheDatabase.cacheDao().insertVenue(DBDataMapper.INSTANCE.mapToVenueEntity(currentInnerBramerelLocation.getVenueId()));
                cacheDatabase.cacheDao().insertBuilding(DBDataMapper.INSTANCE.mapToBuildingEntity(currentInnerBramerelLocation.getBuildingId()));
                cacheDatabase.cacheDao().insertFloor(DBDataMapper.INSTANCE.mapToFloorEntity(currentInnerBramerelLocation.getFloor()));
            } else {
                cacheDatabase.cacheDao().clearVenue();
                cacheDatabase.cacheDao().clearBuilding();
                cacheDatabase.cacheDao().clearFloor();
            }
            cacheDatabase.cacheDao().insertLatLon(DBDataMapper.INSTANCE.mapToLocationEntity(currentInnerBramerelLocation));
        }
    }

}
