package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of gravity: GravitySensorProvider driven by the sampling service.
 */
public class GravitySampler extends Sampler {

    public GravitySampler(GravitySensorProvider provider) {
        super(provider);
    }

    public static GravitySampler create(Context context, int frequency) {
        return new GravitySampler(GravitySensorProvider.getInstance(context, frequency));
    }
}
