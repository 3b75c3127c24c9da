/*
 * Detects walking and standing from the accelerometer and reports each change as a
 * MotionStateReading. start() resets the detector state and registers listener2, which hands every
 * sensor event to processEvent. processEvent reduces each event to one averaged value, finds
 * turning points of that signal and judges the swing between the latest peak and trough as a step
 * or as stillness. notifyState throttles the reports by minTime, and stop() unregisters the sensor
 * listener.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

public class MotionPositioner extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    public static volatile MotionPositioner instance;
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final SensorEventListener listener2;
    public static float threshold = 4.5f;

    public int lastDirection;
    public int stillCount;
    public int sampleCount;
    public MotionType motionState;
    public float[] lastDelta;
    public float[][] history;
    public final float[] gains = new float[2];
    public float[] lastAverage;
    public final float offset;
    public float[] lastSign;

    public MotionPositioner(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        this.sourceType = SensorType.MotionState;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(SensorType.Accelerometer.getCode());
        this.offset = 0.5f * (float) 480;
        this.gains[0] = -0.05098581f * this.offset;
        this.gains[1] = -0.016666668f * this.offset;

        this.listener2 = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                processEvent(sensorEvent);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
    }

    /**
     * Every call after creation overwrites minTime on the shared instance, so the latest caller's
     * throttling applies to all users.
     */
    public static MotionPositioner getInstance(@NonNull Context context, int minTime){
        if(instance == null){
            synchronized(MotionPositioner.class){
                if(instance == null){
                    instance = new MotionPositioner(context, minTime);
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
        if (minTime != -1) {
            // Clearing turning points and counters first keeps a restart from comparing against
            // data from the previous run.
            resetState();
            sensorManager.registerListener(listener2, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            if (listener != null) listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        started = false;
        if (accelerometer != null) {
            sensorManager.unregisterListener(listener2, accelerometer);
        }
        if (listener != null) listener.onStop(sourceType);
    }

    public final void resetState() {
        this.lastDirection = -1;
        this.motionState = null;
        this.sampleCount = 0;
        this.stillCount = 0;
        int n = 6;
        this.lastSign = new float[n];
        this.history = new float[][]{new float[n], new float[n]};
        this.lastDelta = new float[n];
        this.lastAverage = new float[n];
    }

    public final void processEvent(SensorEvent event) {
        float[] input = {event.values[0], event.values[1], event.values[2]};

        // Calculate average value.
        float total = 0;
        for (float v : input) {
            total += (offset + v * gains[1]);
        }
        float avg = total / 3;

        // Compare current average with previous.
        int sign = Float.compare(avg, lastAverage[0]);

        // Have we found a maxima or minima?
        if (sign == -lastSign[0]) {
            // A rise after a fall (sign 1) marks a trough stored in history[0]; a fall after a
            // rise marks a peak in history[1]. Since sign is compared as a float, two flat changes
            // in a row (0 after 0) also pass and are stored as a peak.
            int pos = (sign > 0 ? 0 : 1);
            int neg = (1 - pos);

            // Calculate the difference between the most recent maxima/minima and the previous.
            history[pos][0] = lastAverage[0];
            // Swing from the newest turning point to the latest one of the opposite kind: a peak
            // at 250 after a trough at 244 gives 6, which clears the 4.5 threshold.
            float currDelta = Math.abs(history[pos][0] - history[neg][0]);

            // Is this large enough to be considered a step?
            if (currDelta > threshold) {
                // After a step accepted at a trough, the next peak fails oppositeDirection and
                // resets lastDirection to -1, so the following trough may count again: at most one
                // step per full cycle.
                boolean change = currDelta > lastDelta[0] * 2 / 3;
                boolean eligible = lastDelta[0] > currDelta / 3;
                boolean oppositeDirection = lastDirection != neg;
                // If the conditions check out, this is a step
                if (change && eligible && oppositeDirection) {
                    stillCount = 0;
                    if (motionState != MotionType.Walking) {
                        motionState = MotionType.Walking;
                        notifyState(motionState, event.accuracy);
                    }
                    lastDirection = pos;
                } else {
                    lastDirection = -1;
                }
            } else {
                stillCount++;
                // stillCount resets only on an accepted step, so Standing needs more than 50 small
                // swings since the last one.
                if (motionState != MotionType.Standing && stillCount > 50) {
                    motionState = MotionType.Standing;
                    notifyState(motionState, event.accuracy);
                }
            }
            lastDelta[0] = currDelta;
        }
        lastSign[0] = sign;
        lastAverage[0] = avg;

    }

    public final void notifyState(MotionType state, int accuracy) {
        // sampleCount counts calls, that is state changes, so with minTime 3 the 1st, 4th and 7th
        // change are reported; minTime 1 reports all, and minTime 0 throws ArithmeticException
        // from the modulo.
        if (minTime == 1 || sampleCount % minTime == 0) {
            notifyListener(MotionStateReading.newBuilder()
                    .setTimestamp(System.currentTimeMillis())
                    .setMotionState(state)
                    .setAccuracy(accuracy)
                    .build());
        }
        sampleCount++;
    }
}
