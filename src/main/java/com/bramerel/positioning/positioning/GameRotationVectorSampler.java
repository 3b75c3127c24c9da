package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * The sampler of the game rotation vector: GameRotationVectorProvider driven by the sampling service.
 */
public class GameRotationVectorSampler extends Sampler {

    public GameRotationVectorSampler(GameRotationVectorProvider provider) {
        super(provider);
    }

    public static GameRotationVectorSampler create(Context context, int frequency) {
        return new GameRotationVectorSampler(GameRotationVectorProvider.getInstance(context, frequency));
    }
}
