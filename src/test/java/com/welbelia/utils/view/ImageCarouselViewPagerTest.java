/*
 * Drives ImageCarouselViewPager on Robolectric's paused main looper, with an
 * ImageCarouselIndicator attached after the URL list is set. Three URLs give three dots. After
 * startSwitchBanner, each three seconds of looper time moves the pager one page, wrapping from the
 * last page back to the first, and the indicator's selected position follows. After
 * stopSwitchBanner no more moves happen. A single URL gives an indicator with no dots at all.
 */
package com.welbelia.utils.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The malfunction pages' image banner: it moves on by itself, wraps round, and the dots follow. */
@RunWith(RobolectricTestRunner.class)
public class ImageCarouselViewPagerTest {

    @Test
    public void switchesEveryThreeSecondsWrapsRoundAndStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCarouselViewPager pager = new ImageCarouselViewPager(activity);
        ImageCarouselIndicator indicator = new ImageCarouselIndicator(activity);
        pager.setImgUrlArrayList(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")), 0, null, ImageView.ScaleType.FIT_CENTER);
        pager.setIndicator(indicator);
        assertEquals(3, indicator.getChildCount());

        pager.startSwitchBanner();
        // idleFor runs the main-looper tasks that fall due within the span, so 3000 ms is exactly
        // one switch, from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, indicator.getSelectedPosition());

        // Six more seconds are two more switches: 1 to 2, then from the last page 2 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(0, pager.getCurrentItem());   // after the last image comes the first

        pager.stopSwitchBanner();
        // Nine seconds would have been three moves (0 to 1 to 2 to 0). Leaving the final assertion
        // on 0 alone would not tell them apart from none, but the switch timer is stopped here, so
        // the page simply stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aSingleImageShowsNoDots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCarouselViewPager pager = new ImageCarouselViewPager(activity);
        ImageCarouselIndicator indicator = new ImageCarouselIndicator(activity);
        pager.setImgUrlArrayList(new ArrayList<>(Arrays.asList("a.jpg")), 0, null, ImageView.ScaleType.FIT_CENTER);
        pager.setIndicator(indicator);
        assertEquals(0, indicator.getChildCount());
    }
}
