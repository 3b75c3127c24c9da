/*
 * Exposes the default gravity sensor as a singleton provider, converting each matching event into
 * a GravityReading passed to notifyListener. getInstance creates the instance once and afterwards
 * only updates minTime. start registers at game rate unless minTime is -1, and stop always
 * unregisters and reports onStop.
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
 *  The gravity sensor provider will output a three dimensional vector indicating the direction and magnitude of gravity.
 *
 */
public class GravitySensorProvider extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    private static volatile GravitySensorProvider instance;
    /**
     * Only the first caller's context is kept; the volatile field and the second null check inside
     * the lock keep two threads from both constructing an instance.
     */
    public static GravitySensorProvider getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (GravitySensorProvider.class) {
                if (instance == null) {
                    instance = new GravitySensorProvider(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return instance;
    }

    private final SensorManager sensorManager;
    private final Sensor gravitySensor;

    {
        // Runs before the constructor body, so sourceType is set before the listener can compare
        // event types against it.
        sourceType = SensorType.Gravity;
    }

    private GravitySensorProvider(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
    }

    private final SensorEventListener listener4 = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == sourceType.getCode()) {
                // scannedTimestamp back-dates the wall clock by the event's age: with
                // elapsedRealtimeNanos 50,000,000 ns past event.timestamp, it is now minus 50 ms.
                GravityReading gravityReading = GravityReading.builder()
                        .setValues(event.values)
                        .setAccuracy(event.accuracy)
                        .setTimestamp(System.currentTimeMillis())
                        .setScannedTimestamp(System.currentTimeMillis() -
                                (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1_000_000L)
                        .setSystemTime(event.timestamp)
                        .build();

                notifyListener(gravityReading);
            }
        }
    };

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        // A minTime of -1 leaves the sensor unregistered and skips onStart, though started is
        // still set to true.
        if (minTime != -1) {
            sensorManager.registerListener(listener4, gravitySensor, SensorManager.SENSOR_DELAY_GAME);
            if (listener != null) {
                listener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        sensorManager.unregisterListener(listener4, gravitySensor);
        if (listener != null) {
            listener.onStop(sourceType);
        }
    }

}
