package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the accelerometer: AccelerometerProvider driven by the sampling service.
 */
public class AccelerometerSampler extends Sampler {

    public AccelerometerSampler(AccelerometerProvider provider) {
        super(provider);
    }

    public static AccelerometerSampler create(Context context, int frequency) {
        return new AccelerometerSampler(AccelerometerProvider.getInstance(context, frequency));
    }
}
