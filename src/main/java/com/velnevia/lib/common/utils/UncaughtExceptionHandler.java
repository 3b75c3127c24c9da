package com.velnevia.lib.common.utils;

import com.velnevia.lib.base.utils.ContextHolder;
import com.velnevia.lib.base.utils.ErrorFileUtil;
import com.velnevia.lib.common.base.BaseApplication;

/**
 * Handles any uncaught throwable: it prints the stack trace, writes the error to a file through
 * ErrorFileUtil, and then exits the app through BaseApplication.
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static volatile UncaughtExceptionHandler instance = null;

    public static UncaughtExceptionHandler getInstance() {
        // Locking on the class means concurrent first calls create only one handler.
        synchronized (UncaughtExceptionHandler.class) {
            if (instance == null) {
                instance = new UncaughtExceptionHandler();
            }
        }

        return instance;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        ErrorFileUtil.errorToFile(e);
        // The context held by ContextHolder must be a BaseApplication, or this cast throws
        // ClassCastException while the crash is being handled.
        BaseApplication baseApplication = (BaseApplication) ContextHolder.getContext();
        baseApplication.exitApp();
    }
}
