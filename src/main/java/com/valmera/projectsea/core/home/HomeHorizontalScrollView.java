/*
 * Makes a horizontal scroll view snap to whole pages. While the user drags, the view scrolls
 * freely. On release it settles on the next page, the previous page or the current one, depending
 * on how far the finger moved. init supplies the page count and page width and installs the view
 * as its own touch listener, which sends each event through a GestureDetector first. activeIndex
 * is the current page and smoothScrollTo moves to activeIndex times pageWidth.
 */
package com.valmera.projectsea.core.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.valmera.projectsea.common.util.DIYDebug;

public class HomeHorizontalScrollView extends HorizontalScrollView implements View.OnTouchListener, GestureDetector.OnGestureListener {
    /**
     * Created in init, and onTouch passes every event to it before doing its own handling.
     */
    public GestureDetector gestureDetector;
    public float lastReleaseX;
    public int targetScrollX = 0;
    /**
     * itemCount and pageWidth come from init, and activeIndex is kept between 0 and itemCount-1 by
     * the bound checks before each step.
     */
    public int itemCount = 0;
    public int activeIndex = 0;
    /**
     * downX is the raw screen X of the first move event of the current drag, and atDownEvent stays
     * true until that move arrives.
     */
    public float downX = 0.0f;
    public boolean atDownEvent = true;
    public int pageWidth = 0;
    public boolean scrollingAvoidTouch = true;

    public HomeHorizontalScrollView(Context context) {
        super(context);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(int itemCount, int pageWidth) {
        this.itemCount = itemCount;
        this.pageWidth = pageWidth;

        this.gestureDetector = new GestureDetector(this);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (scrollingAvoidTouch)
            return false;

        if (e1 == null || e2 == null)
            return false;

        boolean consumed = true;

        // A fling changes page only when both the finger travel and the horizontal speed exceed
        // 300, otherwise the event is reported as not consumed.
        if (e1.getX() - e2.getX() > 300 && Math.abs(velocityX) > 300) {
            if (activeIndex < itemCount - 1)
                activeIndex += 1;
        } else if (e2.getX() - e1.getX() > 300 && Math.abs(velocityX) > 300) {
            if (activeIndex > 0)
                activeIndex -= 1;
        } else {
            consumed = false;
        }

        targetScrollX = activeIndex * pageWidth;
        smoothScrollTo(0, targetScrollX);
        return consumed;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the detector consumes the event, handling stops here and the page snap below does
        // not run.
        final Boolean consumedDown = gestureDetector.onTouchEvent(event);
        if (consumedDown)
            return true;

        Boolean consumedUp = false;

        int mScrollX = (int) event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Resetting atDownEvent makes the next drag record a fresh starting point.
                scrollingAvoidTouch = true;
                atDownEvent = true;
                lastReleaseX = mScrollX;

                // Snap to the next or previous page once the drag exceeds a tenth of the page width
                if ((downX - lastReleaseX) > pageWidth / 10) {
                    if (activeIndex < itemCount - 1)
                        activeIndex += 1;
                } else if ((lastReleaseX - downX) > pageWidth / 10) {
                    if (activeIndex > 0)
                        activeIndex -= 1;
                }

                DIYDebug.log("ActiveItem: " + activeIndex);
                // Example: with pageWidth 1080 the threshold is 108 by integer division, so a
                // release 150 px left of downX on page 2 of 5 sets activeIndex to 3 and
                // targetScrollX to 3240.
                targetScrollX = activeIndex * pageWidth;
                smoothScrollTo(targetScrollX, 0);

                // Returning true on release stops the view's own release handling from running
                // after the snap, while move events return false so normal dragging goes on.
                consumedUp = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Remember where the drag started on its first move event
                if (atDownEvent) {
                    downX = mScrollX;
                    atDownEvent = false;
                }
                break;
        }
        return consumedUp;
    }
}
