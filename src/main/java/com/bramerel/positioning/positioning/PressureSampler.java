package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the air pressure: PressureSensor driven by the sampling service.
 */
public class PressureSampler extends Sampler {

    public PressureSampler(PressureSensor provider) {
        super(provider);
    }

    public static PressureSampler create(Context context, int frequency) {
        return new PressureSampler(PressureSensor.getInstance(context, frequency));
    }
}
