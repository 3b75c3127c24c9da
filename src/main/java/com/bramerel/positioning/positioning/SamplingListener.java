package com.bramerel.positioning.positioning;

/**
 * Told by the sampling service when sampling starts and stops, and of every reading.
 */
public interface SamplingListener {

    void onSamplingStarted();

    void onSamplingStopped();

    void onSensorData(SensorData data);
}
