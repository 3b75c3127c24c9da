/*
 * A bound Android service that keeps one sampler per sensor type, checks device support before
 * registering it, and starts or stops samplers on request. registerSensor checks hardware through
 * getSensorTypes or a system service, then attachSampler stores the sampler under its type and
 * gives it the shared listener, which forwards each SensorData to every SamplingListener.
 * startSampling sets the static samplingActive flag, notifies listeners on the inactive-to-active
 * change, and starts each registered sampler on the main looper for GPS and GpsSatellite and on a
 * cached thread pool otherwise. stopAllSampling clears the flag, stops started samplers, shuts the
 * pool down and notifies listeners. A type must be registered before startSampling can start it,
 * and onCreate must have run so that the listener exists when attachSampler hands it out.
 */
package com.bramerel.positioning.sensing;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bramerel.positioning.R;
import com.bramerel.positioning.positioning.AccelerometerSampler;
import com.bramerel.positioning.positioning.CellularSampler;
import com.bramerel.positioning.positioning.DirectionSampler;
import com.bramerel.positioning.positioning.GameRotationVectorSampler;
import com.bramerel.positioning.positioning.GnssSampler;
import com.bramerel.positioning.positioning.GpsSampler;
import com.bramerel.positioning.positioning.GpsSatelliteSampler;
import com.bramerel.positioning.positioning.GravitySampler;
import com.bramerel.positioning.positioning.GyroscopeSampler;
import com.bramerel.positioning.positioning.MagneticFieldSampler;
import com.bramerel.positioning.positioning.MotionStateSampler;
import com.bramerel.positioning.positioning.PostureDetectorSampler;
import com.bramerel.positioning.positioning.PressureSampler;
import com.bramerel.positioning.positioning.RotationVectorFusedSampler;
import com.bramerel.positioning.positioning.RotationVectorSampler;
import com.bramerel.positioning.positioning.Sampler;
import com.bramerel.positioning.positioning.SamplingListener;
import com.bramerel.positioning.positioning.SensorData;
import com.bramerel.positioning.positioning.SensorType;
import com.bramerel.positioning.positioning.StepCounterSampler;
import com.bramerel.positioning.positioning.WifiSampler;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class BramerelSamplingService extends Service {
    /**
     * Copy-on-write, so the loops in onData, startSampling and stopAllSampling iterate a snapshot
     * while addListener runs on other threads; addListener's contains check keeps entries distinct
     * by equals.
     */
    public final CopyOnWriteArrayList<SamplingListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Created in onCreate and shared by every sampler; attachSampler copies the current reference,
     * so a sampler attached before onCreate would hold null.
     */
    public Sampler.SamplerListener listener;
    /**
     * At most one sampler per SensorType; registering a type again replaces the entry through
     * attachSampler's put.
     */
    public final ConcurrentHashMap<SensorType, Sampler> samplers = new ConcurrentHashMap<>();
    /**
     * Null until the first startSampling, and replaced there whenever stopAllSampling has shut it
     * down.
     */
    public ExecutorService executor;

    /**
     * Static, so the value is shared by all instances of the service; onBind sets it, and onCreate
     * and onUnbind clear it.
     */
    public static final AtomicBoolean serviceBound = new AtomicBoolean(false);
    /**
     * Static gate that makes the start and stop notifications fire once per change. Start tasks
     * also read it after starting a sampler, so they can undo a start that raced with
     * stopAllSampling.
     */
    public static final AtomicBoolean samplingActive = new AtomicBoolean(false);

    public boolean isBound() {
        return serviceBound.get();
    }

    /**
     * The compareAndSet lets only one caller run the shutdown per active period; a second call, or
     * a call while inactive, does nothing at all. Clearing the flag first lets start tasks still
     * in flight see false and stop their own samplers.
     */
    public void stopAllSampling() {
        if (samplingActive.compareAndSet(true, false)) {
            for (Sampler sampler : samplers.values()) {
                if (sampler.isStarted()) {
                    // Locking the service serializes this stop with the stops in startSampling's
                    // tasks, stopSampling and attachSampler.
                    synchronized (this) {
                        sampler.stop();
                        String msg = "stopAllSampling: " + MessageFormat.format("停止{0}采样", sampler.getType().name());
                    }
                }
            }
            // startSampling builds a new executor only when the old one is null or shut down.
            executor.shutdown();

            // Listeners hear onSamplingStopped only after every started sampler has been stopped
            // and the pool has been told to shut down.
            for (SamplingListener l : this.listeners) {
                l.onSamplingStopped();
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a fresh LocalBinder, and each one exposes this same service instance.
        serviceBound.set(true);
        return new LocalBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        serviceBound.set(false);
        listener = new Sampler.SamplerListener() {
            @Override
            public void onData(SensorData data) {
                // Runs on whatever thread the sampler reports from. An exception from one listener
                // leaves onData, so the listeners after it miss that sample.
                for (SamplingListener l : listeners) {
                    l.onSensorData(data);
                }
            }


            
            @Override
            public void onStart(SensorType type) {
                String.format("onStart: %s sensor is successfully started.", type.name());
            }

            
            @Override
            public void onStop(SensorType type) {
                String.format("onStop: %s sensor is successfully stopped.", type.name());
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Catches anything thrown by stopAllSampling or a sampler's stop, so the exception does
        // not leave onDestroy.
        try {
            stopAllSampling();
        } catch (Exception e) {
            String msg = "stopSampleService fail, " + e.getLocalizedMessage();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Only the static flag changes; samplers keep running until they are stopped explicitly.
        serviceBound.set(false);
        return super.onUnbind(intent);
    }


    /**
     * Returns true once a sampler is attached, or when one of this type already runs at the same
     * frequency; returns false when the hardware or system service is missing. For example,
     * registering Gyroscope at 50 twice returns true with no new sampler, while registering it
     * again at 100 builds a new one and replaces the first.
     */
    public boolean registerSensor(SensorType type, int frequency) {
        if (samplers.containsKey(type) && samplers.get(type).getFrequency() == frequency) {
            String.format("registerBramerelSensor: %s already registered.", type.name());
            return true;
        }

        // The sensor list is read once per call, and each case checks it against Sensor.TYPE_*
        // constants.
        List<Integer> sensorTypes = this.getSensorTypes();
        switch (type) {
            case Accelerometer:
                if (sensorTypes.contains(Sensor.TYPE_ACCELEROMETER)) {
                    attachSampler(AccelerometerSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.Accelerometer.name();
                    return false;
                }
                break;
            case Direction:
                // Direction is accepted on devices that have a rotation-vector sensor.
                if (sensorTypes.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    attachSampler(DirectionSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.Direction.name();
                    return false;
                }
                break;
            case Gravity:
                if (sensorTypes.contains(Sensor.TYPE_GRAVITY)) {
                    attachSampler(GravitySampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.Gravity.name();
                    return false;
                }
                break;
            case MagneticField:
                if (sensorTypes.contains(Sensor.TYPE_MAGNETIC_FIELD)) {
                    attachSampler(MagneticFieldSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.MagneticField.name();
                    return false;
                }
                break;
            case Wifi:
                // The sampler is attached even when Wi-Fi is off. The code then tries to turn
                // Wi-Fi on only if scanning is not always available; a false return or a
                // SecurityException produces only messages, and the method still returns true.
                WifiManager wm = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
                if (wm == null) {
                    String msg = getString(R.string.device_without_wifi);
                    return false;
                }
                WifiSampler wifiSampler = WifiSampler.create(this.getApplicationContext(), frequency);
                String msgx = "registerBramerelSensor: frequency = " + frequency;
                attachSampler(wifiSampler);
                if (!wm.isWifiEnabled()) {
                    try {
                        if (!wm.isScanAlwaysAvailable()) {
                            if (!wm.setWifiEnabled(true)) {
                                String msg = getString(R.string.wifi_is_not_enable);
                                msg = getString(R.string.please_open_wifi);
                            }
                        }
                    } catch (SecurityException e) {
                        String msg = getString(R.string.wifi_is_not_enable);
                        msg = getString(R.string.please_open_wifi);
                    }
                }
                break;
            case GPS:
                // GPS needs a LocationManager that lists the gps provider among all its providers.
                // The sampler is attached even when that provider is disabled, so a disabled
                // provider still returns true.
                LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
                if (manager == null) {
                    String msg = getString(R.string.device_without_gps);
                    return false;
                }
                List<String> allProviders = manager.getAllProviders();
                // A null list and an empty list both count as no GPS on the device.
                if (allProviders == null || allProviders.size() == 0 || !allProviders.contains(LocationManager.GPS_PROVIDER)) {
                    String msg = getString(R.string.device_without_gps);
                    return false;
                } else {
                    attachSampler(GpsSampler.create(this, frequency));
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        String msg = getString(R.string.GPS_is_not_enable);
                        msg = getString(R.string.please_open_gps);
                    }
                    break;
                }
            case Cellular:
                // Cellular, like Gnss further down, is attached without any capability check, so
                // it always returns true.
                attachSampler(CellularSampler.create(this, frequency));
                break;
            case GpsSatellite:
                // Uses the same provider test as GPS, but there is no check that the provider is
                // enabled.
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                if (locationManager == null) {
                    String msg = getString(R.string.device_without_gps);
                    return false;
                }
                List<String> gpsProvider = locationManager.getAllProviders();
                if (gpsProvider == null || gpsProvider.size() == 0 || !gpsProvider.contains(LocationManager.GPS_PROVIDER)) {
                    String msg = getString(R.string.device_without_gps);
                    return false;
                } else {
                    attachSampler(GpsSatelliteSampler.create(this, frequency));
                    break;
                }
            case Gyroscope:
                if (sensorTypes.contains(Sensor.TYPE_GYROSCOPE)) {
                    attachSampler(GyroscopeSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.Gyroscope.name();
                    return false;
                }
                break;
            case RotationVector:
                if (sensorTypes.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    attachSampler(RotationVectorSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.RotationVector.name();
                    return false;
                }
                break;
            case RotationVectorFused:
                // The fused sampler needs both a gyroscope and a rotation-vector sensor.
                if (sensorTypes.contains(Sensor.TYPE_GYROSCOPE) && sensorTypes.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    attachSampler(RotationVectorFusedSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.RotationVectorFused.name();
                    return false;
                }
                break;
            case GameRotationVector:
                if (sensorTypes.contains(Sensor.TYPE_GAME_ROTATION_VECTOR)) {
                    attachSampler(GameRotationVectorSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.GameRotationVector.name();
                    return false;
                }
                break;
            case Gnss:
                attachSampler(GnssSampler.create(this, frequency));
                break;
            case Pressure:
                if (sensorTypes.contains(Sensor.TYPE_PRESSURE)) {
                    attachSampler(PressureSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.Pressure.name();
                    return false;
                }
                break;
            case MotionState:
                // MotionState is accepted on devices that have an accelerometer.
                if (sensorTypes.contains(Sensor.TYPE_ACCELEROMETER)) {
                    attachSampler(MotionStateSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.MotionState.name();
                    return false;
                }
                break;
            case StepCounter:
                // Either an accelerometer or a hardware step counter is enough here.
                if (sensorTypes.contains(Sensor.TYPE_ACCELEROMETER) || sensorTypes.contains(Sensor.TYPE_STEP_COUNTER)) {
                    attachSampler(StepCounterSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.StepCounter.name();
                    return false;
                }
                break;
            case PostureDetector:
                // PostureDetector requires a sensor reporting the orientation type.
                if (sensorTypes.contains(Sensor.TYPE_ORIENTATION)) {
                    attachSampler(PostureDetectorSampler.create(this, frequency));
                } else {
                    String msg = getString(R.string.no_sensor) + SensorType.PostureDetector.name();
                    return false;
                }
                break;
            // Any other type attaches nothing yet still reaches the final return true.
            default:
                break;
        }
        return true;
    }

    /**
     * Stops only the listed types that are registered and started. samplingActive, the executor
     * and the listeners stay as they are, and each sampler stays in the map so it can be started
     * again.
     */
    public void stopSampling(Set<SensorType> types) {
        for (SensorType type : types) {
            if (samplers.containsKey(type)) {
                Sampler sampler = samplers.get(type);
                if (sampler.isStarted()) {
                    synchronized (this) {
                        sampler.stop();
                        String msg = "stopSampling: " + MessageFormat.format("停止{0}采样", sampler.getType().name());
                    }
                }
            }
        }
    }

    public final void attachSampler(Sampler sampler) {
        // The listener is set before put, so no sampler sits in the map without one.
        sampler.setListener(this.listener);
        Sampler old = this.samplers.put(sampler.getType(), sampler);
        // A new sampler that already reports started drives the same provider as the old one, so
        // only an old sampler with a provider of its own is stopped.
        if (old != null && old.isStarted() && !sampler.isStarted()) {
            synchronized (this) {
                // Stopped under the service lock, like every other stop, so it cannot interleave
                // with a stop from a start task.
                old.stop();
            }
        }
        String.format("registerSensor: %s sensor is successfully registered.", sampler.getType().name());
    }

    public void addListener(SamplingListener listener) {
        // A listener already present by equals is ignored, so each listener gets each callback
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            String msg = "addBramerelSamplingListener: " + MessageFormat.format("添加监听器{0}", listener.getClass().getName());
        }
    }

    /**
     * Types that are not registered, or whose sampler is already started, are skipped. Each
     * remaining sampler starts asynchronously, so isStarted may still be false when this method
     * returns.
     */
    public void startSampling(Set<SensorType> types) {
        if (this.samplers != null && this.samplers.isEmpty()) {
            // do nothing
        }
        // This recreates the pool after stopAllSampling has shut it down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        // Calling again while already active starts the extra samplers but does not send
        // onSamplingStarted a second time.
        if (samplingActive.compareAndSet(false, true)) {
            for (SamplingListener l : this.listeners) {
                l.onSamplingStarted();
            }
        }
        for (SensorType type : types) {
            if (this.samplers.containsKey(type)) {
                final Sampler sampler = this.samplers.get(type);
                if (sampler.isStarted()) {
                    String.format("startSampling: %s has already been started, ignored.", sampler.getType().name());
                    continue;
                }
                // GPS samplers are started on the main thread, all others on the executor
                if (SensorType.GPS.equals(sampler.getType()) || SensorType.GpsSatellite.equals(sampler.getType())) {
                    // obtainMessage().sendToTarget posts a single message, and the callback runs
                    // sampler.start when the main looper handles it. Returning false lets the
                    // Handler's default handleMessage run too.
                    new Handler(Looper.getMainLooper(), msg -> {
                        sampler.start();
                        String m = "startSampling: " + MessageFormat.format("{0}开始采样", sampler.getType().name());
                        // If stopAllSampling ran between posting and starting, the flag is false,
                        // and the sampler just started is stopped so nothing keeps sampling after
                        // a global stop.
                        if (!samplingActive.get() && sampler.isStarted()) {
                            synchronized (BramerelSamplingService.this) {
                                sampler.stop();
                            }
                        }
                        return false;
                    }).obtainMessage().sendToTarget();
                    continue;
                }
                // Exceptions thrown by start end up in the discarded Future, so they are never
                // rethrown or reported.
                executor.submit(() -> {
                    sampler.start();
                    String m = "startSampling: " + MessageFormat.format("{0}开始采样", sampler.getType().name());
                    // Same race check as the main-thread path: a sampler started after
                    // stopAllSampling cleared the flag is stopped right away.
                    if (!samplingActive.get() && sampler.isStarted()) {
                        synchronized (BramerelSamplingService.this) {
                            sampler.stop();
                        }
                    }
                });

            } else {
                // Types that are not registered are skipped without being registered
                // automatically.
                String.format("startSampling: Please register %s sensor first before start sampling", type.name());
            }
        }
    }

    /**
     * Lets clients in the same process call the service's methods directly through getService.
     */
    public class LocalBinder extends Binder {
        public BramerelSamplingService getService() {
            return BramerelSamplingService.this;
        }
    }

    /**
     * Queries SensorManager on every call and returns one entry per sensor. A device with two
     * sensors of the same type yields that type twice, which the contains checks tolerate.
     */
    public final List<Integer> getSensorTypes() {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        List<Sensor> runningSensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        List<Integer> sensorTypes = new ArrayList<>();
        for (Sensor s : runningSensors) {
            sensorTypes.add(s.getType());
        }
        return sensorTypes;
    }
}
