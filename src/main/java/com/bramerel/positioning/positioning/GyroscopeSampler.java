package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the gyroscope: GyroscopeSensor driven by the sampling service.
 */
public class GyroscopeSampler extends Sampler {

    public GyroscopeSampler(GyroscopeSensor provider) {
        super(provider);
    }

    public static GyroscopeSampler create(Context context, int frequency) {
        return new GyroscopeSampler(GyroscopeSensor.getInstance(context, frequency));
    }
}
