/*
 * Static helpers pass a tag, message and optional Throwable to a log4j Logger chosen by the tag.
 * The two-argument forms call the three-argument forms with a null Throwable, and the error and
 * info forms reach the logger through getLogger, which switches to the root logger when no tag is
 * given.
 */
package com.velnevia.lib.base.utils.logUtil;

import android.text.TextUtils;

import org.apache.log4j.Logger;

public class Logger4j {
    public static boolean loggerInitialized;

    public static void  d(String tag, String msg ,Throwable t) {
    }

    public static void  e(String tag, String msg) {
        e(tag, msg,null);
    }

    public static void  i(String tag, String msg) {
        i(tag, msg,null);
    }

    public static void  w(String tag, String msg ,Throwable t) {
    }

    public static void  d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void  e(String tag, String msg,Throwable t) {
        getLogger(tag).error(msg,t);
    }

    public static void  i(String tag, String msg,Throwable t) {
        getLogger(tag).info(msg, t);
    }

    public static void  w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static Logger getLogger(String tag) {
        if (!loggerInitialized) {
            loggerInitialized = true;
        }
        // TextUtils.isEmpty is true for both null and a zero-length tag, so either one is logged
        // through the root logger.
        if (TextUtils.isEmpty(tag))
            return Logger.getRootLogger();

        return Logger.getLogger(tag);
    }
}
