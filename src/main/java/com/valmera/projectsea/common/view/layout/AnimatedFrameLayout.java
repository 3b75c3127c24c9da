package com.valmera.projectsea.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimatedFrameLayout extends FrameLayout {

    public AnimatedFrameLayout(Context context) {
        super(context);
    }

    public AnimatedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives X as a fraction of the view's own width; with zero width the raw X is returned.
     */
    public float getXFraction() {
        // getX()를 뷰의 너비로 나눠 백분율로 변환
        return this.getWidth() == 0 ? this.getX() : this.getX() / this.getWidth();
    }

    /**
     * Inverse of getXFraction: a fraction of 1.0 places the view one full width to the right.
     */
    public void setXFraction(float fraction) {
        final int width = this.getWidth();
        // fraction과 width를 곱해 X 위치 설정 (너비가 없으면 화면 밖으로)
        this.setX((width > 0) ? (fraction * width) : -9999);
    }
}
