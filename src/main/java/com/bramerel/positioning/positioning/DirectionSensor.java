/*
 * Produces compass heading, pitch and roll readings from the device's rotation sensors. When
 * gyroscope fusion is available, gyroscope steps are integrated into a quaternion that is nudged
 * toward, or snapped to, the rotation vector sensor's quaternion; otherwise raw rotation vector
 * events are used. Either path goes through a frame decimator into processRotationVector, which
 * converts to degrees, smooths heading over a ten-sample window and notifies the listener. The
 * magnetometer is registered only to record the accuracy each reading carries. start() resets the
 * filter state before registering, and getInstance hands out one shared instance.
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

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class DirectionSensor extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    private static volatile DirectionSensor instance;

    private final SensorManager sensorManager;

    private final List<Sensor> sensors = new ArrayList<>();
    private final SensorEventListener sensorListener;

    private int accuracy;

    /**
     * Per-step gyroscope delta rotation, rebuilt on every gyroscope event; W is stored negated.
     */
    private final MutableQuaternion orientation = new MutableQuaternion();

    /**
     * Integrated orientation estimate; the delta is multiplied into it each step and it is
     * compared with the rotation vector quaternion.
     */
    private final MutableQuaternion rotationTemp = new MutableQuaternion();

    /**
     * Latest rotation vector quaternion stored as x, y, z, -w; it is the reference the integrated
     * estimate is pulled toward.
     */
    private final MutableQuaternion gyroDelta = new MutableQuaternion();
    /**
     * Counts drifting frames since the last correction; above 60 the estimate is snapped to the
     * reference.
     */
    private int stableCount;
    private double angularSpeed = 0.0f;
    private long lastTimestamp;
    private int frameCounter;
    /**
     * Previous published heading in degrees, used to unwrap the newest window entry across the
     * 0/360 seam.
     */
    private float lastHeading;
    private float headingDeviation;

    private boolean initialized;

    /**
     * Chosen once in the constructor: true means gyroscope fusion is used, false means rotation
     * vector events go straight to processEvent.
     */
    private final boolean hasRotationVector;

    /**
     * Sliding window of up to ten headings; replaced with a fresh list on each start.
     */
    private List<Float> headingHistory;

    public DirectionSensor(Context context, int minTime) {
        this.context = context;
        this.sourceType = SensorType.Direction;

        this.minTime = minTime;

        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Only the fused path registers the gyroscope; without it no gyroscope events arrive and
        // the Gyroscope case never runs.
        if (SensorAvailability.getAvailableSensors(context).contains(SensorType.RotationVectorFused)) {
            hasRotationVector = true;
            sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
            sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        } else {
            hasRotationVector = false;
            sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
        }

        // The magnetometer is registered in both modes, only to capture its accuracy value.
        sensors.add(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));

        sensorListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                switch (SensorType.fromCode(event.sensor.getType())) {
                    case MagneticField:
                        DirectionSensor.this.accuracy = event.accuracy;
                        break;

                    case Gyroscope:
                        // A zero timestamp means no earlier gyroscope event since start, so the
                        // first event only records its time.
                        if (lastTimestamp != 0) {
                            // Event timestamps are nanoseconds; for two events 20,000,000 ns apart
                            // dT is 0.02 s.
                            final float dT = (event.timestamp - lastTimestamp)
                                    * (1.0f / 1000000000.0f);
                            float gX = event.values[0], gY = event.values[1], gZ = event.values[2];
                            angularSpeed = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                            // Below 0.1 rad/s the axis is left unnormalized, so tiny noisy rates
                            // give a near-identity rotation rather than a unit axis built from
                            // noise.
                            if (angularSpeed > 0.1f) {
                                // Normalize the rotation vector if it's big enough to get the axis
                                gX /= angularSpeed;
                                gY /= angularSpeed;
                                gZ /= angularSpeed;
                            }

                            // Half the step angle for the axis-angle quaternion: at 1 rad/s over
                            // 0.02 s this is 0.01 rad.
                            double thetaOverTwo = angularSpeed * dT / 2.0f;
                            double sinThetaOverTwo = Math.sin(thetaOverTwo);
                            double cosThetaOverTwo = Math.cos(thetaOverTwo);
                            orientation.setX((float) (sinThetaOverTwo * gX));
                            orientation.setY((float) (sinThetaOverTwo * gY));
                            orientation.setZ((float) (sinThetaOverTwo * gZ));
                            orientation.setW(-(float) cosThetaOverTwo);

                            // Apply the delta rotation of this time step
                            orientation.multiply(rotationTemp, rotationTemp);
                            // The absolute dot product measures agreement with the reference: near
                            // 1 means the orientations match, and the absolute value treats q and
                            // -q as the same rotation.
                            double neutralizedDot = rotationTemp.dot(gyroDelta);

                            // Between 0.65 and 0.85 the gyroscope estimate is used as is without
                            // counting; below 0.65 the frame also counts as drifting; at 0.85 or
                            // more the estimate is nudged toward the reference and the count is
                            // cleared.
                            if (Math.abs(neutralizedDot) < 0.85f) {
                                // count frames that drift far from the rotation vector
                                if (Math.abs(neutralizedDot) < 0.65f) {
                                    stableCount++;
                                }
                                applyRotation(rotationTemp);
                            } else {
                                // Move 0.5% toward the rotation vector orientation
                                MutableQuaternion stabilizedRotation = new MutableQuaternion();
                                rotationTemp.slerp(gyroDelta, stabilizedRotation, 0.005f);
                                applyRotation(stabilizedRotation);
                                rotationTemp.set((Quaternion) stabilizedRotation);
                                stableCount = 0;
                            }

                            // After more than 60 drifting frames the estimate is replaced by the
                            // reference, but only while the device turns slower than 3 rad/s;
                            // otherwise the count keeps growing and the check repeats on the next
                            // event.
                            if (stableCount > 60) {
                                if (angularSpeed < 3.0f) {
                                    applyRotation(gyroDelta);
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
                        // Recorded on every gyroscope event, including the first, so the next
                        // event has a time base.
                        lastTimestamp = event.timestamp;
                        break;
                    case RotationVector:
                        if (hasRotationVector) {
                            float[] q = new float[4];
                            SensorManager.getQuaternionFromVector(q, event.values);
                            // getQuaternionFromVector returns w, x, y, z; it is reordered to x, y,
                            // z and W is negated to match the convention used for the gyroscope
                            // delta.
                            gyroDelta.setAll(q[1], q[2], q[3], -q[0]);
                            // The first rotation vector event after start seeds the integrated
                            // estimate so integration starts from the sensor's orientation.
                            if (!initialized) {
                                rotationTemp.set(gyroDelta);
                                initialized = true;
                            }
                        } else {
                            processEvent(event);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void start() {
        started = true;

        // With minTime -1 the provider is marked started but no sensors are registered and the
        // listener is not told.
        if (minTime == -1) {
            return;
        }

        // Reset before registering so a timestamp from a previous run is not used to compute a
        // huge first dT.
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

    private void resetState() {
        lastTimestamp = 0;
        initialized = false;
        stableCount = 0;
        frameCounter = 0;
        headingHistory = new ArrayList<>();
    }

    private void applyRotation(MutableQuaternion orientation) {
        // Emits only every minTime-th frame: with minTime 3, frames 0, 3, 6 are published; the
        // counter advances on every frame either way.
        if (minTime == 1 || frameCounter % minTime == 0) {
            Quaternion cloneQuaternion = orientation.clone();
            // Works on a clone so the negated W kept in the filter state is restored only for the
            // published values.
            cloneQuaternion.setWComponent(-cloneQuaternion.getW());
            processRotationVector(cloneQuaternion.getValues());
        }
        frameCounter++;
    }

    private void processEvent(SensorEvent event) {
        if (minTime == 1 || frameCounter % minTime == 0) {
            processRotationVector(event.values);
        }
        frameCounter++;
    }

    private void processRotationVector(float[] values) {
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        float[] orientationAngles = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        /*0:azimuth(rotation around -Z)
         *1:pitch  (rotation around -X)
         *2:roll   (rotation around Y)*/
        orientationAngles[0] = (float) Math.toDegrees(orientationAngles[0]);
        // Azimuth is shifted into 0 to 360 degrees, e.g. -30 becomes 330.
        orientationAngles[0] =
                orientationAngles[0] < 0 ? orientationAngles[0] + 360 : orientationAngles[0];
        orientationAngles[1] = (float) Math.toDegrees(orientationAngles[1]);
        orientationAngles[2] = (float) Math.toDegrees(orientationAngles[2]);

        DirectionReading directionReading =
                DirectionReading.builder().accuracy(accuracy).setTimestamp(System.currentTimeMillis()).values(orientationAngles).build();

        addHeading(directionReading, headingHistory);

        // Smoothing starts only once the window holds ten headings; before that the raw heading is
        // published with deviation left at its -1 default.
        if (headingHistory.size() == 10) {
            // Unwraps the newest entry against the previous heading: with lastHeading 355 and a
            // new 5 the difference is -350, so 365 is stored and the mean is not dragged toward
            // 180.
            if (directionReading.getValues()[0] - lastHeading > 180) {
                headingHistory.set(headingHistory.size() - 1, directionReading.getValues()[0] - 360);
            } else if (directionReading.getValues()[0] - lastHeading < -180) {
                headingHistory.set(headingHistory.size() - 1, directionReading.getValues()[0] + 360);
            }
            final DescriptiveStatistics descriptiveStatistics =
                    new DescriptiveStatistics(ArrayUtils.toDoubleArray(headingHistory));

            final float mean = (float) descriptiveStatistics.getMean();

            // The mean may lie outside 0 to 360 after unwrapping; e.g. a mean of 362 gives heading
            // 2.
            lastHeading = (mean + 360) % 360;

            // The window is shifted by the same amount, -360 in that example, so later unwrapping
            // and means stay continuous with the wrapped heading.
            headingHistory = offsetHeadings(lastHeading - mean, headingHistory);

            // Deviation is the standard deviation of the ten unwrapped headings, taken before the
            // shift.
            headingDeviation = (float) descriptiveStatistics.getStandardDeviation();
            directionReading.setValues(new float[] {lastHeading, orientationAngles[1],
                    orientationAngles[2]});
            directionReading.setDeviation(headingDeviation);
        }

        // After smoothing this is the smoothed heading; before the window is full it is the raw
        // heading.
        lastHeading = directionReading.getValues()[0];

        notifyListener(directionReading);
    }

    private void addHeading(DirectionReading directionReading, List<Float> headingHistory) {
        headingHistory.add(directionReading.getValues()[0]);
        // Drops the oldest entry so the window never exceeds ten.
        if (headingHistory.size() > 10) {
            headingHistory.remove(0);
        }
    }

    private List<Float> offsetHeadings(float offset, List<Float> headingHistory) {
        List<Float> offSetList = new ArrayList<>();
        for (Float head : headingHistory) {
            offSetList.add(head + offset);
        }
        return offSetList;
    }

    /**
     * Double-checked lazy singleton: the first call builds the instance with its context; later
     * calls ignore the context and only update minTime, which changes decimation of the shared
     * instance at once.
     */
    public static DirectionSensor getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (DirectionSensor.class) {
                if (instance == null) {
                    instance = new DirectionSensor(context, minTime);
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
