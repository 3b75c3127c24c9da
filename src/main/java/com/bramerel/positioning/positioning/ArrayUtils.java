/*
 * Converts a list of numbers into a primitive double array.
 */
package com.bramerel.positioning.positioning;

import java.util.List;

/**
 * Array helpers for the statistics the sensors compute.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static double[] toDoubleArray(List<? extends Number> values) {
        // The result keeps the list's length and order, and an empty list gives a zero-length
        // array. A null element throws NullPointerException at doubleValue.
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i).doubleValue();
        }
        return result;
    }
}
