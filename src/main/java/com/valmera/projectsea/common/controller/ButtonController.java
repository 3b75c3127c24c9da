/*
 * Animates a Button from its current color to the enable or disable color resource over 150 ms, on
 * either its background or its text color. The enabled flag changes at opposite ends of the fade:
 * disable turns it off before the fade starts, and enable turns it on only after the fade ends, so
 * the button takes no clicks while either fade runs.
 */
package com.valmera.projectsea.common.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ResUtil;

@Deprecated
public class ButtonController {
    /**
     * 버튼을 비활성화 상태로 만든다.
     *
     * @param button     비활성화 할 버튼
     * @param isBackground 배경 색 체인지 여부
     */
    public static void disable(Button button, boolean isBackground) {
        button.setEnabled(false);
        // With isBackground true the background must be a ColorDrawable, because its color is read
        // by cast as the start value. ArgbEvaluator blends each ARGB channel, and the property
        // name makes the animator call setBackgroundColor or setTextColor on each frame.
        ObjectAnimator disableAnim = ObjectAnimator.ofObject(
                button,
                isBackground ? "backgroundColor" : "textColor",
                new ArgbEvaluator(),
                isBackground ? ((ColorDrawable) button.getBackground()).getColor() : button.getCurrentTextColor(),
                ResUtil.getColor(R.color.button_disable)
        );
        disableAnim.setDuration(150);
        disableAnim.setInterpolator(new LinearInterpolator());
        disableAnim.start();
    }

    /**
     * 버튼을 활성화 상태로 만든다.
     *
     * @param button 활성화 할 버튼
     */
    public static void enable(final Button button, boolean isBackground) {

        ObjectAnimator enableAnim = ObjectAnimator.ofObject(
                button,
                isBackground ? "backgroundColor" : "textColor",
                new ArgbEvaluator(),
                isBackground ? ((ColorDrawable) button.getBackground()).getColor() : button.getCurrentTextColor(),
                ResUtil.getColor(R.color.button_enable)
        );
        enableAnim.setDuration(150);
        enableAnim.setInterpolator(new LinearInterpolator());
        enableAnim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Enabling waits for onAnimationEnd, which also fires when the animation
                        // is cancelled.
                        button.setEnabled(true);
                    }
                }
        );
        enableAnim.start();
    }

}
