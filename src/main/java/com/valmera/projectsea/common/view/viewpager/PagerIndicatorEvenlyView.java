/*
 * Lays out one equal-width segment per page and colours the segment at the current position dark
 * and the rest light. set rebuilds all segments and then repaints them through setCurrentPosition
 * with the kept position, clamped to the new count. A later setCurrentPosition call only repaints
 * the segments that exist.
 */
package com.valmera.projectsea.common.view.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A page indicator whose segments share the width evenly, one per page; the current page's segment
 * is dark, the others light.
 */
public class PagerIndicatorEvenlyView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    /**
     * Kept across set calls so that rebuilding the segments keeps the selected page where it can.
     */
    private int currentPosition = 0;

    public PagerIndicatorEvenlyView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public PagerIndicatorEvenlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public PagerIndicatorEvenlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** One segment per page, each heightPx tall. */
    public void set(int count, int heightPx) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View segment = new View(getContext());
            // Width 0 with weight 1 makes every segment take an equal share of the row; for
            // example, 4 segments in 400px get 100px each.
            LayoutParams params = new LayoutParams(0, heightPx, 1f);
            segment.setLayoutParams(params);
            addView(segment);
        }
        // Clamps the kept position to the last segment. For example, position 5 with 3 segments
        // gives min(5, 2) = 2. A count of 0 gives max(-1, 0) = 0, with no children to colour.
        setCurrentPosition(Math.min(currentPosition, Math.max(count - 1, 0)));
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // A position that matches no child leaves every segment light.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }
}
