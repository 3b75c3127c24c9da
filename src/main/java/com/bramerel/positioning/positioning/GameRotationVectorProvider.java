/*
 * Turns the platform game rotation vector sensor into GameRotationVectorReading objects, all
 * published by one shared provider. getInstance creates or reuses that provider. start registers
 * the sensor listener at game rate, stop unregisters it, and each calls the inherited listener
 * afterwards. Each sensor event is converted to a quaternion held in one reused field.
 * publishQuaternion forwards only every minTime-th sample, stamping it with the wall-clock time
 * and the stored accuracy.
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

public class GameRotationVectorProvider extends LocationProvider {

    /**
     * One instance for the whole process; volatile so that the double-checked locking in
     * getInstance never hands out a partly built object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile GameRotationVectorProvider instance = null;

    public final SensorEventListener sensorListener;

    public final SensorManager sensorManager;

    /**
     * Reused for every event, so it holds only the latest sample; publishQuaternion clones it
     * before building a reading.
     */
    public final MutableQuaternion quaternion = new MutableQuaternion();

    public final List<Sensor> sensors = new ArrayList<>();

    /**
     * Copied into each published reading. onAccuracyChanged ignores its argument, so this keeps
     * whatever was last assigned, 0 by default.
     */
    public int accuracy;
    
    /**
     * Counts every delivered sample, published or not. start sets it to zero, so the first sample
     * after start is always published.
     */
    public int sampleCounter = 0;

    /**
     * Returns the shared provider. The first caller's context and sample period create it; later
     * calls get that same instance with their sample period.
     */
    public static GameRotationVectorProvider getInstance(@NonNull Context context, int minSamplePeriod) {
        if (instance == null) {
            synchronized (GameRotationVectorProvider.class) {
                if (instance == null) {
                    instance = new GameRotationVectorProvider(context, minSamplePeriod);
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
     * Example with minTime 3: counter values 0, 3 and 6 are published, while 1, 2, 4 and 5 are
     * dropped. A minTime of 1 publishes every sample without using the modulo.
     */
    public final void publishQuaternion(MutableQuaternion quaternion) {
        // Only every minTime-th sample is published.
        if (minTime == 1 ||
                sampleCounter % minTime == 0) {
            Quaternion orientation = quaternion.clone();
            // The listener stored w negated, so negating it again here restores the sign that
            // getQuaternionFromVector produced.
            orientation.setWComponent(-orientation.getW());
            notifyListener(GameRotationVectorReading.newBuilder2()
                    .setTimestamp(System.currentTimeMillis())
                    .setValues(orientation.getValues())
                    .setAccuracy(accuracy)
                    .build());
        }
        ++sampleCounter;
    }
    
    public GameRotationVectorProvider(Context context, int minSamplePeriod) {
        this.context = context;
        minTime = minSamplePeriod;
        sourceType = SensorType.GameRotationVector;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR));

        sensorListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {

                // Compares the event's platform sensor type with the code of sourceType, which is
                // the game rotation vector.
                if (event.sensor.getType() == sourceType.getCode()) {
                    float[] values = new float[4];
                    // getQuaternionFromVector writes (w, x, y, z) into values.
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

        // A sample period of -1 marks the provider as started but registers no sensor and does not
        // call onStart.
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
