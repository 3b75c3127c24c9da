/*
 * Process-wide entry point that starts, pauses, resumes and stops positioning through a
 * PositioningService and reports to registered listeners. Public calls check the current state
 * and, where needed, the device's sensors and its location, Wi-Fi and network status. They then
 * post state or error messages to a Handler on the main looper, which is the only place
 * positionState is written, so state changes take effect on the main thread after the call
 * returns. Errors found during the checks go to listeners at once through notifyError. The debug
 * flag is kept in shared preferences and read back when the engine is built.
 */
package com.bramerel.positioning.positioning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.bramerel.positioning.R;
import com.bramerel.positioning.positioning.api.ErrorInfo;
import com.bramerel.positioning.positioning.api.BramerelFloor;
import com.bramerel.positioning.positioning.api.BramerelPositioningListener;
import com.bramerel.positioning.positioning.api.BramerelPositioningOption;
import com.bramerel.positioning.positioning.api.PositioningMode;
import com.bramerel.positioning.positioning.api.PositioningState;
import com.bramerel.positioning.positioning.model.state.GpsState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 这类作为控制获取位置信息的引擎。
 */
public class PositioningEngine implements PositioningEngineApi {

    @NonNull
    public final Context context;

    private static final String TAG = "PE";
    /**
     * Set once by getInstance; volatile so the double-checked creation hands other threads a fully
     * built engine. The application context it holds lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile PositioningEngine instance;

    @NonNull
    public BramerelPositioningOption option;

    /**
     * In-memory copy of the stored flag, read once in the constructor; setDebugMode keeps it, the
     * logger and the stored value in step.
     */
    public final AtomicBoolean debugEnabled;

    /**
     * Writes only the stored flag; the in-memory flag and the logger are changed by setDebugMode.
     */
    public final void setDebugEnabled(@NonNull Context context, boolean debugEnabled) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("bramerel_positioning_setting", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("is_debug_enabled", debugEnabled).apply();
    }

    /**
     * Reads the flag written by setDebugEnabled, or false if it was never written.
     */
    public final boolean isDebugEnabled(@NonNull Context context) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences("bramerel_positioning_setting", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_debug_enabled", false);
    }

    /**
     * Reports the in-memory flag, which differs from the stored one only when setDebugEnabled has
     * been called on its own.
     */
    @Override
    public boolean isEnabled() {
        return debugEnabled.get();
    }

