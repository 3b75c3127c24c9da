package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * Looks system services up through the application context, so a service such as the Wi-Fi
 * manager does not hold on to an activity.
 */
public final class SystemServiceUtils {

    private SystemServiceUtils() {
    }

    public static Object getSystemService(Context context, String name) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSystemService(name);
    }
}
