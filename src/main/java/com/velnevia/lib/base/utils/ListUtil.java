/*
 * Null-tolerant emptiness checks: null counts as empty, so isNoEmpty is always the negation of
 * isEmpty.
 */
package com.velnevia.lib.base.utils;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNoEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
