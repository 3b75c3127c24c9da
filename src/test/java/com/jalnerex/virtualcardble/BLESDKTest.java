/*
 * Drives the BLE card SDK under Robolectric. It starts the SDK with two keys, sends a card id to a
 * device at an address nothing answers, and runs the main looper. It then checks the stored key
 * and card id, and looks through the app's broadcasts for the reader event with message 30004.
 */
package com.jalnerex.virtualcardble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.clj.fastble.data.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BLESDKTest {

    @Test
    public void aCardSentToALockOutOfRangeEndsInTheDisconnectEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] siteKey = new byte[16];
        byte[] appKey = new byte[16];
        // Setting one byte makes the app key differ from the site key, so the check on
        // ASTCalc.appKey tells which of the two InitSDK stored.
        appKey[0] = 1;

        BLESDK sdk = new BLESDK(activity);
        sdk.InitSDK(siteKey, appKey);
        sdk.SendCardID(new BleDevice("AST lock", "00:11:22:33:44:55", -60), "12345678");
        // Runs whatever is queued on the main looper, so work posted during the send, and the
        // broadcasts it leads to, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(appKey, ASTCalc.appKey);
        assertEquals("12345678", BleUtil.instance.CardID);
        boolean disconnected = false;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The default 0 for a missing Message extra never equals 30004, so only an event
            // carrying that code counts.
            if ("AST_BLEReader_Event".equals(intent.getAction()) && intent.getIntExtra("Message", 0) == 30004) {
                disconnected = true;
            }
        }
        assertTrue(disconnected);
    }
}
