/*
 * Wraps SharedPreferences for simple app settings. put, get, remove, clear, contains and getAll
 * all open the private "share_data" file, while getTag and saveTag keep a string set in a separate
 * "Tag" file. Writes through put, remove and clear go through SharedPreferencesCompat.apply, which
 * uses Editor.apply when reflection finds it and commit otherwise.
 */
package com.welbelia.access.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class Helper_Sp {

    public static final String FILE_NAME = "share_data";

    //putString    putInt    putBoolean    putFloat    putLong    都可以commit和apply
    public static boolean put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The value's runtime type picks the typed setter, and get needs a default of the same
        // type to read the value back.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its toString text, so 1.5 can be read
            // back only with a String default, giving "1.5". object must be non-null to reach
            // toString.
            editor.putString(key, object.toString());
        }
        // Uses apply when available, so the write finishes asynchronously; true means it was
        // handed to the editor.
        SharedPreferencesCompat.apply(editor);
        return true;
    }

    public static Object get(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's type selects the typed getter, and that default is returned when the key
        // is absent; for example, get(ctx, key, 0) returns an Integer.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        } else {
            // Any other default type, including null, returns null without reading the file.
            return null;
        }
    }


    /**
     * 移除某个key对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }


    public static Set<String> getTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Tag", Context.MODE_PRIVATE);
        // Returns null when no set has been saved yet.
        return sp.getStringSet("Tag", null);
    }

    public static void saveTag(Context context, Set<String> strings) {
        SharedPreferences sp = context.getSharedPreferences("Tag", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet("Tag", strings);
        // commit writes synchronously, unlike the apply path that the main file uses.
        editor.commit();
    }


    /**
     * 查询某个key是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    public static class SharedPreferencesCompat {
        /**
         * Looked up once when the class initialises; it is null when Editor has no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private SharedPreferencesCompat() {
        }

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * Every exception from the reflective call is swallowed and execution falls through to
         * commit, so the edit is still written, synchronously.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
