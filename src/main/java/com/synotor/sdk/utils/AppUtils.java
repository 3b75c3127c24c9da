package com.synotor.sdk.utils;

import android.content.Context;

/** Holds the application context that the SDK was started with (LibDevModel.openDoor sets it). */
public class AppUtils {
    private static Context applicationContext;

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
