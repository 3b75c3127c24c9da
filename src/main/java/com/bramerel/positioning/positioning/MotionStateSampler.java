package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the motion state: MotionPositioner driven by the sampling service.
 */
public class MotionStateSampler extends Sampler {

    public MotionStateSampler(MotionPositioner provider) {
        super(provider);
    }

    public static MotionStateSampler create(Context context, int frequency) {
        return new MotionStateSampler(MotionPositioner.getInstance(context, frequency));
    }
}
