/*
 * Gyroscope reading that extends the uncalibrated one with an accuracy field and always reports
 * the Gyroscope sensor type.
 */
package com.bramerel.positioning.positioning;

import lombok.experimental.SuperBuilder;

@SuperBuilder(setterPrefix = "set")
public class GyroscopeReading extends GyroscopeUncalibratedReading {
    private int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.Gyroscope;
    }
}
