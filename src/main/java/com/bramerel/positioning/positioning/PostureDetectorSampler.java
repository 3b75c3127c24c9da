package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the posture: PostureSensor driven by the sampling service.
 */
public class PostureDetectorSampler extends Sampler {

    public PostureDetectorSampler(PostureSensor provider) {
        super(provider);
    }

    public static PostureDetectorSampler create(Context context, int frequency) {
        return new PostureDetectorSampler(PostureSensor.getInstance(context, frequency));
    }
}
