/*
 * Switching runs on one main-looper Handler: startSwitchBanner posts mSwitchTask after the
 * interval, and each run advances a page and reposts itself while mSwitching is true.
 * stopSwitchBanner clears the flag and any pending post, and detaching from the window calls it,
 * so posting stops once the view leaves the window. The page-change listener set in init keeps the
 * indicator in step for both automatic moves and user swipes. setImgUrlArrayList and setIndicator
 * each sync the dot count and position, so the two can be called in either order.
 */
package com.welbelia.utils.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.welbelia.utils.adapter.ImagesViewPageAdpater;

import java.util.ArrayList;

/**
 * Image banner: pages of images from their URLs that move on by themselves while switching is
 * started, with an optional ImageCarouselIndicator following the current page.
 */
public class ImageCarouselViewPager extends ViewPager {

    /** Time each image stays before the banner moves on. */
    private static final long SWITCH_INTERVAL_MS = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageCarouselIndicator mIndicator;
    private boolean mSwitching;

    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            // A missing adapter counts as no pages. With 0 or 1 pages nothing moves, but the task
            // still reposts while switching.
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                // The index wraps, so with 4 pages, page 3 moves on to page 0.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            if (mSwitching) {
                mHandler.postDelayed(this, SWITCH_INTERVAL_MS);
            }
        }
    };

    public ImageCarouselViewPager(Context context) {
        super(context);
        init();
    }

    public ImageCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setSelectedPosition(position);
                }
            }
        });
    }

    public void setImgUrlArrayList(ArrayList<String> imgUrls, int currentPosition, ImagesViewPageAdpater.OnImageClickListener onImageClickListener, ImageView.ScaleType scaleType) {
        setAdapter(new ImagesViewPageAdpater(imgUrls, onImageClickListener, scaleType));
        setCurrentItem(currentPosition, false);
        if (mIndicator != null) {
            mIndicator.setCount(getAdapter().getCount());
            mIndicator.setSelectedPosition(getCurrentItem());
        }
    }

    public void setIndicator(ImageCarouselIndicator indicator) {
        mIndicator = indicator;
        if (indicator != null && getAdapter() != null) {
            indicator.setCount(getAdapter().getCount());
            indicator.setSelectedPosition(getCurrentItem());
        }
    }

    public void startSwitchBanner() {
        // Removing any pending post first keeps repeated starts from queuing a second chain of
        // posts.
        mHandler.removeCallbacks(mSwitchTask);
        mSwitching = true;
        mHandler.postDelayed(mSwitchTask, SWITCH_INTERVAL_MS);
    }

    public void stopSwitchBanner() {
        mSwitching = false;
        mHandler.removeCallbacks(mSwitchTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSwitchBanner();
        super.onDetachedFromWindow();
    }
}
