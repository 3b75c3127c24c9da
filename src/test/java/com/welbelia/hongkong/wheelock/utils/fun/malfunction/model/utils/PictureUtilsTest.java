package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.newworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The repair form turns a photo upright by its EXIF rotation before compressing it. */
@RunWith(RobolectricTestRunner.class)
public class PictureUtilsTest {

    @Test
    public void turnsByTheDegreeAndLeavesAnUnturnedPhotoAsItIs() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

        Bitmap turned = PictureUtils.rotateBitmap(photo, 90);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());

        assertSame(photo, PictureUtils.rotateBitmap(photo, 0));
    }

    @Test
    public void aFileWithoutReadableExifNeedsNoTurn() {
        assertEquals(0, PictureUtils.readPictureDegree("/no/such/photo.jpg"));
    }

    @Test
    public void anAddressWithoutSchemeIsNoValidUrl() {
        assertFalse(MalfunctionUtilsClass.isValidUrl("//files.example.com/report.pdf"));
        assertTrue(MalfunctionUtilsClass.isValidUrl("https://files.example.com/report.pdf"));
    }

    @Test
    public void anEmptyDetailAnswerShowsNoResult() {
        Application app = RuntimeEnvironment.getApplication();
        new GetMalfunctionDetail(app, true).onPostExecute(
                "{\"ResultData\":\"[]\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}");
        assertEquals(app.getString(R.string.no_result_respond), ShadowToast.getTextOfLatestToast());
    }
}
