/*
 * Static helpers for byte and int arrays, with no instance state.
 */
package com.mellarel.security.mobileaccess;

/** Small helpers for arrays. */
final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The arrays one after another in a new array. */
    static byte[] concat(byte[]... arrays) {
        // Sums every length first so that the result is allocated once; with no arguments the
        // result is an empty array.
        int length = 0;
        for (byte[] array : arrays) length += array.length;
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, out, offset, array.length);
            offset += array.length;
        }
        return out;
    }

    /**
     * A linear scan that returns false for an empty array.
     */
    static boolean contains(int[] array, int value) {
        for (int item : array) {
            if (item == value) return true;
        }
        return false;
    }
}
