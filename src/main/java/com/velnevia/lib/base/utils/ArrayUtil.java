/*
 * Null-safe emptiness checks for int and String arrays. A null or zero-length array counts as
 * empty. Each isNoEmpty overload returns the exact negation of the matching isEmpty.
 */
package com.velnevia.lib.base.utils;

public class ArrayUtil {

    public static boolean isEmpty(int[] array) {
        if (array == null || array.length == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNoEmpty(int[] array) {
        if (array != null && array.length > 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String[] array) {
        if (array == null || array.length == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNoEmpty(String[] array) {
        if (array != null && array.length > 0) {
            return true;
        }
        return false;
    }


}
