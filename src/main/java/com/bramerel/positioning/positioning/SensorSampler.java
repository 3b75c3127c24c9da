/*
 * Owns one provider per sensor type and fans every reading out to the registered listeners.
 * registerSensor checks that the device has the hardware or system service a type needs, and if so
 * it puts the provider's instance into sensorMap with sensorCallback as its listener.
 * startSampling then starts the requested providers: GPS and GpsSatellite on the main looper, all
 * others on a cached thread pool. A static AtomicBoolean marks whether sampling is running. Start
 * tasks recheck it under this object's lock, so a stop that clears it first prevents late starts.
 * Listeners get onStart and onStop only on the flag's transitions.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramerel.positioning.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 采样器
 */
public class SensorSampler {

    private static final String TAG = "MSS";

    public Context context;
    /**
     * One provider per type. Putting a new provider for a type replaces the old one and stops it
     * if it was running (see addSensor). It is read here and by SamplingClient.stopSampling.
     */
    public final ConcurrentHashMap<SensorType, LocationProvider> sensorMap = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so readings delivered from provider threads can iterate while listeners are
     * added or cleared; each iteration sees a snapshot.
     */
    public final CopyOnWriteArrayList<AgentListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Created in startSampling when absent or shut down, and shut down by stopSampling; the next
     * start makes a new pool.
     */
    public ExecutorService executor;
    /**
     * Static, so one running flag is shared by every SensorSampler instance in the process, not
     * kept per object.
     */
    public static final AtomicBoolean samplingRunning = new AtomicBoolean(false);

    public final RemoteLogger logger;

    /**
     * 传感回调
     */
    public final LocationProvider.ProviderListener sensorCallback = new LocationProvider.ProviderListener() {
        @Override
        public void onReading(SensorReading reading) {
            // Runs on whatever thread the provider delivers on. Listeners are called one after
            // another, so a slow listener delays the rest.
            for (AgentListener listener : listeners) {
                listener.onReading(reading);
            }
        }

        @Override
        public void onStop(SensorType sourceType) {
            String.format("onStop: %s sensor is successfully stopped.", sourceType.name());
            logger.sendLog(String.format("%s onStop: %s sensor is successfully stopped.", TAG, sourceType.name()));
        }

        @Override
        public void onStart(SensorType sourceType) {
            String.format("onStart: %s sensor is successfully started.", sourceType.name());
            logger.sendLog(String.format("%s onStart: %s sensor is successfully started.", TAG, sourceType.name()));
        }
    };

    /**
     * @param context 上下文
     */
    public SensorSampler(Context context, RemoteLogger logger) {

        // The logger is used at once, so it must be non-null. The context is kept for
        // system-service and string lookups.
        this.logger = logger;
        logger.sendLog(String.format("%s init", TAG));
        this.context = context;
    }

