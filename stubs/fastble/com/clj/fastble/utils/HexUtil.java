// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. Hex text to bytes and back.
package com.clj.fastble.utils;

public class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) return null;
        hex = hex.trim();
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            // A non-hex character throws NumberFormatException here; FastBle maps it through a
            // digit lookup without throwing.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String formatHexString(byte[] data) {
        if (data == null) return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        return sb.toString();
    }

    public static String encodeHexStr(byte[] data) {
        return formatHexString(data);
    }
}
