package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the fused rotation vector: FusedOrientationSensor driven by the sampling service.
 */
public class RotationVectorFusedSampler extends Sampler {

    public RotationVectorFusedSampler(FusedOrientationSensor provider) {
        super(provider);
    }

    public static RotationVectorFusedSampler create(Context context, int frequency) {
        return new RotationVectorFusedSampler(FusedOrientationSensor.getInstance(context, frequency));
    }
}
