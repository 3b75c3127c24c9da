/*
 * A static logging helper with a settable tag prefix, debug switch and log file path, all kept in
 * public static fields shared by every caller. When isDebug is set, the single-argument d, e, i, v
 * and w methods call generateTag, which builds a tag naming the calling class and line from the
 * current stack. t tells the main thread apart from other threads and passes the message to d.
 */
package com.welbelia.access.fun.accesslocker.view.page.utils;

import android.os.Environment;
import android.os.Looper;

import java.util.Locale;

public class VLog {

    public static String TAG = "VLog";
    public static boolean isDebug = true;

    /**
     * Built once when the class loads, from the external storage directory, unless it is replaced
     * by setLogFilePath.
     */
    public static String LOG_FILE_PATH = Environment.getExternalStorageDirectory().getPath()
            + "/Log/Control.txt";

    public static void d(String msg, String tag) {
    }

    public static void e(String msg, String tag) {
    }

    public static void i(String msg, String tag) {
    }

    public static void v(String msg, String tag) {
    }

    public static void w(String msg, String tag) {
    }

    public static void d(String msg) {
        if (isDebug)
            generateTag();
    }

    public static void e(String msg) {
        if (isDebug)
            generateTag();
    }

    public static void i(String msg) {
        if (isDebug)
            generateTag();
    }

    public static void v(String msg) {
        if (isDebug)
            generateTag();
    }

    public static void w(String msg, String tag, Throwable tr) {
    }

    public static void w(String msg) {
        if (isDebug)
            generateTag();
    }

    public static void w(String msg, Throwable tr) {
        if (isDebug)
            generateTag();
    }

    public static void f(String msg) {
    }

    private static String generateTag() {

        // Frame 0 is generateTag and frame 1 is the VLog method that called it, so frame 2 is the
        // code that called VLog. When t calls d, frame 2 is t inside VLog.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s(%d)";
        String callerClazzName = caller.getClassName();
        // With no dot, lastIndexOf gives -1, so the substring starts at 0 and keeps the whole
        // name.
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1);
        tag = String.format(Locale.CHINA, tag, callerClazzName,
                caller.getLineNumber()); // 占位符
        tag = TAG + ": " + tag;
        return tag;
    }

    public static void setDebug(boolean isDebug) {
        VLog.isDebug = isDebug;
    }

    public static void setLogFilePath(String path) {
        VLog.LOG_FILE_PATH = path;
    }

    public static void setTag(String tag) {
        TAG = tag;
    }

    /**
     * 记录线程信息
     */
    public static void t(String title) {
        // Looper.myLooper() is null on a thread that has no looper, so such threads take the "NOT
        // Main" branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            d(title + " (main, id=" + Thread.currentThread().getId() + ")");
        } else {
            d(title + " (NOT Main, id=" + Thread.currentThread().getId() + ")");
        }
    }
}
