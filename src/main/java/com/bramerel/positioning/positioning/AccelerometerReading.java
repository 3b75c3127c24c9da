/*
 * Accelerometer sample holding the raw value array and accuracy, built through Lombok's
 * set-prefixed builder and typed as Accelerometer.
 */
package com.bramerel.positioning.positioning;

import lombok.experimental.SuperBuilder;

@SuperBuilder(setterPrefix = "set")
public class AccelerometerReading extends SensorReading{
    private float[] values;
    private int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.Accelerometer;
    }
}
