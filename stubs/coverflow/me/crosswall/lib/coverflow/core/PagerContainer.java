// Stand-in for crosswall's PagerContainer (me.crosswall.lib:coverflow, not served by Maven Central):
// a frame around a ViewPager that lets the neighbouring pages show beside the current one, and
// passes touches anywhere in the frame on to the pager.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout {
    private ViewPager mPager;

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                mPager = (ViewPager) getChildAt(i);
                mPager.setClipChildren(false);
                return;
            }
        }
        throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPager == null) {
            return super.onTouchEvent(ev);
        }
        MotionEvent event = MotionEvent.obtain(ev);
        event.offsetLocation(-mPager.getLeft(), -mPager.getTop());
        boolean handled = mPager.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }
}
