package com.welbelia.access.fun.accesslocker.view.page.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the locker pages' log.
 */
public class Util {

    /**
     * The current time, as the heading of a block of lock board log lines.
     */
    public static String getFormatTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
