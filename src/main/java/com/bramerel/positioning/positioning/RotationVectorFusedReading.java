/*
 * Rotation vector reading labelled as the fused source, emitted by the gyroscope-fused orientation
 * provider.
 */
package com.bramerel.positioning.positioning;

import lombok.experimental.SuperBuilder;

@SuperBuilder
public class RotationVectorFusedReading extends RotationVectorReading {

    @Override
    public SensorType getSensorType() {
        return SensorType.RotationVectorFused;
    }

}
