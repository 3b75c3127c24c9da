/*
 * A ViewPager that can turn off swiping and slow or speed up page transitions. At construction it
 * uses reflection to replace the pager's private scroller with a CustomSpeedScroller that reuses
 * the pager's own interpolator; setScrollDurationFactor then scales later page animations. The
 * pagingEnabled flag gates both touch paths.
 */
package com.valmera.projectsea.common.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

// Customed ViewPager
public class SwipeableViewPager extends ViewPager {
    public CustomSpeedScroller scroller = null;

    public boolean pagingEnabled = true;

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public final void initScroller() {
        try {
            //mScroller
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            //sInterpolator
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            // sInterpolator is static, so get(null) reads it without an instance; the new scroller
            // is stored both in the pager and in this class's scroller field.
            scroller.set(this, this.scroller = new CustomSpeedScroller(getContext(), (Interpolator) interpolator.get(null)));

        } catch (Exception e) {
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false here and in onTouchEvent means the pager neither intercepts nor
            // consumes drags while paging is disabled, so its children still receive them.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setScrollDurationFactor(double scrollFactor) {

        scroller.setScrollDurationFactor(scrollFactor);
    }

}
