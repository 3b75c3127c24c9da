package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the magnetic field: MagneticFieldSensor driven by the sampling service.
 */
public class MagneticFieldSampler extends Sampler {

    public MagneticFieldSampler(MagneticFieldSensor provider) {
        super(provider);
    }

    public static MagneticFieldSampler create(Context context, int frequency) {
        return new MagneticFieldSampler(MagneticFieldSensor.getInstance(context, frequency));
    }
}
