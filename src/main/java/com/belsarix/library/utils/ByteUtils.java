package com.belsarix.library.utils;

public class ByteUtils {

    /** Four bytes from offset, most significant first: {0, 0, 1, 2} gives 258. */
    public static int bytesToInt(byte[] src, int offset) {
        return ((src[offset] & 0xFF) << 24)
                | ((src[offset + 1] & 0xFF) << 16)
                | ((src[offset + 2] & 0xFF) << 8)
                | (src[offset + 3] & 0xFF);
    }
}
