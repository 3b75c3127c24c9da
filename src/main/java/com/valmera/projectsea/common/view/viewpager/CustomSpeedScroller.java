/*
 * A Scroller whose programmatic scrolls last the requested duration multiplied by a factor;
 * SwipeableViewPager installs it to change how fast pages switch.
 */
package com.valmera.projectsea.common.view.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// viewpage滑动速度 scroller
public class CustomSpeedScroller extends Scroller {
    public double scrollDurationFactor = 1;

    public CustomSpeedScroller(Context context) {
        super(context);
    }

    public CustomSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public CustomSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        scrollDurationFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, a duration of 250 with a factor of 2.0 gives 500 ms, and a factor of 0.5
        // gives 125 ms. The int cast truncates, and flings are not scaled.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
    }


}
