package com.dh.bluelock.util;

/**
 * Stand-in for the lock's link cipher, which is not in the tree. BluetoothBoardService calls it
 * only while Constants.NEED_ENCRYPT_OR_DECRYPT is set (it is not): frames pass as they are.
 */
public final class CipherUtil {

    /** The payload after the 3-byte header, as hex, unchanged. */
    public static String decryptPayload(byte[] data, int length) {
        int from = Math.min(3, data.length);
        int to = Math.min(data.length, from + Math.max(0, length));
        byte[] payload = new byte[to - from];
        System.arraycopy(data, from, payload, 0, payload.length);
        return HexCodec.bytesToHex(payload);
    }

    public static String decryptHex(String hex) {
        return hex;
    }

    public static String encryptHex(String hex) {
        return hex;
    }
}
