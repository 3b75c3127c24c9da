/*
 * Classifies the device's vendor system as MIUI, EMUI, Flyme or other by reading build properties.
 * It caches the label in shared preferences through SharedPreferencesUtils, so detection runs only
 * while no label is stored.
 */
package com.velnevia.lib.base.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class PhoneSystemUtil {
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_EMUI = "sys_emui";
    public static final String SYS_OTHER = "sys_other";

    // 通过反射读取系统属性，失败时返回默认值
    public static String getSystemProperty(String propName, String defaultValue) {
        try {
            // android.os.SystemProperties is hidden from the public SDK, so it is reached by
            // reflection; any failure, including a missing class or method, returns defaultValue.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(clazz, propName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static String getSystem() {
        String phoneSystem = SharedPreferencesUtils.getPhoneSystem();
        // The order of the tests decides ties: a device that exposes both MIUI and EMUI properties
        // is labelled MIUI.
        if (StringUtils.isEmpty(phoneSystem)) {
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.code", "")) || !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", "")) || !TextUtils.isEmpty(getSystemProperty("ro.miui.internal.storage", ""))) {
                phoneSystem = SYS_MIUI;
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.hw_emui_api_level", "")) || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", "")) || !TextUtils.isEmpty(getSystemProperty("ro.confg.hw_systemversion", ""))) {
                phoneSystem = SYS_EMUI;
            } else if (getBuildDisplayId().toLowerCase().contains("flyme")) {
                phoneSystem = SYS_FLYME;
            } else {
                phoneSystem = SYS_OTHER;
            }
            // Removing KEY_PHONE_SYSTEM with SharedPreferencesUtils.clear makes the next call
            // detect the system again.
            SharedPreferencesUtils.savePhoneSystem(phoneSystem);
        }
        return phoneSystem;
    }

    public static String getBuildDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }
}