    /**
     * 注册一个传感器
     *
     * @param sensorType 传感器类型
     * @return 是否注册成功
     */
    public boolean registerSensor(SensorType sensorType, int frequency) {
        logger.sendLog(String.format("%s registerBramerelSensor: , sensorType %s , frequency %s .",
                TAG, sensorType.name(), frequency));

        //已经注册过了
        if (sensorMap.containsKey(sensorType) && sensorMap.get(sensorType).getMinTime() == frequency) {
            String.format("registerBramerelSensor: %s already registered.", sensorType.name());
            return true;
        }


        // Queried once per call, including for types such as GPS or Wifi whose cases never read
        // it.
        List<Integer> systemAvailableSensors = getAvailableSensorTypes();
        switch (sensorType) {
            case GPS:
                // GPS needs a LocationManager that lists GPS_PROVIDER. A null manager, a null or
                // empty provider list, or no GPS provider each return false before anything is
                // added.
                LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    logger.sendLog(String.format("%s GPS %s.", TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }

                List<String> providers = locationManager.getAllProviders();
                if (providers == null || providers.size() == 0) {
                    logger.sendLog(String.format("%s GPS GPS_PROVIDER %s.", TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }

                if (!providers.contains(LocationManager.GPS_PROVIDER)) {
                    logger.sendLog(String.format("%s GPS GPS_PROVIDER %s.",
                            TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }
                this.addSensor(GpsPositioner.getInstance(this.context, frequency));
                // The provider was already added, so a GPS that is switched off still counts as
                // registered and the method returns true; the disabled state is only logged.
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gpsEnabled) {
                    context.getString(R.string.please_open_gps);
                    logger.sendLog(String.format("%s  %s.",
                            TAG, context.getString(R.string.GPS_is_not_enable)));
                }
                break;
            case Wifi:
                WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) {
                    context.getString(R.string.device_without_wifi);
                    return false;
                }
                // Wi-Fi only needs a WifiManager; the provider is added before the enabled state
                // is looked at.
                WifiSensor wifiSensor = WifiSensor.getInstance(context.getApplicationContext(), frequency);
                logger.sendLog(String.format("%s wifi registerBramerelSensor: frequency =%s.", TAG, frequency));
                this.addSensor(wifiSensor);
                // When Wi-Fi is off and always-on scanning is unavailable, it tries to switch
                // Wi-Fi on. A false result or a SecurityException is only logged, and the
                // registration stays in place.
                if (!wifiManager.isWifiEnabled()) {
                    try {
                        if (!wifiManager.isScanAlwaysAvailable()) {
                            if (!wifiManager.setWifiEnabled(true)) {
                                context.getString(R.string.wifi_is_not_enable);
                                context.getString(R.string.please_open_wifi);
                                logger.sendLog(String.format("%s wifi not enabled.", TAG));
                            }
                        }
                    } catch (SecurityException ex) {
                        context.getString(R.string.wifi_is_not_enable);
                        context.getString(R.string.please_open_wifi);
                        logger.sendLog(String.format("%s wifi SecurityException: %s.",
                                TAG, ex.getMessage()));
                    }
                }
                break;
            case GpsSatellite:
                // Same three checks as GPS, without the enabled check that follows them there.
                locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager == null) {
                    logger.sendLog(String.format("%s GpsSatellite %s.",
                            TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }
                List<String> gpsProviders = locationManager.getAllProviders();
                if (gpsProviders == null || gpsProviders.size() == 0) {
                    logger.sendLog(String.format("%s GpsSatellite GPS_PROVIDER, %s.",
                            TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }
                if (!gpsProviders.contains(LocationManager.GPS_PROVIDER)) {
                    logger.sendLog(String.format("%s GpsSatellite GPS_PROVIDER, %s.",
                            TAG, context.getString(R.string.device_without_gps)));
                    return false;
                }
                this.addSensor(GpsSatelliteProvider.getInstance(this.context, frequency));
                break;
            // Cellular, and Gnss further down, are added with no device check, so they always
            // return true here.
            case Cellular:
                this.addSensor(CellularSensor.getInstance(this.context, frequency));
                break;


            // MotionState needs an accelerometer; without one nothing is added and the result is
            // false.
            case MotionState:
                //检查此设备是否有加速器
                if (systemAvailableSensors.contains(Sensor.TYPE_ACCELEROMETER)) {
                    this.addSensor(MotionPositioner.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case PostureDetector:
                //检查此设备是否有方向传感器
                if (systemAvailableSensors.contains(Sensor.TYPE_ORIENTATION)) {
                    this.addSensor(PostureSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Direction:
                if (systemAvailableSensors.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    this.addSensor(DirectionSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Accelerometer:
                if (systemAvailableSensors.contains(Sensor.TYPE_ACCELEROMETER)) {
                    this.addSensor(AccelerometerProvider.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Gravity:
                if (systemAvailableSensors.contains(Sensor.TYPE_GRAVITY)) {
                    this.addSensor(GravitySensorProvider.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Gyroscope:
                if (systemAvailableSensors.contains(Sensor.TYPE_GYROSCOPE)) {
                    this.addSensor(GyroscopeSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case MagneticField:
                if (systemAvailableSensors.contains(Sensor.TYPE_MAGNETIC_FIELD)) {
                    this.addSensor(MagneticFieldSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Pressure:
                if (systemAvailableSensors.contains(Sensor.TYPE_PRESSURE)) {
                    this.addSensor(PressureSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case GameRotationVector:
                if (systemAvailableSensors.contains(Sensor.TYPE_GAME_ROTATION_VECTOR)) {
                    this.addSensor(GameRotationVectorProvider.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            // Either an accelerometer or a hardware step counter is enough here.
            case StepCounter:
                if (systemAvailableSensors.contains(Sensor.TYPE_ACCELEROMETER)
                        || systemAvailableSensors.contains(Sensor.TYPE_STEP_COUNTER)) {
                    this.addSensor(StepDetector.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case RotationVector:
                if (systemAvailableSensors.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    this.addSensor(RotationVectorProvider.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            // Needs both a gyroscope and a rotation vector sensor; either one alone returns false.
            case RotationVectorFused:
                if (systemAvailableSensors.contains(Sensor.TYPE_GYROSCOPE)
                        && systemAvailableSensors.contains(Sensor.TYPE_ROTATION_VECTOR)) {
                    this.addSensor(FusedOrientationSensor.getInstance(this.context, frequency));
                } else {
                    logger.sendLog(String.format("%s  %s %s.",
                            TAG, context.getString(R.string.no_sensor), sensorType));
                    return false;
                }
                break;
            case Gnss:
                this.addSensor(GnssProvider.getInstance(this.context, frequency));
                break;
            // Types not listed reach true without adding anything, so a true result alone does not
            // show that the type has a provider in sensorMap.
            default:
                break;
        }
        return true;
    }

    /**
     * 移除所有的监听
     */
    public void removeAllListeners() {
        logger.sendLog(String.format("%s  removeAllBramerelSamplingListener.", TAG));
        // Only empties this list. Running providers keep calling sensorCallback, which then has no
        // listener to pass readings to.
        listeners.clear();
    }

    /**
     * 注册一个传感器
     *
     * @param sensor 传感器
     */
    public final void addSensor(LocationProvider sensor) {
        logger.sendLog(String.format("%s  registerSensor: %s sensor is successfully registered..",
                TAG, sensor.getSourceType().name()));
        // The callback is set before the provider goes into the map, so anything that later reads
        // it from the map gets a provider already wired to the listeners.
        sensor.setListener(sensorCallback);
        LocationProvider old = sensorMap.put(sensor.getSourceType(), sensor);
        // Stops the displaced provider only if it is a different object and is running. When
        // getInstance hands back the same instance, the put just re-stores it and nothing is
        // stopped.
        if (old != null && old != sensor && old.isStarted()) {
            synchronized (this) {
                old.stop();
            }
        }
        String.format("registerSensor: %s sensor is successfully registered.", sensor.getSourceType().name());
    }

    /**
     * 添加监听
     *
     * @param listener 监听
     */
    public void addListener(AgentListener listener) {
        logger.sendLog(String.format("%s  addBramerelSamplingListener %s.", TAG, MessageFormat.format("添加监听器{0}", listener.getClass().getName())));
        // contains compares with equals, so a listener already present is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            MessageFormat.format("添加监听器{0}", listener.getClass().getName());
        }
    }

    /**
     * 开始定位
     */
    public void startSampling(Set<SensorType> set) {
        logger.sendLog(String.format("%s  startSampling.", TAG));

        //判断是否注册了需要采样的传感器
        if (sensorMap == null || sensorMap.isEmpty()) {
            logger.sendLog(String.format("%s  没有注册任何需要采样的传感器.", TAG));
        }
        // A new pool is made only when none exists or the previous one has been shut down.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }

        // True only for the call that flips the flag from false to true; starts made while already
        // running add sensors but do not repeat onStart. Because the flag is set before any start
        // task is queued, the tasks' own check passes.
        boolean firstStart = samplingRunning.compareAndSet(false, true);
        for (SensorType sensorType : set) {
            if (sensorMap.containsKey(sensorType)) {
                LocationProvider sensor = sensorMap.get(sensorType);
                // Providers that are already running are skipped, so calling again with an
                // overlapping set only starts the new ones.
                if (sensor.isStarted()) {
                    String.format("startSampling: %s has already been started, ignored.", sensor.getSourceType().name());
                    logger.sendLog(String.format("%s  startSampling: %s has already been started, ignored.",
                            TAG, sensor.getSourceType().name()));
                    continue;
                }
                //开始定位
                if (SensorType.GPS.equals(sensor.getSourceType())
                        || SensorType.GpsSatellite.equals(sensor.getSourceType())) {
                    // GPS types are started through an empty message posted to the main looper,
                    // and the handler callback does the start. Other sensors go to the pool.
                    Handler uiHandler = new Handler(Looper.getMainLooper(), msg -> onSensorStarted(sensor, msg));
                    uiHandler.obtainMessage().sendToTarget();
                } else {
                    // Runs asynchronously, so startSampling returns before these providers have
                    // started.
                    executor.submit(() -> startSensor(sensor));
                }
            } else {
                String.format("startSampling: Please register %s sensor first before start sampling", sensorType.name());
                logger.sendLog(String.format("%s  startSampling: Please register %s sensor first before start sampling.",
                        TAG, sensorType.name()));
            }
        }

        // onStart reaches listeners once the start tasks are queued, which may be before any
        // provider has actually started.
        if (firstStart) {
            for (AgentListener listener : listeners) {
                listener.onStart();
            }
        }
    }

    /**
     * Runs on the main thread. Under the lock it rechecks the running flag, so a stop that cleared
     * it after the message was posted keeps this sensor from starting. It returns false on both
     * paths.
     */
    private boolean onSensorStarted(LocationProvider sensor, Message msg) {
        synchronized (this) {
            if (!samplingRunning.get()) {
                return false;
            }
            sensor.start();
        }
        MessageFormat.format("{0}开始采样", sensor.getSourceType().name());
        logger.sendLog(String.format("%s  startSampling: %s .", TAG, MessageFormat.format("{0}开始采样", sensor.getSourceType().name())));
        return false;
    }

    /**
     * Pool-side counterpart of onSensorStarted: it shares the same lock and flag check, so a start
     * queued before a stop is dropped if the stop runs first.
     */
    private void startSensor(LocationProvider sensor) {
        synchronized (this) {
            if (!samplingRunning.get()) {
                return;
            }
            sensor.start();
        }
        MessageFormat.format("{0}开始采样", sensor.getSourceType().name());
        logger.sendLog(String.format("%s  startSampling: %s .", TAG, MessageFormat.format("{0}开始采样", sensor.getSourceType().name())));
    }

    /**
     * 获取当前设备可用的传感器类型
     */
    public final List<Integer> getAvailableSensorTypes() {
        // Gathers the type of every sensor the device lists. A type appears more than once when
        // the device has several sensors of it, which the contains checks in registerSensor do not
        // mind.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        //收集设备上所有传感器的类型
        List<Integer> systemAvailableSensors = new ArrayList<>();
        for (Sensor sensor : deviceSensors) {
            systemAvailableSensors.add(sensor.getType());
        }
        return systemAvailableSensors;
    }

    /**
     * 清空所有的注册信息
     */
    public void removeAllRegisteredSensors() {
        logger.sendLog(String.format("%s  removeAllRegisteredSensor.", TAG));
        // Stops running providers, then empties the map. The running flag and the executor are
        // left alone, so a later stopSampling still sees sampling as running.
        if (sensorMap != null && !sensorMap.isEmpty()) {
            for (LocationProvider sensorProvider : sensorMap.values()) {
                if (sensorProvider.isStarted()) {
                    sensorProvider.stop();
                }
            }

            sensorMap.clear();
        }
    }

    /**
     * 停止定位传感器
     */
    public void stopSampling() {
        logger.sendLog(String.format("%s  stopAllSampling isRunning %s.", TAG, samplingRunning.get()));
        //判断是否处于启动状态
        if (samplingRunning.compareAndSet(true, false)) {
            //循环所有的传感器
            for (LocationProvider sensor : sensorMap.values()) {
                //停止正在运行的传感器
                synchronized (this) {
                    if (sensor.isStarted()) {
                        sensor.stop();
                        MessageFormat.format("停止{0}采样", sensor.getSourceType().name());
                    }
                }
            }

            // shutdown still lets queued start tasks run, but they find the flag false and return;
            // startSampling makes a new pool next time.
            executor.shutdown();

            for (AgentListener listener : listeners) {
                listener.onStop();
            }

        }

    }

}
