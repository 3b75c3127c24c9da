package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the steps: StepDetector driven by the sampling service.
 */
public class StepCounterSampler extends Sampler {

    public StepCounterSampler(StepDetector provider) {
        super(provider);
    }

    public static StepCounterSampler create(Context context, int frequency) {
        return new StepCounterSampler(StepDetector.getInstance(context, frequency));
    }
}
