package com.newworld.start;

import android.os.Parcel;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

import java.lang.ref.Reference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app logs its analytics bundles through toJsonString, which hands the Bundle to Gson. On Android,
 * Gson writes a Bundle from its fields, its class loader and parcel among them. On the JVM that runs
 * Robolectric, those field types are the JVM's ClassLoader and references, whose fields Gson cannot
 * reach (module checks, fields of the same name in a class and its parent), and each instrumented
 * class carries Robolectric's shadow. The start leaves those fields out; the rest is written as the
 * app writes it.
 */
@Implements(className = "com.valmera.projectsea.base.utils.DataUtilKt", isInAndroidSdk = false)
public class ShadowDataUtil {

    @Implementation
    protected static String toJsonString(Object receiver, boolean isKeepNullValue) {
        GsonBuilder gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                Class<?> type = field.getDeclaredClass();
                return ClassLoader.class.isAssignableFrom(type) || Reference.class.isAssignableFrom(type)
                        || type == Parcel.class || field.getName().equals("__robo_data__");
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        });
        return (isKeepNullValue ? gson.serializeNulls() : gson).create().toJson(receiver);
    }
}
