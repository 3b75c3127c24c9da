package com.valmera.projectsea.common.util;

/**
 * Logging hooks; both log methods discard their input.
 */
public class DIYDebug {

    public static final String appName = SystemUtil.getAppName();

    public static void log(String message) {
    }

    public static void log(String tag, String message) {
    }

}
