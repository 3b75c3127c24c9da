/*
 * Reads and writes strings in one private preferences file named by FILE_NAME.
 */
package com.synotor.sdk.utils;

import android.content.Context;

/** The SDK's own shared preferences. */
public class DMSPUtils {
    public static final String FILE_NAME = "doormaster_sdk";

    public static String getString(String key, Context context) {
        // A key that was never written reads back as an empty string, not null.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(String key, String value, Context context) {
        // apply saves in the background, but later reads in this process see the new value at
        // once.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
