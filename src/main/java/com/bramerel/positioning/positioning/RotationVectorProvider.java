/*
 * Publishes the platform rotation vector as RotationVectorReading objects through one shared
 * provider. getInstance builds or reuses it. start registers its listener at game rate for both
 * the rotation vector and the magnetic field sensors, stop unregisters both, and each notifies the
 * inherited listener. Only rotation vector events pass the type check in onSensorChanged. Those
 * events are converted to a quaternion in a reused field, and publishQuaternion forwards every
 * minTime-th one with the current time and the stored accuracy.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RotationVectorProvider extends LocationProvider {

    /**
     * Shared across the process. volatile works with the locked second check in getInstance so
     * that no caller sees a half-built provider.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile RotationVectorProvider instance = null;

    public final SensorEventListener sensorListener;

    public final SensorManager sensorManager;

    /**
     * Holds only the most recent sample and is overwritten on each event; each reading is built
     * from a clone of it.
     */
    public final MutableQuaternion quaternion = new MutableQuaternion();

    public final List<Sensor> sensors = new ArrayList<>();

    /**
     * Copied into every reading. onAccuracyChanged leaves it untouched, so it keeps whatever was
     * last assigned, 0 by default.
     */
    public int accuracy;
    
    /**
     * Incremented for every sample, published or not, and reset to zero by start.
     */
    public int sampleCounter = 0;

    /**
     * Returns the shared provider. The first caller's context and sample period create it, and
     * later calls return that same instance with their sample period.
     */
    public static RotationVectorProvider getInstance(@NonNull Context context, int minSamplePeriod) {
        if (instance == null) {
            synchronized (RotationVectorProvider.class) {
                if (instance == null) {
                    instance = new RotationVectorProvider(context, minSamplePeriod);
                } else {
                    instance.minTime = minSamplePeriod;
                }
            }
        } else {
            instance.minTime = minSamplePeriod;
        }
        return instance;
    }

    /**
     * Example with minTime 4: counters 0, 4 and 8 publish, and the three samples between each pair
     * are dropped. Because start resets the counter, the first sample after start always
     * publishes.
     */
    public final void publishQuaternion(MutableQuaternion quaternion) {
        // Only every minTime-th sample is published.
        if (minTime == 1 ||
                sampleCounter % minTime == 0) {
            Quaternion orientation = quaternion.clone();
            // Undoes the negation stored by the listener, so the reading carries w with the sign
            // that getQuaternionFromVector gave it.
            orientation.setWComponent(-orientation.getW());
            notifyListener(RotationVectorReading.newBuilder()
                    .setTimestamp(System.currentTimeMillis())
                    .setValues(orientation.getValues())
                    .setAccuracy(accuracy)
                    .build());
        }
        ++sampleCounter;
    }
    
    public RotationVectorProvider(Context context, int minSamplePeriod) {
        this.context = context;
        minTime = minSamplePeriod;
        sourceType = SensorType.RotationVector;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        // Registered alongside the rotation vector, but its events carry a different type and are
        // dropped by the check in onSensorChanged.
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));

        sensorListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {

                if (event.sensor.getType() == sourceType.getCode()) {
                    float[] values = new float[4];
                    // getQuaternionFromVector fills values as (w, x, y, z) from the event's
                    // rotation vector.
                    SensorManager.getQuaternionFromVector(values, event.values);
                    // Reorder to (x, y, z, -w)
                    quaternion.setAll(values[1], values[2], values[3], -values[0]);
                    publishQuaternion(quaternion);
                }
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

        // A period of -1 leaves both sensors unregistered and skips onStart, yet still marks the
        // provider as started.
        if (minTime == -1) {
            return;
        }

        for (Sensor sensor : sensors) {

            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
            sampleCounter = 0;
        }
        if (listener != null) {
            listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        started = false;
        for (Sensor sensor : sensors) {
            sensorManager.unregisterListener(sensorListener, sensor);
        }

        if (listener != null) {
            listener.onStop(sourceType);
        }

    }
}
