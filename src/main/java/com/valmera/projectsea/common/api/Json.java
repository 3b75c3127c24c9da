package com.valmera.projectsea.common.api;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/*
 * Helper util class for convert Json Object <--> String
 * * has cache of gson object(<- do not need new object every time)
 */
public class Json {
    public static Gson gson;

    /*
     * cast a Json string to Specific Class
     *
     * @param json Json string
     * @param clazz Specific Class
     * @return result object cast from json, or null if parsing fails
     */
    public static Object decode(String json, Class<?> clazz) {
        // Any parse failure becomes null, so callers cannot tell malformed input from a JSON null.
        try {
            return getGson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T decode(String json, Type type) {
        try {
            return getGson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Created lazily on first use and reused; destroy() clears it so the next call builds a fresh
     * instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * reset gson
     */
    public static void destroy() {
        gson = null;
    }

    /**
     * convert an object to Json String
     *
     * @param interference object
     * @return Json String
     */
    public static String encode(Object interference) {
        return getGson().toJson(interference);
    }
}
