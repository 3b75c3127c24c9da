package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Posture Sensor
 * <p>
 * Posture Sensor, which is also associated with the orientation sensor.
 * But only handles the instances: Flat and NonFlat.
 */
public class PostureSensor extends LocationProvider {

    /**
     * Held statically so getInstance can hand every caller the same sensor.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile PostureSensor instance;

    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final SensorEventListener sensorListener;

    public PostureState currentState;
    /**
     * Flat needs the mean absolute y below this and the mean absolute z below zThreshold.
     */
    public final double yThreshold = 80;
    public final double zThreshold = 30;


    /**
     * These stay null until resetState runs, so start must come before any sensor event is
     * processed.
     */
    public List<Double> yAxisHistory;
    public List<Double> zAxisHistory;
    /**
     * Size of the sliding window: each axis keeps at most this many of the latest samples.
     */
    public final int windowSize = 15;

    public int sampleCount;


    /**
     * A constructor which will initialize params
     *
     * @param context Needed to run a sensor.
     * @param minTime only every minTime-th posture change is sent; -1 keeps the sensor from starting
     */
    public PostureSensor(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;

        this.sourceType = SensorType.PostureDetector;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager.getDefaultSensor(SensorType.Orientation.getCode());

        // The anonymous listener is kept in a field so stop can unregister the same object that
        // start registered.
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                processSensorEvent(sensorEvent);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    /**
     * get the instance, or update the minTime of the existing one
     *
     * @param context Needed to run a sensor.
     * @param minTime only every minTime-th posture change is sent
     * @return instance of the posture sensor
     */
    public static PostureSensor getInstance(@NonNull Context context, int minTime) {
        // A call that finds the instance already set updates its minTime.
        if (PostureSensor.instance == null) {
            synchronized (PostureSensor.class) {
                if (instance == null) {
                    instance = new PostureSensor(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return instance;
    }

    /**
     * Called when the sensor has new values
     *
     * @param sensorEvent the new event object
     */
    public final void processSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;

        double yAxisValue = values[1];
        double zAxisValue = values[2];
        yAxisHistory.add(yAxisValue);
        zAxisHistory.add(zAxisValue);
        // Remove the oldest sample from both lists together so their indices stay aligned.
        if (yAxisHistory.size() > windowSize) {
            yAxisHistory.remove(0);
            zAxisHistory.remove(0);
        }

        double yAxisSum = 0;
        double zAxisSum = 0;
        // Averages use absolute values, so readings of -70 and 70 both count as 70. Until the
        // window fills, the mean covers fewer than 15 samples.
        for (int i = 0; i < yAxisHistory.size(); i++) {
            yAxisSum += Math.abs(yAxisHistory.get(i));
            zAxisSum += Math.abs(zAxisHistory.get(i));
        }
        double yAverage = yAxisSum / yAxisHistory.size();
        double zAverage = zAxisSum / zAxisHistory.size();
        if (yAverage < yThreshold && zAverage < zThreshold) {
            // Only a change of state is dispatched; repeated Flat or NonFlat results send nothing.
            if (currentState != PostureState.Flat) {
                dispatchPosture(PostureState.Flat, new Date().getTime(), sensorEvent.accuracy);
            }
            currentState = PostureState.Flat;
        } else {
            if (currentState != PostureState.NonFlat) {
                dispatchPosture(PostureState.NonFlat, new Date().getTime(), sensorEvent.accuracy);
            }
            currentState = PostureState.NonFlat;
        }
    }

    /**
     * Sends the posture to the listener, only for every minTime-th call.
     */
    public final void dispatchPosture(PostureState posture, long timestamp, int accuracy) {
        // Counts posture changes, not raw samples. With minTime 3, changes 0, 3 and 6 are sent. A
        // minTime of 0 throws ArithmeticException here.
        if (minTime == 1 || sampleCount % minTime == 0) {
            ReadingEvent event = ReadingEvent.builder()
                    .setTimestamp(System.currentTimeMillis())
                    .setPosture(posture)
                    .setAccuracy(accuracy)
                    .build();
            notifyListener(event);
        }

        sampleCount++;
    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        if (minTime != -1) {
            // Clears the history and the last state so the first event after a start always
            // dispatches.
            resetState();
            this.sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
            if (listener != null) listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        started = false;
        if (sensor != null) {
            sensorManager.unregisterListener(sensorListener, sensor);
        }
        if (listener != null) listener.onStop(sourceType);
    }

    public final void resetState() {
        sampleCount = 0;
        yAxisHistory = new ArrayList<>();
        zAxisHistory = new ArrayList<>();
        currentState = null;
    }
}
