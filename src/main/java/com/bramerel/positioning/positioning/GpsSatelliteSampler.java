package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the GPS satellites: GpsSatelliteProvider driven by the sampling service.
 */
public class GpsSatelliteSampler extends Sampler {

    public GpsSatelliteSampler(GpsSatelliteProvider provider) {
        super(provider);
    }

    public static GpsSatelliteSampler create(Context context, int frequency) {
        return new GpsSatelliteSampler(GpsSatelliteProvider.getInstance(context, frequency));
    }
}
