package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the GNSS measurements: GnssProvider driven by the sampling service.
 */
public class GnssSampler extends Sampler {

    public GnssSampler(GnssProvider provider) {
        super(provider);
    }

    public static GnssSampler create(Context context, int frequency) {
        return new GnssSampler(GnssProvider.getInstance(context, frequency));
    }
}
