/*
 * Draws the dots as plain Views with oval GradientDrawable backgrounds. setCount rebuilds them and
 * setSelectedPosition recolours them, white for the selected index and gray for the rest. The
 * selected index survives rebuilds, so a new count can restore it.
 */
package com.welbelia.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots under an ImageCarouselViewPager: one per image, the current one filled.
 */
public class ImageCarouselIndicator extends LinearLayout {

    private int mSelectedPosition;

    public ImageCarouselIndicator(Context context) {
        super(context);
        init();
    }

    public ImageCarouselIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * One dot per image; a single image shows none.
     */
    public void setCount(int count) {
        removeAllViews();
        if (count <= 1) {
            return;
        }
        // Each dot is 6dp wide and tall, with half that as a margin on each side, so 3 dots take 3
        // × 12dp = 36dp.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            addView(dot, params);
        }
        // Clamps the kept index to the new last dot, so going from 5 dots at position 4 to 3 dots
        // selects 2.
        setSelectedPosition(Math.min(mSelectedPosition, count - 1));
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // An index beyond the dots leaves every dot gray, and with no dots the index is only
        // stored.
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable drawable = (GradientDrawable) getChildAt(i).getBackground();
            drawable.setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }
}
