/*
 * Counts steps in software from accelerometer data while reporting itself as the StepCounter
 * source. start resets all state and registers for accelerometer events at the fastest rate, and
 * each event goes to processSample. processSample first spends 50 samples measuring the sampling
 * interval to size a moving-average window, then smooths the acceleration magnitude and tracks the
 * turning points of the smoothed curve. A large enough fall after an accepted maximum emits a
 * StepCounterReading carrying the count since the last start.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

public class StepDetector extends LocationProvider {

    @SuppressLint("StaticFieldLeak")
    private static volatile StepDetector instance;
    /**
     * An existing instance takes the new minTime.
     */
    public static StepDetector getInstance(@NonNull Context context, int minTime) {
        if (instance == null) {
            synchronized (StepDetector.class) {
                if (instance == null) {
                    instance = new StepDetector(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }
        return instance;
    }
    /* -------- sensors / runtime state -------- */
    private final SensorManager sensorManager;
    /**
     * Looked up but never registered by start; stop still unregisters from it when it is present.
     */
    private final Sensor        stepCounterSensor;   // 可能為 null
    private       Sensor        accelerometer;       // 可能為 null

    private       int           stepCount       = 0;
    private       boolean       awaitingStep    = false;
    /**
     * Starts true so the first turning point acted on is a maximum, never a step.
     */
    private       boolean       inPeak          = true;
    private       long          lastStepTime    = 0L;
    private       long          peakTime        = 0L;       // 最近峰值時間
    private       float         peakValue       = 0f;       // 最近峰值強度
    private       long          lastValleyTime  = 0L;       // 最近谷時間
    private       float         lastPeakValue   = 0f;       // 上一│峰│峰值強度
    private       float         lastValue       = 0f;       // 上一筆加速度
    private       long          lastTime        = 0L;

    /* -------- calibration -------- */
    private float[]  window;            // moving-average 視窗
    /**
     * Placeholder only: window is allocated when calibration ends, and no sample is smoothed
     * before then.
     */
    private int      windowSize  = 4;   // 初始 4，後面會被校正覆蓋
    private float    meanInterval= 0f;  // ms
    private long     startTime   = 0L;
    private long     sampleCount = 0L;
    private long     calibrationEndTime = 0L;
    private float    windowSum   = 0f;
    {
        sourceType = SensorType.StepCounter;
    }

    /* -------- thresholds -------- */
    private final long  minStepInterval = 300L;  // ms
    private final float stepThreshold   = 2.8f;  // m/s^2
    private final float peakDelta       = 1.0f;  // 最小峰谷差
    private final long  peakIntervalMin = 250L;  // ms


    private StepDetector(Context context, int minTime) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // sourceType is already StepCounter here because instance initializers run before the
        // constructor body.
        stepCounterSensor = sensorManager.getDefaultSensor(sourceType.getCode());
        this.minTime = minTime;
    }

    /* ================= SensorEventListener ================= */
    private final SensorEventListener listener3 = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Sample times come from the wall clock in ms, so every interval threshold is measured
            // in wall-clock ms.
            if (event.sensor.getType() == SensorType.Accelerometer.getCode()){
                processSample(event.values, System.currentTimeMillis(), event.accuracy);
            }
        }
        @Override public void onAccuracyChanged(Sensor sensor, int accuracy) { /* no-op */ }
    };
    /* ================= public API ================= */
    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        if (minTime != -1) {
            reset();
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(listener3, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
            if (listener != null) {
                listener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        if (stepCounterSensor != null) {
            sensorManager.unregisterListener(listener3, stepCounterSensor);
        }
        if (accelerometer != null) {
            sensorManager.unregisterListener(listener3, accelerometer);
        }
        if (listener != null) {
            listener.onStop(sourceType);
        }
    }

    /* ================= accelerometer 計步 ================= */

    /**
     * 解析加速度樣本，以 moving-average / peak-trough 計步
     */
    private void processSample(float[] values,
                               long timestamp,
                               int accuracy) {

        /* ---------- 校準階段 ---------- */
        if (meanInterval == 0) {
            // None of the first 50 samples, the 50th included, is smoothed or checked for steps.
            if (startTime == 0) {
                startTime = timestamp;
            }
            sampleCount++;

            if (sampleCount == 50) { // 取前 50 筆計算窗口
                calibrationEndTime = timestamp;
                long diff = calibrationEndTime - startTime;
                if (diff == 0) {
                    diff = 150;      /* 預防除以 0 */
                }
                // Example: 50 samples over 980 ms give 49 intervals of 20 ms and windowSize 60 /
                // 20 = 3, about 60 ms of data. Intervals above 60 ms truncate to 0, hence the
                // floor of 1, and a zero span becomes 150 ms, giving windowSize 19.
                meanInterval = (float) (diff / 49.0);   // ms
                windowSize   = (int)(60f / meanInterval);
                if (windowSize == 0) {
                    windowSize = 1;
                }

                window = new float[windowSize];
            }
            return;
        }

        /* ---------- 平滑 ---------- */
        float prevValue     = lastValue;
        long  prevTimestamp = lastTime;

        // The magnitude includes gravity, so (0, 0, 9.81) gives 9.81 and a device at rest sits
        // near that level.
        float accel  = (float) Math.sqrt(
                Math.pow(values[0], 2) +
                        Math.pow(values[1], 2) +
                        Math.pow(values[2], 2));
        float newValue = movingAverage(accel);


        lastValue = newValue;
        lastTime  = timestamp;

        /* ---------- Peak detection ---------- */
        if (newValue > prevValue && !inPeak) {
            // The curve turned upward, so prevValue is a local minimum, stored in peakValue. A
            // step needs it to be more than stepThreshold below lastPeakValue, more than
            // minStepInterval after the last step, and to follow a pending accepted maximum. For
            // example, maximum 12.5, minimum 9.2 and 400 ms give 3.3 > 2.8, so one step is
            // counted.
            peakValue = prevValue;
            peakTime  = prevTimestamp;
            inPeak    = true;

            if (lastPeakValue - prevValue > stepThreshold
                    && prevTimestamp - lastStepTime > minStepInterval
                    && awaitingStep) {
                lastStepTime = prevTimestamp;
                awaitingStep = false;

                stepCount++;   // 每步 +1
                notifyListener(StepCounterReading.builder()
                        .setTimestamp(timestamp)
                        .setCounter(stepCount)
                        .setAccuracy(accuracy)
                        .build());
            }
        }

        /* ---------- Trough detection ---------- */
        if (newValue < prevValue && inPeak) {
            // The curve turned downward, so prevValue is a local maximum. It is accepted if it
            // beats lastPeakValue, or if it rises more than peakDelta above the last minimum and
            // comes more than peakIntervalMin after the previous accepted maximum, whose time
            // lastValleyTime holds.
            if (prevValue > lastPeakValue
                    || (prevValue - peakValue > peakDelta
                    && prevTimestamp - lastValleyTime > peakIntervalMin)) {
                lastPeakValue  = prevValue;
                lastValleyTime = prevTimestamp;
                awaitingStep   = true;
            }
            // Cleared even for a rejected maximum, so the next upturn is still examined.
            inPeak = false;
        }
    }

    /** 簡單移動平均，window 由校準結果填入 */
    private float movingAverage(float value) {
        int i;
        // The window starts zero-filled, so the first windowSize outputs ramp up. The oldest
        // value, at the last index, leaves the sum before the shift: window [a, b, c] plus v gives
        // sum - c + v and [v, a, b].
        windowSum -= window[windowSize - 1];
        windowSum += value;
        // 右移：最舊在 index[窗口-1]，要丟掉
        for (i = windowSize - 1; i >= 0; i--) {
            if (i == 0) {
                window[i] = value;
            } else {
                window[i] = window[i - 1];
            }
        }
        return windowSum / windowSize;
    }

    /* ================= 清除重設 ================= */
    private void reset() {
        // Setting meanInterval back to 0 sends the next samples through calibration again.
        window = null;
        windowSize   = 4;

        meanInterval = 0f;
        startTime    = 0L;
        sampleCount  = 0L;
        calibrationEndTime = 0L;
        windowSum    = 0f;
        lastValue    = 0f;
        lastTime     = 0L;
        lastStepTime = 0L;

        peakValue    = 0f;
        peakTime     = 0L;
        lastPeakValue= 0f;
        lastValleyTime = 0L;
        awaitingStep = false;
        inPeak       = true;
        stepCount    = 0;
    }
}
