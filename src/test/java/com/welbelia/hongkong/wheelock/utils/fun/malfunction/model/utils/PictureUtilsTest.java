/*
 * Checks helpers of the malfunction repair form under Robolectric. It covers rotating a bitmap by
 * a degree and reading the EXIF degree of a missing file. It also covers telling URLs with and
 * without a scheme apart, showing a no-result toast when a detail answer carries empty data, and
 * leaving the voice play button idle when its clip cannot be played.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.asyncTask.GetMalfunctionDetail;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.widget.PlayButton;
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

        // A 90-degree turn swaps the sides, so the 40x20 bitmap comes back as 20x40.
        Bitmap turned = PictureUtils.rotateBitmap(photo, 90);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());

        // A zero degree returns the very same instance, not a copy.
        assertSame(photo, PictureUtils.rotateBitmap(photo, 0));
    }

    @Test
    public void aFileWithoutReadableExifNeedsNoTurn() {
        // A path that cannot be read yields 0, which means no turn.
        assertEquals(0, PictureUtils.readPictureDegree("/no/such/photo.jpg"));
    }

    @Test
    public void anAddressWithoutSchemeIsNoValidUrl() {
        // A scheme-relative address is rejected; the same address with https is accepted.
        assertFalse(MalfunctionUtilsClass.isValidUrl("//files.example.com/report.pdf"));
        assertTrue(MalfunctionUtilsClass.isValidUrl("https://files.example.com/report.pdf"));
    }

    @Test
    public void anEmptyDetailAnswerShowsNoResult() {
        Application app = RuntimeEnvironment.getApplication();
        // onPostExecute is called directly with an answer whose ResultData is an empty JSON array
        // and whose state code 1001 is otherwise accepted.
        new GetMalfunctionDetail(app, true).onPostExecute(
                "{\"ResultData\":\"[]\",\"StateList\":[{\"StateCode\":1001,\"StateMsg\":\"OK\"}]}");
        // The latest toast must show the no-result string resource.
        assertEquals(app.getString(R.string.no_result_respond), ShadowToast.getTextOfLatestToast());
    }

    /** The form's voice clip: a clip that cannot be played leaves the button ready to play again. */
    @Test
    public void aClipThatCannotPlayLeavesThePlayButtonReady() {
        Context context = RuntimeEnvironment.getApplication();
        PlayButton play = new PlayButton(context);
        play.setFileName("/no/such/clip.amr");

        // The click tries to play a file that does not exist, and the failure must reset the
        // button.
        play.performClick();

        assertFalse(play.isPlayingAudio());
        // The background must be the play icon again, checked by the drawable's resource id.
        assertEquals(R.drawable.reporting_ic_bofang, shadowOf(play.getBackground()).getCreatedFromResId());
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The button acts as the audio focus listener and must have given focus back.
        assertSame(play, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }
}
