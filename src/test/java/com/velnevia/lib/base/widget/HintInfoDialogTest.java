/*
 * Shows the dialog on a started activity, runs the main looper and reads its title, content and
 * confirm texts. The listener stores the confirm call in a one-element array, which the test
 * checks after clicking the confirm button. The dialog must be gone after that click.
 */
package com.velnevia.lib.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velnevia.lib.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HintInfoDialogTest {

    @Test
    public void showsItsTextsAndConfirmNotifiesThenDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, so the anonymous listener can set it while the local itself stays
        // final.
        boolean[] confirmed = {false};
        HintInfoDialog dialog = new HintInfoDialog(activity)
                .setTitle("Title")
                .setContent("Body")
                .setBtnConfirmText("")
                .setListenser(new HintInfoDialog.OnClickListenser() {
                    @Override
                    public void onCancel(View view) {
                    }

                    @Override
                    public void onConfirm(View view) {
                        confirmed[0] = true;
                    }
                });
        dialog.show();
        // Runs the work posted by show so the views hold their texts.
        ShadowLooper.idleMainLooper();

        assertEquals("Title", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Body", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // An empty text keeps the layout's own wording.
        assertEquals(activity.getString(R.string.hint_dialog_confirm),
                ((TextView) dialog.findViewById(R.id.submit)).getText().toString());

        // Clicking the confirm button must call onConfirm and close the dialog.
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
