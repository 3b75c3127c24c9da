package com.valmera.projectsea.common.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Small view animations. */
public class AnimationUtil {

    /** Scales the view from one size to another about its centre (a dot growing or shrinking). */
    public static void scaleCircle(View view, float from, float to, int durationMs) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to));
        set.setDuration(durationMs);
        set.start();
    }
}
