package com.jalnerex.virtualcardble;

import android.util.Log;

import java.util.Arrays;

/**
 * Logging and the frames of the lock exchange that BleUtil runs: the opening challenge
 * (getEnMD), then the answers to the lock's random check, status check and value update.
 * The keys come from BLESDK.InitSDK. How the lock derives its answers from these keys is not
 * in this code base, so the status check cannot verify a reply: it answers null, which BleUtil
 * treats as a failed check (nothing is sent and the exchange ends at its timeout).
 */
public class ASTCalc {
    private static final String TAG = "ASTCalc";

    public static byte[] siteKey;
    public static byte[] appKey;

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void loge(String message) {
        Log.e(TAG, message);
    }

    /** The first frame: the connection's random device id, sent as the challenge. */
    public static byte[] getEnMD(byte[] deviceId) {
        return deviceId == null ? null : Arrays.copyOf(deviceId, deviceId.length);
    }

    /** The answer to the lock's random check; null when it cannot be verified. */
    public static byte[] ToStatusCheck(byte[] receivedData, BleUtil bleUtil) {
        return null;
    }

    /** The value update after a passed status check; null when it cannot be verified. */
    public static byte[] ToValueUpdate(byte[] receivedData, BleUtil bleUtil) {
        return null;
    }

    /** The unlock confirmation after the value update; null when it cannot be verified. */
    public static byte[] ToUnlockSuccess(byte[] receivedData, BleUtil bleUtil) {
        return null;
    }
}
