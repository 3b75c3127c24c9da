package com.dh.bluelock.util;

/** Checksum of a hex string: the sum of its bytes, as four hex digits. */
public final class ChecksumUtil {

    public static String checksum(String hex) {
        int sum = 0;
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            sum += Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return String.format("%04X", sum & 0xFFFF);
    }
}
