package com.dh.bluelock.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest behind the lock's keys and visit codes: encrypt gives the MD5 of a string as a
 * 16-character string (one char per byte), toHex turns that into 32 upper-case hex digits.
 */
public final class EncryptUtil {

    public static String encrypt(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return new String(digest, StandardCharsets.ISO_8859_1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(String value) {
        StringBuilder sb = new StringBuilder(value.length() * 2);
        for (int i = 0; i < value.length(); i++) {
            sb.append(String.format("%02X", value.charAt(i) & 0xFF));
        }
        return sb.toString();
    }
}
