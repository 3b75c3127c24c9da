/*
 * Magnetometer reading that adds the sensor's accuracy to the uncalibrated reading's data and
 * reports the MagneticField type.
 */
package com.bramerel.positioning.positioning;

import lombok.experimental.SuperBuilder;

@SuperBuilder
public class MagneticFieldReading extends MagneticFieldUncalibratedReading {

    private int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.MagneticField;
    }

}
