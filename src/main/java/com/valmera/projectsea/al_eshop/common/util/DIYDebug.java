/*
 * Logging entry points whose bodies are empty, so every call produces no output.
 */
package com.valmera.projectsea.al_eshop.common.util;

public class DIYDebug {

    public static void log(String value) {
    }

    public static void log(String tag, String value) {
    }
}
