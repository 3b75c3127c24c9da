package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the GPS fixes: GpsPositioner driven by the sampling service.
 */
public class GpsSampler extends Sampler {

    public GpsSampler(GpsPositioner provider) {
        super(provider);
    }

    public static GpsSampler create(Context context, int frequency) {
        return new GpsSampler(GpsPositioner.getInstance(context, frequency));
    }
}
