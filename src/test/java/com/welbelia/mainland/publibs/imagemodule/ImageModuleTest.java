/*
 * Checks the multi-image preview page. Given a comma-separated list of image addresses, the page
 * opens in the activity and shows a position counter; the literal string null on its own opens
 * nothing.
 */
package com.welbelia.mainland.publibs.imagemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.newworld.R;
import com.welbelia.utils.imageUtils.ImageBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image viewer that the universal address /common/imageViewer opens. */
@RunWith(RobolectricTestRunner.class)
public class ImageModuleTest {

    @Test
    public void showsTheImagesOneOfMany() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The image loader is set up with the application before the preview page is shown.
        ImageBuilder.initImageBuilder(activity.getApplication());

        ImageModule.getInstance().showMultiImagePreviewPage(activity, "http://127.0.0.1/a.png,http://127.0.0.1/b.png,null");
        // Idling the main looper runs posted main-thread work, so the page is in place before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        // Three entries, the trailing literal null among them, give a counter of 1/3 on the first
        // image.
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.imgViewselection)).getText().toString());
    }

    @Test
    public void noImagesShowsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // No image loader is set up here, since nothing should be loaded.
        ImageModule.getInstance().showMultiImagePreviewPage(activity, "null");
        shadowOf(Looper.getMainLooper()).idle();

        // The activity must hold no fragment at all once the lone null entry is handled.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
