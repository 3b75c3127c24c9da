package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the rotation vector: RotationVectorProvider driven by the sampling service.
 */
public class RotationVectorSampler extends Sampler {

    public RotationVectorSampler(RotationVectorProvider provider) {
        super(provider);
    }

    public static RotationVectorSampler create(Context context, int frequency) {
        return new RotationVectorSampler(RotationVectorProvider.getInstance(context, frequency));
    }
}
