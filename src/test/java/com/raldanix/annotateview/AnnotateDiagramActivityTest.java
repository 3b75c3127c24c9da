/*
 * Robolectric tests for a grid-based plan picker and its read-only viewer, both fed a 3 by 3 grid
 * and a blank PNG plan. plan() prepares MMKV, the app configuration and the English objects, then
 * writes the image. open() calls plan() before it builds the activity, so that set-up is in place
 * when the activity is created. One test taps the centre and saves, expecting OK with "1,1" and a
 * saved image file. Another saves with no tap and expects a cancelled result. The viewer test
 * expects its given cell to survive a tap.
 */
package com.raldanix.annotateview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.newworld.R;
import com.tencent.mmkv.MMKV;
import com.welbelia.basic.pub.view.newbase.AppConfiguration;
import com.welbelia.utils.mmkv.MMKVHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnnotateDiagramActivityTest {

    /**
     * Writes a 90x90 ARGB bitmap to the app cache as plan.png. PNG is lossless, so the quality of
     * 100 is ignored.
     */
    private File plan() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new AppConfiguration.Builder().create(RuntimeEnvironment.getApplication());
        MMKVHelper.initObjs4CurrentLanguage(Locale.ENGLISH);
        File plan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.png");
        try (FileOutputStream os = new FileOutputStream(plan)) {
            Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return plan;
    }

    private Activity open() throws Exception {
        File plan = plan();
        // Three columns and three rows over the plan, so each axis has the cell indices 0 to 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnotateDiagramActivity.class)
                .putExtra(AnnotateDiagramActivity.EXTRA_AxisCount_X, 3)
                .putExtra(AnnotateDiagramActivity.EXTRA_AxisCount_Y, 3)
                .putExtra(AnnotateDiagramActivity.EXTRA_ImageUrl, plan.getAbsolutePath());
        // setup() takes the activity through create, start, resume and visible, so the image view
        // has a measured size for the touch coordinates below.
        return Robolectric.buildActivity(AnnotateDiagramActivity.class, intent).setup().get();
    }

    @Test
    public void tappedCellComesBackWithTheSavedPlan() throws Exception {
        Activity activity = open();
        AnnotateImageView view = activity.findViewById(R.id.AnnotateImageView_imagemark_activity_annotate_diagram);
        // Half the width and half the height fall in the middle third of each axis, which is index
        // 1 of 0 to 2, hence the expected "1,1".
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down, then an up at the same point 50 ms later, with meta state 0, makes a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        activity.findViewById(R.id.saveBtn_imagemark_activity_annotate_diagram).performClick();
        // Runs any work the save click posted to the main looper, so the result is set before it
        // is read.
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("1,1", AnnotateDiagramActivity.getSelectedCoordinateValue(result));
        assertTrue(new File(AnnotateDiagramActivity.getGenerateImagePath(result)).exists());
    }

    @Test
    public void saveWithoutAPointAsksForOne() throws Exception {
        Activity activity = open();
        // No cell was tapped, so the save must not produce RESULT_OK.
        activity.findViewById(R.id.saveBtn_imagemark_activity_annotate_diagram).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theViewerShowsTheItemsCellAndTakesNoTaps() throws Exception {
        // the handover item list's floor plan: the item's cell, shown read-only
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnotateImageDiaplayerActivity.class)
                .putExtra(AnnotateImageDiaplayerActivity.EXTRA_AxisCount_X, 3)
                .putExtra(AnnotateImageDiaplayerActivity.EXTRA_AxisCount_Y, 3)
                .putExtra(AnnotateImageDiaplayerActivity.EXTRA_ImageUrl, plan().getAbsolutePath())
                .putExtra(AnnotateImageDiaplayerActivity.EXTRA_SelectedPointLocation, "2,0");
        Activity activity = Robolectric.buildActivity(AnnotateImageDiaplayerActivity.class, intent).setup().get();
        AnnotateImageView view = activity.findViewById(R.id.AnnotateImageView_imagemark_activity_annotate_image_displayer);
        // The "2,0" passed in the intent is already the latest annotation before any touch.
        assertEquals("2,0", view.getRecentAnnotationCoordinates().peek().getCoordinateValue());
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("2,0", view.getRecentAnnotationCoordinates().peek().getCoordinateValue()); // the centre cell is 1,1
    }
}
