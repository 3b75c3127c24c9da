package com.bramerel.positioning.positioning;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Setter
@Getter
@SuperBuilder
public class DirectionReading extends SensorReading {

    /**
     * azimuth (rotation around -Z)
     * pitch   (rotation around -X)
     * roll    (rotation around Y)
     */
    private float[] values;

    /**
     * -1 means no deviation was computed; DirectionSensor sets it only once ten headings have been
     * averaged.
     */
    @Builder.Default
    private float deviation = -1F;

    //Information only. Provided by magnetometer data
    private int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.Direction;
    }

}
