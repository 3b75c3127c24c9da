/*
 * Wraps Gson for JSON conversion, catching any exception, printing its stack trace and returning
 * null. The TypeToken and serializing methods build a fresh Gson from the shared builder on each
 * call, so setGsonBuilderDateFormat affects their later calls; the Class-based fromJson uses a
 * default Gson and ignores it.
 */
package com.synotor.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DMJsonUtil {

    public static GsonBuilder gsonBuilder = new GsonBuilder();


    public static <T> T fromJson(String blog, TypeToken<T> type) {

        T list = null;
        try {
            Gson gson = gsonBuilder.create();
            list = gson.fromJson(blog, type.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null input and parse failures both give null, so callers must check the result.
        return (T) list;
    }

    /**
     * Chosen when the argument's static type is a List; the output matches toJson(Object).
     */
    public static String toJson(List<?> list){
        String jsonList = null;
        try {
            Gson gson = gsonBuilder.create();
            jsonList = gson.toJson(list);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonList;
    }

    public static String toJson(Object array) {
        String jsonArray = null;
        try {
            Gson gson = gsonBuilder.create();
            jsonArray = gson.toJson(array);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonArray;
    }

    public static void setGsonBuilderDateFormat(String pattern) {
        gsonBuilder.setDateFormat(pattern);
    }

    public static <T> T fromJson(String jsonStr, Class<T> instanceDataClass) {

        T bean = null;
        try {
            Gson gson = new Gson();

            //把一个json串转换成对应的类
            bean = gson.fromJson(jsonStr, instanceDataClass);
        }catch (Exception e){
            e.printStackTrace();
        }

        return bean;
    }
}
