/*
 * Shows and hides a loading overlay whose icon spins without end, and keeps a flag telling whether
 * it is shown. The constructor finds the icon and label and builds the rotation once, and show and
 * dismiss reuse that one animation. A null root view turns every method into a no-op and leaves
 * loading false.
 */
package com.valmera.projectsea.common.controller;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.util.ResUtil;

@Deprecated
public class LoadingController {
    public View rootView;

    public ImageView iconView;

    public RotateAnimation rotateAnimation;

    public boolean loading = false;

    public boolean isLoading() {
        return loading;
    }

    /**
     * @param rootView 로딩창의 루트 뷰
     */
    public LoadingController(View rootView) {
        this.rootView = rootView;
        if (rootView != null) {
            iconView = rootView.findViewById(R.id.loadingIconView);

            // The label is looked up by resource name, and a result equal to the name itself is
            // shown as an empty label.
            String textString = ResUtil.getString("v3_common_loading");
            if (textString.equals("v3_common_loading")) {
                textString = "";
            }
            ((TextView) rootView.findViewById(R.id.loadingTextView)).setText(textString);

            // One full turn about the icon's center every 1000 ms, repeated until dismiss cancels
            // it.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
    }

    /**
     * 로딩창을 숨긴다.
     * 로딩 아이콘 애니메이션도 멈춘다.
     */
    public void dismiss() {
        if (rootView != null) {
            loading = false;
            rotateAnimation.cancel();
            // Resetting after cancel makes the next show start the turn from 0 degrees.
            rotateAnimation.reset();
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * 로딩창을 띄운다.
     * 로딩 아이콘 애니메이션도 재개된다.
     */
    public void show() {
        if (rootView != null) {
            loading = true;
            iconView.startAnimation(rotateAnimation);
            rootView.setVisibility(View.VISIBLE);
        }
    }

}
