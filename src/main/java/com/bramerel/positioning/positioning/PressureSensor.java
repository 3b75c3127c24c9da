/*
 * Wraps the device barometer as a location provider. One shared instance, obtained through
 * getInstance, owns an anonymous sensor listener that turns each pressure event into a
 * PressureReading and hands it to notifyListener. start registers that listener and reports
 * onStart to the registered listener; stop unregisters it and reports onStop. The sensor manager,
 * sensor and listener are fixed at construction, while minTime can be changed by later getInstance
 * calls.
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
 * Pressure sensor location provider based on Android pressure sensor data.
 */
public class PressureSensor extends LocationProvider {

    /** instance for external calls. */
    @SuppressLint("StaticFieldLeak")
    public static volatile PressureSensor instance;

    /** sensor manager. */
    public final SensorManager sensorManager;

    /** pressure sensor. */
    public final Sensor pressureSensor;

    /** sensor event listener. */
    public final SensorEventListener listener6;

    /**
     * Constructor.
     *
     * @param context
     *            Android context
     * @param minTime
     *            minimum update time
     */
    public PressureSensor(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        sourceType = SensorType.Pressure;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        listener6 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Events from any other sensor type are ignored.
                if (event.sensor.getType() == sourceType.getCode()) {
                    // Event timestamps count nanoseconds since boot, so the event's age in
                    // milliseconds (elapsed time now minus event time) is subtracted from the wall
                    // clock. Example: an event 20,000,000 ns old at wall time 1,000,000 ms gives
                    // 999,980 ms.
                    PressureReading reading = PressureReading.builder().setValues(event.values)
                    .setAccuracy(event.accuracy)
                    .setSystemTime(System.currentTimeMillis())
                    .setTimestamp(System.currentTimeMillis()
                            - (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1000000L)
                    .setScannedTimestamp(event.timestamp)
                    .build();
                    notifyListener(reading);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // do nothing
            }
        };
    }

    /**
     * Get pressure sensor instance.
     *
     * @param context
     *            Android context
     * @param minTime
     *            request update time
     * @return pressure sensor instance
     */
    public static PressureSensor getInstance(@NonNull Context context, int minTime) {
        // Double-checked locking on the volatile field creates the instance only once; the context
        // passed to later calls is ignored.
        if (instance == null) {
            synchronized (PressureSensor.class) {
                // A call that finds the instance already set updates its minTime.
                if (instance == null) {
                    instance = new PressureSensor(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return instance;
    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        // A minTime of −1 leaves the sensor unregistered and skips onStart, although started is
        // still set to true.
        if (minTime != -1) {
            sensorManager.registerListener(listener6,
                    pressureSensor, SensorManager.SENSOR_DELAY_GAME);
            if (null != listener) {
                listener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        // Unregistering and onStop happen on every call, even if start never registered the
        // listener.
        sensorManager.unregisterListener(listener6, pressureSensor);
        if (null != listener) {
            listener.onStop(sourceType);
        }
    }
}
