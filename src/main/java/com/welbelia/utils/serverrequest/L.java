package com.welbelia.utils.serverrequest;

import android.util.Log;

/**
 * L
 *
 */
final class L {
    /**
     * This is off by default: nothing is logged until writeLogs(true), whatever the per-call
     * enabled flags say.
     */
    private static volatile boolean writeLogs = false;

    /**
     * 打印调试信息，在日志前面会显示tag，即告知需要显示的类的simpleName。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void d(boolean enabled, Object tag, String format, Object... formatArgs) {
        // The Object overloads log under the argument's class simple name. A tag typed as String
        // binds to the String overload instead.
        d(enabled, tag.getClass().getSimpleName(), format, formatArgs);
    }

    /**
     * 打印异常信息，获得异常堆栈、获得异常信息
     *
     * @param tag       告知需要显示的类
     * @param throwable 异常变量
     */
    public static void e(String tag, Throwable throwable) {
        // With a null format and no args, the exception message becomes the text.
        log(Log.ERROR, tag, throwable, null);
    }

    /**
     * 打印提示信息，在日志前面会显示tag，即告知需要显示的类的simpleName。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void i(boolean enabled, Object tag, String format, Object... formatArgs) {
        i(enabled, tag.getClass().getSimpleName(), format, formatArgs);
    }

    /**
     * 打印详细log信息，在日志前面会显示tag，即告知需要显示的类的simpleName。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void v(boolean enabled, Object tag, String format, Object... formatArgs) {
        v(enabled, tag.getClass().getSimpleName(), format, formatArgs);
    }

    /**
     * 打印警告信息
     *
     * @param tag    告知需要显示的类
     * @param format 警告信息
     * @param args   Object可变长参数数组
     */
    public static void w(Object tag, String format, Object... args) {
        log(Log.WARN, tag.getClass().getSimpleName(), null, format, args);
    }

    /**
     * 打印异常堆栈信息
     *
     * @param tag       告知需要显示的类
     * @param throwable 异常变量
     */
    public static void e(Object tag, Throwable throwable) {
        log(Log.ERROR, tag.getClass().getSimpleName(), throwable, null);
    }

    /**
     * 打印调试信息，在日志前面会显示tag。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void d(boolean enabled, String tag, String format, Object... formatArgs) {
        if (enabled) {
            log(Log.DEBUG, tag, null, format, formatArgs);
        }
    }

    /**
     * 打印提示信息，在日志前面会显示tag。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void i(boolean enabled, String tag, String format, Object... formatArgs) {
        if (enabled) {
            log(Log.INFO, tag, null, format, formatArgs);
        }
    }

    /**
     * 打印详细log信息，在日志前面会显示tag。<br/>
     * format的写法与String.format使用一样
     *
     * @param enabled    当前log是否打印
     * @param tag        告知需要显示的类
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    public static void v(boolean enabled, String tag, String format, Object... formatArgs) {
        if (enabled) {
            log(Log.VERBOSE, tag, null, format, formatArgs);
        }
    }

    /**
     * 打印警告信息
     *
     * @param tag    告知需要显示的类
     * @param format 警告信息
     * @param args   Object可变长参数数组
     */
    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, tag, null, format, args);
    }

    /**
     * 打印错误信息
     *
     * @param tag    告知需要显示的类
     * @param format 错误信息
     * @param args   Object可变长参数数组
     */
    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, null, format, args);
    }

    /**
     * 打印异常信息，获得异常堆栈
     *
     * @param tag       告知需要显示的类
     * @param throwable 异常变量
     * @param format    错误信息
     * @param args      Object可变长参数数组
     */
    public static void e(Object tag, Throwable throwable, String format, Object... args) {
        log(Log.ERROR, tag.getClass().getSimpleName(), throwable, format, args);
    }

    /**
     * 打印错误信息，获得异常堆栈与异常信息
     *
     * @param tag    告知需要显示的类
     * @param ex     异常变量
     * @param format 错误信息
     * @param args   Object可变长参数数组
     */
    public static void e(String tag, Throwable ex, String format, Object... args) {
        log(Log.ERROR, tag, ex, format, args);
    }

    // Empty constructor for avoiding initialization
    private L() {}

    @Deprecated
    public static void disableLogging() {
        writeLogs(false);
    }

    @Deprecated
    public static void enableLogging() {
        writeLogs(true);
    }

    /**
     * 打印log，在方法内做了判断，是否打印，打印的优先级
     *
     * @param priority   优先级
     * @param tag        告知需要显示的类
     * @param ex         异常变量
     * @param format     调试信息
     * @param formatArgs Object可变长参数数组
     */
    private static void log(int priority, String tag, Throwable ex, String format,
            Object... formatArgs) {
        if (writeLogs == false) {
            return;
        }

        String log;
        // Without args the format is used verbatim, so a '%' in a plain message is not
        // interpreted.
        if (formatArgs.length > 0) {
            log = String.format(format, formatArgs);
        } else {
            log = format;
        }

        // The message goes first and the stack trace on the next line, via LOG_FORMAT.
        if (ex != null) {
            if (log == null) {
                log = ex.getMessage();
            }
            log = String.format(LOG_FORMAT, log, Log.getStackTraceString(ex));
        }

        Log.println(priority, tag, log);
    }

    /**
     * 开启或关闭日志输出
     *
     * @param writeLogs true开启，false关闭
     */
    public static void writeLogs(boolean writeLogs) {
        L.writeLogs = writeLogs;
    }

    /**
     * Argument 1 is the message and argument 2 is the stack trace.
     */
    private static final String LOG_FORMAT = "%1$s\n%2$s";
}
