package com.belsarix.library.utils;

/**
 * Binary-coded decimal: each byte holds two decimal digits, the high nibble first (0x24 is 24).
 */
public class BCD {

    /** 2024 gives {0x20, 0x24}; 7 gives {0x07}. Negative values are read as their magnitude. */
    public static byte[] decToBcd(long num) {
        String digits = Long.toString(Math.abs(num));
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] bcd = new byte[digits.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            int high = digits.charAt(2 * i) - '0';
            int low = digits.charAt(2 * i + 1) - '0';
            bcd[i] = (byte) ((high << 4) | low);
        }
        return bcd;
    }

    /** {0x20, 0x24} gives 2024. */
    public static long bcdToDec(byte[] bcd) {
        long dec = 0;
        for (byte b : bcd) {
            dec = dec * 100 + bcdToDec(b);
        }
        return dec;
    }

    /** 0x24 gives 24. */
    public static long bcdToDec(byte bcd) {
        return ((bcd >> 4) & 0x0F) * 10L + (bcd & 0x0F);
    }

    /** The two digits of one byte: 0x07 gives "07". */
    public static String bcdToString(byte bcd) {
        return "" + ((bcd >> 4) & 0x0F) + (bcd & 0x0F);
    }
}
