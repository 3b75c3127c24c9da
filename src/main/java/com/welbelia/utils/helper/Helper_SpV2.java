/*
 * Wraps one private SharedPreferences file named by FILE_NAME. Typed put and get pick their call
 * from the runtime type of the value or default, alongside remove, contains, getAll and clear.
 * Writes go through SharedPreferencesCompat, which calls Editor.apply when reflection finds it and
 * commit otherwise. The tag methods use a separate file and key, both named "Tag", and commit
 * synchronously.
 */
package com.welbelia.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public class Helper_SpV2 {
    public static final String FILE_NAME = "share_data";
    ///存储
    public static boolean put(Context context, String key, Object object){
        /// 存储节点文件名称，读取方式
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // 编辑
        SharedPreferences.Editor editor = sp.edit();
        // 存储
        if (object instanceof String) {
            // String, Integer, Boolean, Float and Long keep their type, and any other object is
            // stored as its toString() text. A null object reaches toString and throws
            // NullPointerException. The method returns true once the write is handed to
            // SharedPreferencesCompat, not after it reaches disk.
            editor.putString(key,(String)object);
        }else if (object instanceof Integer) {
            editor.putInt(key,(int)object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key,(boolean)object);
        } else if (object instanceof Float) {
            editor.putFloat(key,(float)object);
        } else if (object instanceof Long) {
            editor.putLong(key,(long)object);
        }else{
            editor.putString(key,object.toString());
        }
        // 提交
        SharedPreferencesCompat.apply(editor);
        return true;
    }

    ///取出
    public static Object get(Context context, String key, Object defValue){
        // The type of defValue selects the getter, so it must match how the key was stored.
        // SharedPreferences throws ClassCastException on a mismatch, such as reading an int key
        // with a String default. A null default, or one of any other type, returns null without
        // reading.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if(defValue instanceof String){
            return sp.getString(key,(String)defValue);
        }else if(defValue instanceof Integer){
            return sp.getInt(key,(int)defValue);
        }else  if(defValue instanceof Boolean){
            return sp.getBoolean(key,(boolean)defValue);
        }else  if(defValue instanceof Float){
            return sp.getFloat(key,(float)defValue);
        }else  if(defValue instanceof Long){
            return sp.getLong(key,(long)defValue);
        }else{
            return null;
        }
    }

    ///删除
    public static void remove(Context context,String key){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // Readers of FILE_NAME see the removal as soon as this returns, even before the disk write
        // ends.
        SharedPreferencesCompat.apply(editor);
    }

    ///比较是否包含
    public static boolean contains( Context context, String key){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    ///返回所有数据
    public static Map<String,?> getAll(Context context){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // Covers FILE_NAME only; the "Tag" file is not included.
        return sp.getAll();
    }

    public static void saveTag(Context context,Set<String> set){
        SharedPreferences sp =context.getSharedPreferences("Tag",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sp.edit();
        // commit writes synchronously, replacing any set saved before under this key.
        editor.putStringSet("Tag",set);
        editor.commit();
    }

    public static Set<String> getTag(Context context){
        SharedPreferences sp =context.getSharedPreferences("Tag",Context.MODE_PRIVATE);
        // Returns null when no set has been saved.
        return sp.getStringSet("Tag",null);
    }

    ///清除所有数据
    public static void clear(Context context){
        // Empties FILE_NAME only; the "Tag" file is untouched.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    //兼容类：有 apply 时用 apply 提交，否则用 commit
    public static class SharedPreferencesCompat{
        /**
         * Looked up once when the class initialises, and null if Editor has no public apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private SharedPreferencesCompat(){
        }

        private static Method findApplyMethod(){
            try{
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            }catch(NoSuchMethodException e){
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor){
            try{
                if(null != sApplyMethod){
                    // apply updates memory at once and writes to disk in the background.
                    sApplyMethod.invoke(editor);
                    return;
                }
            }catch(IllegalArgumentException e){
            }catch(IllegalAccessException e){
            }catch(InvocationTargetException e){
            }

            // Reached when apply is absent or any reflection exception was swallowed above, so a
            // write is still attempted synchronously.
            editor.commit();
        }

    }
}
