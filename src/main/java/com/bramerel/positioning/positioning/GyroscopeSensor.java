/*
 * Wraps the platform gyroscope as a provider. Each matching sensor event becomes a
 * GyroscopeReading with a wall-clock timestamp and is passed to notifyListener. A shared instance
 * is kept in a static field and handed out by getInstance, whose minTime argument decides whether
 * start registers with the sensor manager at all. start and stop register and unregister the
 * single event listener and report to the provider listener when one is set.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * 陀螺仪的提供者。
 */
public class GyroscopeSensor extends LocationProvider {



    public final SensorManager sensorManager;
    public final Sensor gyroscope;
    public final SensorEventListener sensorListener;


    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile GyroscopeSensor instance;

    /**
     * 获取单例实例。
     *
     * @param context  应用程序上下文
     * @param minTime  回调的最小时间间隔
     * @return 单例实例
     */
    public static GyroscopeSensor getInstance(@NonNull Context context, int minTime) {
        // A call that finds the instance already set updates its minTime.
        if (instance == null) {
            synchronized (GyroscopeSensor.class) {
                if (instance == null) {
                    instance = new GyroscopeSensor(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return (GyroscopeSensor) instance;
    }

    /**
     * 建立一个陀螺仪源。
     * @param context 应用程序上下文
     * @param minTime 此提供者的最小事件发生时间间隔
     */
    public GyroscopeSensor(Context context, int minTime) {
        // The context is held for the life of this object, which for the shared instance is the
        // life of the process.
        this.context = context;
        this.minTime = minTime;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sourceType = SensorType.Gyroscope;
        // getDefaultSensor returns null on a device without a gyroscope.
        this.gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.sensorListener = new SensorEventListener() {


            @Override public void onSensorChanged(SensorEvent event) {
                // Events from any sensor whose type differs from the source type's code are
                // ignored.
                if (event.sensor.getType() == sourceType.getCode()) {

                    long eventNanos = SystemClock.elapsedRealtimeNanos();
                    long sensorNanos = event.timestamp;

                    // Treats event.timestamp as being on the elapsedRealtimeNanos clock and
                    // subtracts the event's age from the wall clock. Example: currentTimeMillis
                    // 5,000,000, elapsedRealtimeNanos 900,000,000,000 and event.timestamp
                    // 899,980,000,000 give an age of 20 ms and a realTime of 4,999,980.
                    long realTime = System.currentTimeMillis() - (eventNanos - sensorNanos) / 1000000L;

                    // scannedTimestamp keeps the raw event time, converted to milliseconds but not
                    // shifted to the wall clock.
                    GyroscopeReading sr = GyroscopeReading.builder().values(event.values)
                            .setAccuracy(event.accuracy)
                            .setTimestamp(realTime)
                            .setScannedTimestamp(sensorNanos / 1000000L)
                            .build();
                    notifyListener(sr);
                }
            }

            @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        // A minTime of -1 leaves the sensor unregistered and sends no onStart, though started is
        // still set. Any other value registers at SENSOR_DELAY_GAME; minTime itself is never
        // passed on as a rate.
        if (minTime != -1) {
            sensorManager.registerListener(sensorListener, gyroscope, SensorManager.SENSOR_DELAY_GAME);
            LocationProvider.ProviderListener stateListener = this.listener;
            if (stateListener != null) {
                stateListener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        // Unregisters and reports onStop whether or not start registered anything.
        sensorManager.unregisterListener(sensorListener, gyroscope);
        LocationProvider.ProviderListener stateListener = this.listener;
        if (stateListener != null) {
            stateListener.onStop(sourceType);
        }
    }

}