    /**
     * 获取单例实例。
     *
     * @param context 上下文
     * @return {@link PositioningEngine}
     */
    public static PositioningEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (PositioningEngine.class) {
                if (instance == null) {
                    instance = new PositioningEngine(context);
                }
            }
        }
        return instance;
    }


    /**
     * Built in the constructor with the shared logger; start, pause, resume, stop and changeFloor
     * all act through it.
     */
    public final PositioningService serviceController;

    /**
     * Cleared by the handler each time a STOPPED state is delivered, so listeners must be added
     * again before the next start if they are to hear from it.
     */
    @Nullable
    public List<BramerelPositioningListener> positioningListeners;
    /**
     * Starts as STOPPED and changes only in handleMessage on the main thread, so the guards in
     * start, stop, pause and resume see the previous state until a posted state message has run.
     */
    public final AtomicReference<PositioningState> positionState;
    public final MainHandler handler;

    @NonNull
    public final RemoteLogger logger;

    /**
     * Reads the stored debug flag with the given context before switching to its application
     * context. The logger is created first because the service is built with it.
     */
    public PositioningEngine(@NonNull Context context) {
        boolean debugEnable = isDebugEnabled(context);
        this.debugEnabled = new AtomicBoolean(debugEnable);
        logger = RemoteLogger.getInstance(context);
        logger.setEnabled(debugEnable);

        logger.sendLog(String.format("%s init.", TAG));

        serviceController = new PositioningService(logger);

        this.context = context.getApplicationContext();
        positioningListeners = new ArrayList<>();
        positionState = new AtomicReference<>(PositioningState
            .STOPPED);
        this.option = new BramerelPositioningOption();
        handler =
            new MainHandler(Looper.getMainLooper());
    }


    /**
     * Runs on the main looper, so listener callbacks and state updates happen on the main thread
     * in the order the messages were posted.
     */
    public class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message message) {
            // With no listener registered, every message is dropped before the switch, a state
            // message included, so positionState stays as it was.
            if (positioningListeners == null || positioningListeners.isEmpty()) {
                return;
            }
            // 1：错误，2：状态变化，3：位置变化，4：方向变化
            switch (message.what) {
                case 1:
                    ErrorInfo errorInfo = (ErrorInfo) message.obj;
                    String.format("handleMessage: Error code %d, msg %s",
                        errorInfo.getErrorCode(), errorInfo.getErrorMessage());
                    logger.sendLog(String.format("%s ERROR_CHANGE errorInfo : %s", TAG, errorInfo));
                    for (BramerelPositioningListener listener : positioningListeners) {
                        listener.onError(errorInfo);
                    }
                    // 108 is the code used for the missing-gyroscope warning and for calls made
                    // while not running. Any other error posted here stops the engine after the
                    // listeners have been told.
                    if (errorInfo.getErrorCode() != 108) {
                        PositioningEngine.this.stop();
                    }
                    break;
                case 2:
                    positionState.set((PositioningState) message.obj);

                    logger.sendLog(String.format("%s STATE_CHANGE mPositionerState : %s", TAG, positionState.get()));

                    for (BramerelPositioningListener listener : positioningListeners) {
                        listener.onStateChange(positionState.get());
                    }
                    // Listeners are cleared only after they have all received STOPPED.
                    if (positionState.get().equals(PositioningState.STOPPED)) {
                        positioningListeners.clear();
                    }
                    String.format("handleMessage: Position State change %s", message.obj);
                    break;
                case 3:
                    LocationReading locationReading = (LocationReading) message.obj;
                    for (BramerelPositioningListener listener : positioningListeners) {
                        // The reading is converted once per listener, inside the loop.
                        listener.onLocationChange(LocationConverter
                                .toLocation((LocationReading) message.obj));
                    }
                    String.format("handleMessage: Location change to lat %f, lon %f, floor %s, accuracy %f", 
                            locationReading.getLatitude(), locationReading.getLongitude(), locationReading.getFloor() == null? "null" : locationReading.getFloor().getFloorName(), locationReading.getAccuracy());

                    logger.sendLog(String.format("%s LOCATION_CHANGE  Location change to lat %f, lon %f,building %s ,  floor %s, accuracy %f", 
                            TAG, locationReading.getLatitude(), locationReading.getLongitude(), locationReading.getBuildingId() == null? "null" : locationReading.getBuildingId(), locationReading.getFloor() == null? "null" : locationReading.getFloor().getFloorName(), locationReading.getAccuracy()));

                    break;
                case 4:
                    // Direction updates are passed on only while RUNNING; in any other state the
                    // message is ignored.
                    if (!positionState.get().equals(PositioningState.RUNNING)) {
                        return;
                    }
                    DirectionReading directionReading = (DirectionReading) message.obj;
                    for (BramerelPositioningListener listener : positioningListeners) {
                        // Listeners get values[0] as the heading, together with the reading's
                        // accuracy.
                        listener.onOrientationChange(directionReading.getValues()[0], directionReading.getAccuracy());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @RequiresPermission(allOf = {Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.INTERNET})
    public void start() {
        
        logger.sendLog(String.format("%s start state : %s.", TAG, positionState.get()));

        // Only RUNNING returns early, so a start from PAUSED reruns the checks and restarts the
        // service just as a start from STOPPED does.
        if (positionState.get().equals(PositioningState.RUNNING)) {
            return;
        }

        // A missing gyroscope on its own does not block the start: checkDeviceHardware reports it
        // as a 108 warning and returns true.
        if (!checkDeviceHardware()) {

            logger.sendLog(String.format("%s The device does not have the necessary sensors", TAG));

            return;
        }
        // Each failed check has already been reported to listeners inside checkStatusEnable; here
        // the engine only declines to start.
        if (checkStatusEnable()) {
            logger.sendLog(String.format("%s start: Starting.", TAG));
            startPositioningService();
            // RUNNING is posted rather than set, so positionState changes only once the main
            // thread handles the message.
            handler.obtainMessage(2, PositioningState.RUNNING).sendToTarget();
        } else {
            logger.sendLog(String.format("%s start:Status is not enabled.", TAG));
        }
    }

    @Override
    public void stop() {
        logger.sendLog(String.format("%s stop state : %s.", TAG, positionState.get()));
        // Repeated stops are ignored once STOPPED has been applied; a stop from PAUSED still calls
        // the service's stop a second time.
        if (positionState.get().equals(PositioningState.STOPPED)) {
            return;
        }
        logger.sendLog(String.format("%s stop .", TAG));
        serviceController.stop();
        handler.obtainMessage(2, PositioningState.STOPPED).sendToTarget();
    }

    @Override
    public void pause() {
        logger.sendLog(String.format("%s pause state : %s.", TAG, positionState.get()));
        // Only a RUNNING engine can pause. The service is stopped and PAUSED is posted, and unlike
        // on stop the listeners are kept.
        if (!positionState.get().equals(PositioningState.RUNNING)) {
            return;
        }

        serviceController.stop();
        handler.obtainMessage(2, PositioningState.PAUSED).sendToTarget();
    }

    @Override
    public void resume() {
        logger.sendLog(String.format("%s resume state : %s.", TAG, positionState.get()));
        // Unlike start, resume skips the hardware and status checks and does not call configure
        // again.
        if (!positionState.get().equals(PositioningState.PAUSED)) {
            return;
        }

        serviceController.start(context);
        handler.obtainMessage(2, PositioningState.RUNNING).sendToTarget();
    }

    @Override
    public void addPositioningListener(BramerelPositioningListener listener) {
        logger.sendLog(String.format("%s , addPositioningListener : %s , size = %s", TAG, listener, positioningListeners.size()));
        if (positioningListeners == null) {
            positioningListeners = new ArrayList<>();
        }
        // A listener already in the list by equals is not added twice.
        if (!positioningListeners.contains(listener)) {
            positioningListeners.add(listener);
        }
    }

    @Override
    public void removePositioningListener(BramerelPositioningListener listener) {
        logger.sendLog(String.format("%s , removePositioningListener : %s , size = %s", TAG, listener, positioningListeners == null? 0 :positioningListeners.size()));
        if (positioningListeners != null) {
            positioningListeners.remove(listener);
        }
    }

    @Override
    @Deprecated
    public void setPositioningOption(BramerelPositioningOption option) {
        logger.sendLog(String.format("%s setPositioningOption : %s", TAG, option.getPositioningMode()));
        // The new option reaches the service only at the next startPositioningService, which
        // passes it to configure; resume does not pass it.
        this.option = option;
    }

    @Override
    public boolean setDebugMode(boolean enable) {
        // Allowed only while STOPPED; in any other state it returns false and changes nothing.
        if (positionState.get().equals(PositioningState.STOPPED)) {
            this.debugEnabled.set(enable);
            logger.setEnabled(enable);
            setDebugEnabled(context, enable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void changeFloor(BramerelFloor floor) {

        logger.sendLog(String.format("%s changeFloor state : %s , value : %s.", TAG, positionState.get(), floor));

        // Outside RUNNING this posts a 108 error. Because the handler stops the engine only for
        // other codes, the misuse is reported without stopping anything.
        if (!positionState.get().equals(PositioningState.RUNNING)) {

            handler.obtainMessage(1, new ErrorInfo(108,
                context.getString(R.string.invalid_call_running)))
                .sendToTarget();
            return;
        }
        // Converts the public floor into the IndoorPlace form the service and detector work with.
        IndoorPlace indoorPlace = LocationConverter.toIndoorPlace(floor);
        serviceController.changeFloor(indoorPlace);
    }



    @Override
    @Deprecated
    public void changeMode(PositioningMode mode) {
        logger.sendLog(String.format("%s changeFloor state : %s , value : %s.", TAG, positionState.get(), mode));
        // Takes the same 108 path as changeFloor, so a call outside RUNNING is reported without
        // stopping the engine.
        if (!positionState.get().equals(PositioningState.RUNNING)) {
            handler.obtainMessage(1, new ErrorInfo(108,
                    context.getString(R.string.invalid_call_running)))
                    .sendToTarget();
            return;
        }
    }

    /**
     * 检查设备硬件支持
     *
     * @return 所需硬件齐全（或只缺少陀螺仪）则为true，否则为false
     */
    public boolean checkDeviceHardware() {
        logger.sendLog(String.format("%s checkDeviceHardware.", TAG));
        SensorManager sensorManager = (SensorManager) 
                context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // Collects the type of every sensor the device lists, so each check below is a membership
        // test.
        List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        List<Integer> sensorTypes = new ArrayList<>();
        for (Sensor sensor : deviceSensors) {
            sensorTypes.add(sensor.getType());
        }

        List<String> missingSensors = new ArrayList<>();

        if (!sensorTypes.contains(Sensor.TYPE_ACCELEROMETER)) {
            missingSensors.add(SensorType.Accelerometer.toString());
        }

        if (!sensorTypes.contains(Sensor.TYPE_MAGNETIC_FIELD)) {
            missingSensors.add(SensorType.MagneticField.toString());
        }

        if (!sensorTypes.contains(Sensor.TYPE_GYROSCOPE)) {
            missingSensors.add(SensorType.Gyroscope.toString());
        }

        LocationManager locationManager = (LocationManager) 
            context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // A null system service counts as a missing GPS or Wi-Fi source.
        if (locationManager == null) {
            missingSensors.add(SensorType.GPS.toString());
        }

        WifiManager wifiManager = (WifiManager) 
            context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            missingSensors.add(SensorType.Wifi.toString());
        }

        if (!missingSensors.isEmpty()) {
            // A gyroscope missing on its own gives the 108 warning and true. Example: with both
            // the accelerometer and the gyroscope missing the list has two entries, so error 105
            // names both and the method returns false.
            if (missingSensors.size() == 1
                    && missingSensors.contains(SensorType.Gyroscope.toString())) {
                // Sent straight to listeners through notifyError rather than the handler, so it
                // never reaches the handler's stop-on-error branch.
                notifyError(new ErrorInfo(108, "Gyro sensor is not found. Direction may be unstable."));
                return true;
            } else {
                notifyError(new ErrorInfo(105,
                        String.format("Missing sensors : %s", missingSensors)));
                return false;
            }
        }
        return true;
    }

    /**
     * 检查定位、Wi-Fi和网络状态。
     *
     * @return 全部可用则为true，否则为false
     */
    public boolean checkStatusEnable() {

        logger.sendLog(String.format("%s checkStatusEnable", TAG));

        boolean isOpenGPS = true;
        // The location check runs only when both the device SDK and the app's target SDK are 23 or
        // higher. Below that, isOpenGPS stays true and only Wi-Fi and network decide the result.
        if (DeviceStateUtils.getSdkVersion() >= 23) {
            int targetSdkVersion = context.getApplicationInfo().
                    targetSdkVersion;
            try {
                if (targetSdkVersion >= 23) {
                    GpsState gpsState = DeviceStateUtils.getGpsState(context);
                    String msg = "";
                    // A missing location permission first leaves isOpenGPS true but fills msg,
                    // which below sends error 102 and sets isOpenGPS to false. A missing
                    // permission therefore ends in 102, not 104.
                    if (gpsState.equals(GpsState.GPS_NO_GPS_PERMISSION)) {
                        isOpenGPS = true;
                        msg = context.getString(R.string.lack_permission) +
                                "requires any one of ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION\n";
                    } else if (!gpsState.equals(GpsState.GPS_HIGH_ACCURACY)) {
                        isOpenGPS = false;
                        String errorMsg= null;
                        switch (gpsState) {
                            case GPS_OFF:
                                errorMsg = context.getString(R.string.location_off);
                               break;
                           case GPS_NO_GPS_PROVIDER:
                                errorMsg = context.getString(R.string.no_location_provider);
                                break;
                           case GPS_MODE_SAVING:
                                errorMsg = context.getString(R.string.wrong_location_accuracy);
                                break;
                           default:
                               break;
                        }
                        notifyError(new ErrorInfo(104,
                            errorMsg));
                        logger.sendLog(String.format("%s checkStatusEnable  isCheck errorMsg %s", TAG, errorMsg));
                    }

                    if (!TextUtils.isEmpty(msg) && !"".equals(msg)) {
                        notifyError(new ErrorInfo(102,
                                msg));
                        isOpenGPS = false;
                    }
                    logger.sendLog(String.format("%s checkStatusEnable  isCheck msg %s", TAG, msg));
                }
            } catch (SecurityException ex) {

                // A SecurityException from the location check is reported as 102 and ends the
                // method before Wi-Fi and network are checked.
                notifyError(new ErrorInfo(102,
                        ex.getMessage()));
                logger.sendLog(String.format("%s checkStatusEnable  exception %s", TAG, ex.getMessage()));

                return false;
            }
        }

        try {
            int wifiState = DeviceStateUtils.getWifiState(context);
            // 0 means Wi-Fi is usable; 1 and 2 each pick their own message, and any other value is
            // reported as Wi-Fi disabled. There is no early return, so the network check still
            // runs and may add error 101.
            if (wifiState != 0) {
                String errorMsg;
                switch (wifiState) {
                    case 1:
                        errorMsg = context.getString(R.string.wifi_scan_no_service);
                        break;
                    case 2:
                        errorMsg = context.getString(R.string.wifi_scan_no_permission);
                        break;
                    default:
                        errorMsg = context.getString(R.string.wifi_disabled);
                }
                notifyError(new ErrorInfo(103, errorMsg));
                logger.sendLog(String.format("%s checkStatusEnable  wifiState msg %s", TAG, errorMsg));
                isOpenGPS = false;

            }

            boolean isNetConnected = DeviceStateUtils.isNetworkAvailable(context);

            // No network returns false at once, whatever the location and Wi-Fi results were.
            if (!isNetConnected) {

                notifyError(new ErrorInfo(101,
                        context.getString(R.string.network_not_available)));
                logger.sendLog(String.format("%s checkStatusEnable  isNetConnected = false", TAG));
                return false;
            }
        } catch (SecurityException ex) {

            notifyError(new ErrorInfo(102,
                    ex.getMessage()));
            logger.sendLog(String.format("%s checkStatusEnable  exception %s", TAG, ex.getMessage()));
            return false;
        }

        // True only when no location or Wi-Fi problem was found and the network is up. Example:
        // high-accuracy location and a working network but Wi-Fi state 2 give one 103 error and
        // false.
        return isOpenGPS;
    }



    public final void startPositioningService() {
        logger.sendLog(String.format("%s startPositioningService", TAG));
        // configure is called every time before start and passes the handler and the current
        // option.
        serviceController.configure(handler, option);
        serviceController.start(context);
    }

    /**
     * Calls listeners at once on the calling thread rather than through the handler, so errors
     * sent this way never trigger the handler's stop.
     */
    public final void notifyError(@NonNull ErrorInfo error) {
        logger.sendLog(String.format("%s onErrorChange bramerelPositioningListeners == null : %s ,  errorInfo : %s", TAG, positioningListeners == null, error));
        if (positioningListeners != null) {
            for (BramerelPositioningListener listener : positioningListeners) {
                listener.onError(error);
            }
            String.format("onErrorChange: Error code %s, msg %s", error.getErrorCode(), error.getErrorMessage());
        }
    }

}
