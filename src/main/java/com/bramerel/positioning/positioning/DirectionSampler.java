package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the heading: DirectionSensor driven by the sampling service.
 */
public class DirectionSampler extends Sampler {

    public DirectionSampler(DirectionSensor provider) {
        super(provider);
    }

    public static DirectionSampler create(Context context, int frequency) {
        return new DirectionSampler(DirectionSensor.getInstance(context, frequency));
    }
}
