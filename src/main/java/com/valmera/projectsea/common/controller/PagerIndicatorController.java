/*
 * Draws one dot per slide in a horizontal LinearLayout and highlights the dot of the current page.
 * setNumberOfSlides rebuilds the dots from scratch and setCurrentPosition then repaints them, so
 * the count must be set before a position has any dot to mark.
 */
package com.valmera.projectsea.common.controller;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PagerIndicatorController {
    public LinearLayout container;
    public int selectedIconRes;
    public int unselectedIconRes;
    public int spacing;
    public int slidesCount;
    public int currentPosition = 0;
    public Context mContext;

    public PagerIndicatorController(Context context, LinearLayout container, int selectedIconRes, int unselectedIconRes, int spacing) {
        mContext = context;
        this.container = container;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
        this.spacing = spacing;
    }

    public final void refreshIndicators() {
        container.removeAllViews();

        // A single slide or none leaves the container empty, so no indicator shows.
        if (slidesCount > 1) {
            for (int i = 0; i < slidesCount; i++) {
                ImageView image = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Spacing is a left margin on every dot after the first, so n dots have n - 1
                // gaps.
                if (i > 0) {
                    layoutParams.setMargins(spacing, 0, 0, 0);
                }
                image.setLayoutParams(layoutParams);
                // The rebuild always highlights the first dot whatever currentPosition holds, and
                // the field itself is left unchanged.
                if (i == 0) {
                    image.setImageResource(selectedIconRes);
                } else {
                    image.setImageResource(unselectedIconRes);
                }
                container.addView(image);
            }
        }
    }

    public void setCurrentPosition(int newPosition) {
        // A negative position is ignored and the previous one kept, e.g. -1 after 2 leaves 2.
        if (newPosition >= 0) {
            currentPosition = newPosition;
        }

        // A position at or above slidesCount wraps to 0.
        if (currentPosition >= slidesCount) {
            currentPosition = 0;
        }

        // With no dots, as after a count of 0 or 1, the loop does nothing.
        for (int i=0; i<container.getChildCount(); i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i == currentPosition) {
                imageView.setImageResource(selectedIconRes);
            } else {
                imageView.setImageResource(unselectedIconRes);
            }
        }
    }

    public void setNumberOfSlides(int numberOfSlides) {
        this.slidesCount = numberOfSlides;
        refreshIndicators();
    }
}
