/*
 * Emits fused orientation as quaternion readings by integrating gyroscope steps into an estimate
 * that is nudged toward, or snapped back to, the rotation vector sensor's quaternion. Rotation
 * vector events only update the reference, magnetometer events only update the accuracy attached
 * to each reading, and gyroscope events drive every output through setOrientation, which decimates
 * by minTime. The filter quaternions are created in resetState, which start() calls before
 * registering listeners, so no event reaches them while they are still null. getInstance hands out
 * one shared instance.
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

/**
 * Fuses gyroscope and rotation vector data into orientation quaternion readings.
 */
public class FusedOrientationSensor extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    private static volatile FusedOrientationSensor instance;

    private final SensorManager sensorManager;

    private final List<Sensor> sensors = new ArrayList<>();
    private final SensorEventListener sensorListener;

    private int accuracy;

    /**
     * Per-step delta rotation from the gyroscope, with W stored negated.
     */
    private MutableQuaternion orientation;

    /**
     * Integrated orientation estimate that each gyroscope step updates.
     */
    private MutableQuaternion rotationTemp;

    /**
     * Latest rotation vector quaternion as x, y, z, -w, the reference for drift correction.
     */
    private MutableQuaternion gyroDelta;
    private int stableCount;
    private double angularSpeed = 0.0f;
    private long lastTimestamp;
    private int frameCounter;

    private boolean initialized;

    public FusedOrientationSensor(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;

        this.sourceType = SensorType.RotationVectorFused;

        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // The gyroscope, rotation vector and magnetometer are always registered together; there is
        // no fallback path without the gyroscope.
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));

        sensorListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                switch (event.sensor.getType()) {
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        accuracy = event.accuracy;
                        break;
                    case Sensor.TYPE_ROTATION_VECTOR:
                        float[] q = new float[4];
                        SensorManager.getQuaternionFromVector(q, event.values);
                        // Reorders getQuaternionFromVector's w, x, y, z into x, y, z and negates
                        // W, matching the sign convention of the gyroscope delta.
                        gyroDelta.setAll(q[1], q[2], q[3], -q[0]);
                        // The first rotation vector event after start seeds the estimate.
                        if (!initialized) {
                            rotationTemp.set(gyroDelta);
                            initialized = true;
                        }
                        break;
                    case Sensor.TYPE_GYROSCOPE:
                        // The first gyroscope event after start only stores its timestamp, since
                        // there is no interval yet.
                        if (lastTimestamp != 0) {
                            // Nanoseconds to seconds: 5,000,000 ns between events gives dT 0.005
                            // s.
                            final float dT = (event.timestamp - lastTimestamp)
                                    * (1.0f / 1000000000.0f);
                            float gX = event.values[0], gY = event.values[1], gZ = event.values[2];
                            angularSpeed = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                            if (angularSpeed > 0.1f) {
                                // Normalize the rotation vector if it's big enough to get the axis
                                gX /= angularSpeed;
                                gY /= angularSpeed;
                                gZ /= angularSpeed;
                            }

                            // Half the step angle; at 2 rad/s over 0.005 s it is 0.005 rad.
                            double thetaOverTwo = angularSpeed * dT / 2.0f;
                            double sinThetaOverTwo = Math.sin(thetaOverTwo);
                            double cosThetaOverTwo = Math.cos(thetaOverTwo);
                            orientation.setX((float) (sinThetaOverTwo * gX));
                            orientation.setY((float) (sinThetaOverTwo * gY));
                            orientation.setZ((float) (sinThetaOverTwo * gZ));
                            orientation.setW(-(float) cosThetaOverTwo);

                            // Apply the delta rotation of this time step
                            orientation.multiply(rotationTemp, rotationTemp);
                            // Agreement with the reference as the absolute dot product; 1 means
                            // identical orientation.
                            double neutralizedDot = rotationTemp.dot(gyroDelta);

                            // Below 0.85 the raw integrated estimate is published, counting the
                            // frame as drifting when below 0.65; otherwise the estimate moves 0.5%
                            // of the way to the reference by slerp and the drift count is cleared.
                            if (Math.abs(neutralizedDot) < 0.85f) {
                                // count frames that drift far from the rotation vector
                                if (Math.abs(neutralizedDot) < 0.65f) {
                                    stableCount++;
                                }
                                setOrientation(rotationTemp);
                            } else {
                                // Move 0.5% toward the rotation vector orientation
                                MutableQuaternion stabilizedRotation = new MutableQuaternion();
                                rotationTemp.slerp(gyroDelta, stabilizedRotation, 0.005f);
                                setOrientation(stabilizedRotation);
                                rotationTemp.set((Quaternion) stabilizedRotation);
                                stableCount = 0;
                            }

                            // More than 60 drifting frames trigger a snap to the reference, held
                            // back while angular speed is 3 rad/s or more.
                            if (stableCount > 60) {
                                if (angularSpeed < 3.0f) {
                                    setOrientation(gyroDelta);
                                    rotationTemp.set((Quaternion) gyroDelta);
                                    stableCount = 0;
                                } else {
                                    String.format(
                                            "Panic reset delayed due to ongoing motion (user is"
                                                    + " still shaking the device). Gyroscope "
                                                    + "Velocity: %.2f > 3", angularSpeed);
                                }
                            }
                        }
                        // Stored on every gyroscope event so each dT covers exactly one event gap.
                        lastTimestamp = event.timestamp;
                        break;
                }
            }
        };
    }

    @Override
    public void start() {
        started = true;

        if (minTime == -1) {
            return;
        }

        resetState();
        for (Sensor sensor : sensors) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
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

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    /**
     * Fresh quaternions drop the previous run's estimate and reference; clearing lastTimestamp and
     * initialized makes the next events reseed both.
     */
    private void resetState() {
        orientation = new MutableQuaternion();
        rotationTemp = new MutableQuaternion();
        gyroDelta = new MutableQuaternion();
        lastTimestamp = 0;
        initialized = false;
        stableCount = 0;
        frameCounter = 0;
    }

    private void setOrientation(MutableQuaternion orientation) {
        // Publishes only every minTime-th call, e.g. calls 0, 2, 4 with minTime 2; the counter
        // grows on each call.
        if (minTime == 1 || frameCounter % minTime == 0) {
            Quaternion cloneQuaternion = orientation.clone();
            // The clone gets its W sign restored for output so the stored filter state keeps its
            // negated convention.
            cloneQuaternion.setWComponent(-cloneQuaternion.getW());
            notifyListener(RotationVectorFusedReading.builder().setTimestamp(System.currentTimeMillis()).setValues(cloneQuaternion.getValues()).setAccuracy(accuracy).build());
        }
        frameCounter++;
    }

    /**
     * Double-checked lazy singleton; after the first call the context is ignored and only minTime
     * is overwritten on the shared instance.
     */
    public static FusedOrientationSensor getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (FusedOrientationSensor.class) {
                if (instance == null) {
                    instance = new FusedOrientationSensor(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return instance;
    }

}
