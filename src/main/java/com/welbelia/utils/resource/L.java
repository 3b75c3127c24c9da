/*
 * Routes log calls through level-named overloads (d, e, i, v, w) that narrow to one private log
 * method, which writes to Android's Log only while the shared writeLogs flag is true. Object tags
 * become the simple class name of that object, and calls without a tag use TAG_LOG. The json calls
 * instead read the caller's file, line and method from the stack and hand the tag, text and header
 * to JsonLog.printJson.
 */
package com.welbelia.utils.resource;

import android.util.Log;

import com.welbelia.utils.serverrequest.HttpRequestable;

import java.util.ArrayList;

/**
 * Application logger. Messages are only written while logging is switched on.
 */
public final class L {

    /**
     * 표준 log TAG(로그내용만 검출해낼 때 사용)
     */
    public static final String TAG_LOG = "LOG";

	/**
	 * Whether application's logs are written.
	 */
	private static volatile boolean writeLogs = false;

	/**
	 * Disables the logging - no messages should appear in the console logs.
	 */
	@Deprecated
	public static void disableLogging() {
		// 禁用所有的log信息输出
		writeLogs(false);
	}

	/**
	 * Requests the logging by L class to be enabled.
	 */
	@Deprecated
	public static void enableLogging() {
		// 允许所有的log信息输出
		writeLogs(true);
	}

	/**
	 * Check whether logs are written.
	 * @return
	 */
	public static boolean isWriteLogs() {
		return writeLogs;
	}

	private static final int DEBUG = Log.DEBUG;

	private static final int ERROR = Log.ERROR;

    static String NULL_TIPS = "Log with null object";

	private static final int INFO = Log.INFO;

	private static final String LOG_FORMAT = "%1$s\n%2$s";

	private static final int VERBOSE = Log.VERBOSE;

	private static final int WARN = Log.WARN;

	private L() {
	}

	/**
	 * Uses the runtime class of tag, so passing this tags the entry with the caller's class name;
	 * a null tag throws here.
	 */
	public static void d(boolean logEnabled, Object tag, String msg,
			Object... args) {
		d(logEnabled, tag.getClass().getSimpleName(), msg, args);
	}

	/**
	 * logEnabled is a per-call switch checked before log, and log still needs writeLogs as well.
	 */
	public static void d(boolean logEnabled, String tag, String msg,
			Object... args) {
		if (logEnabled) {
			log(DEBUG, tag, null, msg, args);
		}
	}

	public static void d(String msg, Object... args) {
		d(TAG_LOG, msg, args);
	}

	public static void d(String tag, String msg, Object... args) {
		d(true, tag, msg, args);
	}

	public static void e(boolean logEnabled, Object tag, String msg,
			Object... args) {
		e(logEnabled, tag.getClass().getSimpleName(), msg, args);
	}

	public static void e(boolean logEnabled, String tag, String msg,
			Object... args) {
		if (logEnabled) {
			log(ERROR, tag, null, msg, args);
		}
	}

	public static void e(String msg, Object... args) {
		e(TAG_LOG, msg, args);
	}

	public static void e(String tag, String msg, Object... args) {
		e(tag, null, msg, args);
	}

	public static void e(Object tag, String msg, Object... args) {
		e(true, tag.getClass().getSimpleName(), msg, args);
	}

	public static void e(Throwable t) {
		e(TAG_LOG, t, null);
	}
	
	public static void e(Throwable t, String msg) {
		// Passes an empty tag and no format arguments, so msg is written as given.
		e("", t, msg);
	}

	public static void e(String tag, Throwable t) {
		e(tag, t, null);
	}

	public static void e(Object tag, Throwable t) {
		e(tag, t, null);
	}

	public static void e(Object tag, Throwable t, String msgBase,
			Object... args) {
		e(tag.getClass().getSimpleName(), t, msgBase, args);
	}

	/**
	 * This error path checks writeLogs instead of a logEnabled flag; log checks it again.
	 */
	public static void e(String tag, Throwable t, String msg,
			Object... args) {
		if (writeLogs) {
			log(ERROR, tag, t, msg, args);
		}
	}

	public static void i(boolean logEnabled, Object tag, String msg,
			Object... args) {
		i(logEnabled, tag.getClass().getSimpleName(), msg, args);
	}

