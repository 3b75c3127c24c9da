package com.welbelia.access.util.utils;

import org.joda.time.DateTime;

import java.util.Locale;

/**
 * Byte helpers of the Bluetooth lift command.
 */
public class AccessByteUtils {

    /**
     * The one-level lift command as hex: the phone digits, the credential's end time
     * (yyMMddHHmm), the lift number and the floor, each in binary-coded decimal, and an XOR check
     * byte over all of them.
     */
    public static String genOneLevelLiftCode(String phoneNo, DateTime endTime, int liftDeviceNo, int floorNo) {
        StringBuilder digits = new StringBuilder();
        digits.append(phoneNo.replaceAll("\\D", ""));
        if (digits.length() % 2 != 0) {
            digits.insert(0, '0');
        }
        digits.append(endTime.toString("yyMMddHHmm", Locale.US));
        digits.append(String.format(Locale.US, "%02d", liftDeviceNo % 100));
        digits.append(String.format(Locale.US, "%02d", floorNo % 100));
        int check = 0;
        for (int i = 0; i < digits.length(); i += 2) {
            check ^= Integer.parseInt(digits.substring(i, i + 2), 16);
        }
        return digits.append(String.format(Locale.US, "%02X", check)).toString();
    }

    /**
     * The bytes as upper-case hex, two digits each.
     */
    public static String toHexString1(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
