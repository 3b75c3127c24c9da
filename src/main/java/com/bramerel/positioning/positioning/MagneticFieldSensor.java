/*
 * Forwards each magnetometer event to the listener as a reading carrying the values, accuracy,
 * wall-clock receipt time, an estimated wall-clock capture time and the raw event timestamp.
 * start() registers at game rate unless minTime is -1; stop() unregisters and notifies the
 * listener. getInstance shares one instance.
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

public class MagneticFieldSensor extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    private static volatile MagneticFieldSensor instance;

    private final SensorManager sensorManager;

    private final Sensor magneticSensor;
    private final SensorEventListener sensorListener;

    public MagneticFieldSensor(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        this.sourceType = SensorType.MagneticField;

        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Passes only events whose sensor type equals the MagneticField code.
                if (event.sensor.getType() == sourceType.getCode()) {
                    // Capture time is wall clock minus the event's age, taking event.timestamp on
                    // the elapsedRealtimeNanos time base: the nanosecond difference divided by
                    // 1,000,000 gives ms, so an event 15,000,000 ns old gets now minus 15.
                    notifyListener(MagneticFieldReading.builder().setValues(event.values).accuracy(event.accuracy).setTimestamp(
                            System.currentTimeMillis()).setScannedTimestamp(
                            System.currentTimeMillis()
                                    - (SystemClock.elapsedRealtimeNanos() - event.timestamp) / 1000000L).setSystemTime(
                            event.timestamp).build());
                }
            }
        };
    }

    /**
     * Double-checked lazy singleton: later calls only overwrite minTime and ignore the context.
     */
    public static MagneticFieldSensor getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (MagneticFieldSensor.class) {
                if (instance == null) {
                    instance = new MagneticFieldSensor(context, minTime);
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

        // minTime -1 marks the provider started without registering the sensor or telling the
        // listener.
        if (minTime == -1) {
            return;
        }

        // Unlike the orientation providers, minTime does not thin events here; every matching
        // event is forwarded.
        sensorManager.registerListener(sensorListener, magneticSensor,
                SensorManager.SENSOR_DELAY_GAME);
        if (listener != null) {
            listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        started = false;

        sensorManager.unregisterListener(sensorListener, magneticSensor);

        if (listener != null) {
            listener.onStop(sourceType);
        }
    }

}
