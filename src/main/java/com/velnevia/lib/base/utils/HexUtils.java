/*
 * bytes2Hex turns null into empty text, and hex2Bytes reads the text back one digit pair at a
 * time.
 */
package com.velnevia.lib.base.utils;

/**
 * Hex text and bytes: two upper-case digits per byte, no separators.
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bytes2Hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The 0x0f mask undoes sign extension: for byte -1, b >> 4 is -1, masked to 15, giving
            // "FF".
            sb.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    public static byte[] hex2Bytes(String hex) {
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // Each pair is parsed in base 16 and then narrowed, so "80" is 128 and is stored as
            // -128; an odd last digit is ignored, and a non-hex pair throws NumberFormatException.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
