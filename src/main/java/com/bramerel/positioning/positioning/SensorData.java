package com.bramerel.positioning.positioning;

/**
 * What a sampler hands on: a sensor reading, known by its sensor type and time.
 */
public interface SensorData {

    SensorType getSensorType();

    long getTimestamp();
}
