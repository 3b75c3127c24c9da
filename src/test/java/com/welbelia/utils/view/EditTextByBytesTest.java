/*
 * Builds an EditTextByBytes in a Robolectric activity with a 4-byte limit. It sets text over that
 * limit and checks both the kept text and the count passed to the listener, then switches modes
 * and checks the limit again.
 */
package com.welbelia.utils.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextByBytesTest {

    @Test
    public void cutsTextPastTheByteLimitAndCountsWhatIsKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts at -1 so that a listener that never fires fails the check against 3, and a
        // one-element array lets the lambda store the value.
        int[] counted = {-1};
        EditTextByBytes field = new EditTextByBytes(activity).setBytesLimit(4);
        field.setListener(count -> counted[0] = count);

        field.setText("你好");      // 6 bytes in UTF-8: only the first character fits

        assertEquals("你", field.getText().toString());
        assertEquals(3, counted[0]);

        field.setMode2CalculateStringLength();
        // Six characters against a limit of 4 keep the first four.
        field.setText("abcdef");    // in string-length mode the limit counts characters
        assertEquals("abcd", field.getText().toString());
    }
}
