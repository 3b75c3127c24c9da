package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the Wi-Fi scans: WifiSensor driven by the sampling service.
 */
public class WifiSampler extends Sampler {

    public WifiSampler(WifiSensor provider) {
        super(provider);
    }

    public static WifiSampler create(Context context, int frequency) {
        return new WifiSampler(WifiSensor.getInstance(context, frequency));
    }
}
