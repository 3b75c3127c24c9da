/*
 * A FrameLayout measured as a square whose side is its measured width.
 */
package com.valmera.projectsea.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@Deprecated
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    // frameLayout을 가로 기준으로 정사각형으로 만든다
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children against the original spec, and they are not remeasured. Both
        // branches then set height to width, so 300x500 becomes 300x300 and 500x300 becomes
        // 500x500.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (width > height) {
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(width, width);
        }
    }
}
