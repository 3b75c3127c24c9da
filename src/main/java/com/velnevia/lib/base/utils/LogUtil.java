/*
 * Static logging facade over Logger4j. info, warn and error join their arguments with joinArgs and
 * always pass the text through the nested AdelLog, whatever the debug flag says. The single-letter
 * overloads first test the static debug flag, which debugEnable writes and isDebug reads. Among
 * those overloads, the tag-plus-varargs v forwards at Logger4j's debug level and the
 * tag-plus-varargs e forwards through AdelLog.error.
 */
package com.velnevia.lib.base.utils;

import androidx.annotation.NonNull;

import com.velnevia.lib.base.utils.logUtil.Logger4j;

public class LogUtil {

    /**
     * Global switch read only by the single-letter overloads; info, warn and error ignore it. It
     * starts true, so gated output stays on until debugEnable(false) is called.
     */
    public static boolean debug = true;

    public static void info(String tag, Object... strs) {
        AdelLog.info(tag, joinArgs(strs).toString());
    }

    public static void error(String tag, Object... strs) {
        AdelLog.error(tag, joinArgs(strs).toString());
    }

    public static void warn(String tag, Object... strs) {
        AdelLog.warn(tag, joinArgs(strs).toString());
    }

    public static void d(String msg) {
    }

    public static void i(String msg) {
    }

    public static void v(String msg) {
    }

    public static void w(String msg) {
    }

    public static void e(String msg) {
    }

    public static void d(String TAG, Object... strs) {
        if (debug) {
            joinArgs(strs).toString();
        }
    }

    public static void i(String TAG, Object... strs) {
        if (debug) {
            joinArgs(strs).toString();
        }
    }

    public static void v(String TAG, Object... strs) {
        if (debug) {
            // v is routed to Logger4j.d rather than a separate verbose level, so verbose messages
            // appear at debug level.
            Logger4j.d(TAG, joinArgs(strs).toString());
        }
    }

    public static void w(String TAG, Object... strs) {
        if (debug) {
            joinArgs(strs).toString();
        }
    }

    public static void e(String TAG, Object... strs) {
        if (debug) {
            AdelLog.error(TAG, joinArgs(strs).toString());
        }
    }

    public static void e(Throwable tr, String TAG, Object... strs) {
        if (debug) {
            joinArgs(strs).toString();
        }
    }

    @Deprecated
    public static void e(Class clzz, String text) {
        if (debug) {
            clzz.getSimpleName();
        }
    }

    @Deprecated
    public static void d(Class clzz, String text) {
        if (debug) {
            clzz.getSimpleName();
        }
    }

    @Deprecated
    public static void i(Class clzz, String text) {
        if (debug) {
            clzz.getSimpleName();
        }
    }

    @Deprecated
    public static void v(Class clzz, String text) {
        if (debug) {
            clzz.getSimpleName();
        }
    }

    @Deprecated
    public static void w(Class clzz, String text) {
        if (debug) {
            clzz.getSimpleName();
        }
    }

    /**
     * Concatenates each argument's toString() with no separator and skips null entries; a null or
     * empty array gives an empty builder. Example: {"id=", 5, null, "ok"} yields "id=5ok".
     */
    @NonNull
    public static StringBuilder joinArgs(Object[] strs) {
        StringBuilder result = new StringBuilder();
        if (strs != null) {
            for (Object str : strs) {
                if (str != null) {
                    result.append(str.toString());
                }
            }
        }
        return result;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void debugEnable(boolean isEnable) {
        debug = isEnable;
    }

    /**
     * Maps info, warn and error one-to-one onto Logger4j's i, w and e, passing the tag and text
     * unchanged.
     */
    public static class AdelLog {

        public static void info(String tag, String text) {
            Logger4j.i(tag, text);
        }

        public static void warn(String tag, String text) {
            Logger4j.w(tag, text);
        }

        public static void error(String tag, String text) {
            Logger4j.e(tag, text);
        }
    }

    public static void xml(String xml) {
    }

    public static void json(String json) {
    }
}
