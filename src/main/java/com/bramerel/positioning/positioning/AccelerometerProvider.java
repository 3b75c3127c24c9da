/*
 * Exposes the default accelerometer as a singleton provider, turning each matching sensor event
 * into an AccelerometerReading handed to notifyListener. start registers the inner listener at
 * game rate and signals onStart, and stop unregisters it and signals onStop. Both use the started,
 * minTime and listener state inherited from LocationProvider.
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
 * The accelerometer sensor, measure the acceleration applied to the device. It includes gravity.
 */
public class AccelerometerProvider extends LocationProvider {
    @SuppressLint("StaticFieldLeak")
    private static volatile AccelerometerProvider instance;
    /**
     * Double-checked locking on the volatile field: the context matters only for the first
     * instance, and every later call just overwrites minTime.
     */
    public static AccelerometerProvider getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (AccelerometerProvider.class) {
                if (instance == null) {
                    instance = new AccelerometerProvider(context, minTime);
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
    private final Sensor accelerometerSensor;

    {
        sourceType = SensorType.Accelerometer;
    }

    private AccelerometerProvider(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    private final SensorEventListener listener5 = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == sourceType.getCode()) {
                // The code treats event.timestamp as nanoseconds on the elapsedRealtimeNanos
                // clock, so the sample's age in ms is subtracted from wall time. An event
                // 20,000,000 ns old read at time T gets scannedTimestamp T - 20, while systemTime
                // keeps the raw value.
                AccelerometerReading accelerometerReading = AccelerometerReading.builder()
                        .setValues(event.values)
                        .setAccuracy(event.accuracy)
                        .setTimestamp(System.currentTimeMillis())
                        .setScannedTimestamp(System.currentTimeMillis() -
                                (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1_000_000L)
                        .setSystemTime(event.timestamp)
                        .build();
                notifyListener(accelerometerReading);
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
        // With minTime of -1 the provider is marked started, but nothing is registered and onStart
        // is not sent.
        if (minTime != -1) {
            sensorManager.registerListener(listener5, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            if (listener != null) {
                listener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        // Unregisters and sends onStop even if start registered nothing.
        sensorManager.unregisterListener(listener5, accelerometerSensor);
        if (listener != null) {
            listener.onStop(sourceType);
        }
    }
}
