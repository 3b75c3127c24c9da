/*
 * Null-safe string emptiness checks: null and zero-length strings count as empty, but whitespace
 * does not.
 */
package me.nereo.multi_image_selector.utils;

public class StringUtils{

    /**
     * 判断是否为空字符
     * @param s 字符串
     * @return 成立返回true，不成立返回false
     */
    public static boolean isEmptyString(String s) {
        return s == null || s.length() <= 0;
    }

    public static boolean isNotEmptyString(String s) {
        return s != null && s.length() > 0;
    }

}
