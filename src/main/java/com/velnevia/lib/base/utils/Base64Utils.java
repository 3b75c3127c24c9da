/*
 * Wraps Android Base64 with the DEFAULT flag. Input that StringUtils.isNoEmpty rejects skips the
 * codec, giving an empty string when encoding and null when decoding.
 */
package com.velnevia.lib.base.utils;

import android.util.Base64;

public class Base64Utils {

    /**
     * Base64编码
     *
     * @param content
     * @return
     */
    public static String base64Encode(byte[] content) {
        String result = "";
        if (StringUtils.isNoEmpty(content)) {
            // DEFAULT inserts line breaks into long output and ends it with a newline, so callers
            // comparing encoded strings may need to strip whitespace.
            result = Base64.encodeToString(content, Base64.DEFAULT);
        }
        return result;
    }


    /**
     * Base64解码
     *
     * @param content
     * @return
     */
    public static byte[] base64Decode(String content) {
        byte[] result = null;
        if (StringUtils.isNoEmpty(content)) {
            // Malformed Base64 makes decode throw IllegalArgumentException, and this method does
            // not catch it.
            result = Base64.decode(content, Base64.DEFAULT);
        }
        return result;
    }

}