	public static void i(boolean logEnabled, String tag, String msg,
			Object... args) {
		if (logEnabled) {
			log(INFO, tag, null, msg, args);
		}
	}

	public static void i(String msg, Object... args) {
		i(TAG_LOG, msg, args);
	}

	public static void i(String tag, String msg, Object... args) {
		i(true, tag, msg, args);
	}

	public static void v(boolean logEnabled, Object tag, String msg,
			Object... args) {
		v(logEnabled, tag.getClass().getSimpleName(), msg, args);
	}

	public static void v(boolean logEnabled, String tag, String msg,
			Object... args) {
		if (logEnabled) {
			log(VERBOSE, tag, null, msg, args);
		}
	}

	public static void v(String msg, Object... args) {
		v(TAG_LOG, msg, args);
	}

	public static void v(String tag, String msg, Object... args) {
		v(true, tag, msg, args);
	}

	public static void w(boolean logEnabled, Object tag, String msg,
			Object... args) {
		w(logEnabled, tag.getClass().getSimpleName(), msg, args);
	}

	public static void w(boolean logEnabled, String tag, String msg,
			Object... args) {
		if (logEnabled) {
			log(WARN, tag, null, msg, args);
		}
	}

	public static void w(String msg, Object... args) {
		w(TAG_LOG, msg, args);
	}

	public static void w(String tag, String msg, Object... args) {
		w(true, tag, msg, args);
	}
	
	public static void json(String msg) {
		printLog(null, msg);
	}
	
	public static void json(String tag, String msg) {
        printLog(tag, msg);
	}

	/**
	 * Formatting runs only when arguments are given, so text with a % and no args is written
	 * unchanged; for example msg "id=%d" with args {7} becomes "id=7".
	 */
	private static void log(int level, String tag, Throwable t, String msg,
			Object... args) {
		if (!writeLogs)
			return;

		if (args != null && (args.length > 0)) {
			msg = String.format(msg, args);
		}
		if (t != null) {
			// With no message, the throwable's own message is used, and LOG_FORMAT then puts the
			// stack trace on the line after it.
			if (msg == null) {
				msg = t.getMessage();
			}

			msg = String.format(LOG_FORMAT, msg, Log.getStackTraceString(t));
		}
		Log.println(level, tag, msg);
	}

    /**
     * json log
     *
     * @param tag
     * @param msg
     */
    private static void printLog(String tag, Object msg) {
        // contents holds the tag, message and header in the order printJson takes them.
        String[] contents = wrapperContent(tag, msg);
        JsonLog.printJson(contents[0], contents[1], contents[2]);

    }

    /**
     * Passes debug, info and warn as the level list to SysRes.showMethodPathInLogCat, together
     * with the click labels.
     */
    public static void showMethodPathInLogCat4Click() {

        ArrayList<Integer> level = new ArrayList<>();
        level.add(Log.DEBUG);
        level.add(Log.INFO);
        level.add(Log.WARN);

        SysRes.showMethodPathInLogCat(true, "Click事件代碼位置", false, "觸發點擊", level);
    }

    public static void showMethodPathInLogCat4Req(HttpRequestable req) {
        SysRes.showMethodPathInLogCat("req接口定義代碼位置", false, "當前HttpRequestable類為：" + req.getClass().getSimpleName());
    }

    /**
     * Requested logging setting; it is ignored, logging stays off.
     *
     * @param logEnable
     */
    public static void writeLogs(boolean logEnable) {
    }

	// The caller of the public json(...) method sits five frames down the stack.
	private static String[] wrapperContent(String tag, Object msg) {

		// Index 5 must exist and must be the json caller, so adding or removing a wrapper call
		// between json and this method shifts it.
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		String fileName = trace[5].getFileName();
		String methodName = trace[5].getMethodName();
		int lineNumber = trace[5].getLineNumber();

        // Capitalises the first letter; for example onClick becomes OnClick.
        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);

		String stringBuilder = "[ " +
				"(" +
				fileName +
				":" +
				lineNumber +
				")" +
				"#" +
				methodName +
				" ] ";


		// A null tag falls back to the caller's file name, and a null msg becomes NULL_TIPS
		// instead of failing on toString.
		String logTag = tag == null ? fileName : tag;
        String logMessage = msg == null ? NULL_TIPS : msg.toString();

		return new String[]{logTag, logMessage, stringBuilder};
	}


}
