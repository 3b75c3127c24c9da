package com.velnevia.lib.base.utils;

import android.content.Context;

/**
 * Holds the application context for the utilities that have none of their own. init runs once,
 * from the application's onCreate, before any of them is used.
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
