package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the cellular signal: CellularSensor driven by the sampling service.
 */
public class CellularSampler extends Sampler {

    public CellularSampler(CellularSensor provider) {
        super(provider);
    }

    public static CellularSampler create(Context context, int frequency) {
        return new CellularSampler(CellularSensor.getInstance(context, frequency));
    }
}
