/*
 * Persists small settings in one private preferences file. setParam and getParam pick the typed
 * SharedPreferences call from the runtime class of the value or default. The named wrappers fix a
 * key and default for the phone-system label, a work-mode int and a key string, each going through
 * ContextHolder's context.
 */
package com.velnevia.lib.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    public static String getPhoneSystem() {
        return (String) getParam(ContextHolder.getContext(),
                "KEY_PHONE_SYSTEM", "");
    }

    public static void savePhoneSystem(String content) {
        setParam(ContextHolder.getContext(), "KEY_PHONE_SYSTEM", content);
    }

    public static void saveOs50WorkMode(int mode) {
        setParam(ContextHolder.getContext(), "KEY_OS50_WORK_MODE", mode);
    }

    public static int getOs50WorkMode() {
        return (int) getParam(ContextHolder.getContext(),
                "KEY_OS50_WORK_MODE", 0);
    }

    public static void saveOs50StaticKey(String content) {
        setParam(ContextHolder.getContext(), "KEY_OS50_STATIC_KEY", content);
    }

    public static String getOs50StaticKey() {
        return (String) getParam(ContextHolder.getContext(),
                "KEY_OS50_STATIC_KEY", "8b52");
    }
    /**
     * Removes one key, so its getter falls back to the default again.
     */
    public static void clear(String key) {
        SharedPreferences prefs = ContextHolder.getContext().getSharedPreferences(
                "com.velnevia.compare.database.prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key).apply();
    }
    public static void clearAll() {
        SharedPreferences prefs = ContextHolder.getContext().getSharedPreferences(
                "com.velnevia.compare.database.prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }

    public static void setParam(Context context, String key, Object object) {

        // The type is taken from the value's simple class name, so a null value throws
        // NullPointerException. Types other than the five handled here, such as Double, write
        // nothing, though apply still runs.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                "com.velnevia.compare.database.prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }

        // apply updates the in-memory map at once and writes to disk asynchronously.
        editor.apply();
    }

    public static Object getParam(Context context, String key,
                                  Object defaultObject) {
        // The default's class selects the getter, so the default must be a boxed String, Integer,
        // Boolean, Float or Long; any other type returns null. A stored value of a different type
        // makes the SharedPreferences getter throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                "com.velnevia.compare.database.prefs", Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }
}
