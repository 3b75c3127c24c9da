package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
