package com.mellarel.security.libtlv;

import java.nio.ByteOrder;

/**
 * Helper class to read values out of a byte array.
 */
public class ByteArrayReader {

    /**
     * Drops sign extension, so byte 0x80 becomes 128 rather than -128. Without this, the ORs below
     * would set every higher bit.
     */
    public static int toUnsignedInt(byte value) {
        return Byte.toUnsignedInt(value);
    }

    public static int toUnsignedInt(short value) {
        return Short.toUnsignedInt(value);
    }

    /**
     * Extract a 16-bit signed integer in little-endian ordering from a byte array.
     * @param data The data that contains the value to be read.
     * @param position The position of the least significant byte.
     * @return The extracted value.
     */
    public static short getInt16(byte[] data, int position)
    {
        return getInt16(data, position, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Extract a 16-bit integer in the given ordering from a byte array, represented as a short.
     * @param data The data that contains the value to be read.
     * @param position The position of the first byte.
     * @return The extracted value.
     */
    public static short getInt16(byte[] data, int position, ByteOrder order) {
        if (position + Short.BYTES > data.length) {
            throw new IndexOutOfBoundsException("collection is too small to extract int16 at offset " + position);
        }

        short lsb;
        int msb;
        // An order equal to the platform's native order reads data[position] as the low byte; any
        // other order reads it as the high byte. Bytes 0x34, 0x12 give 0x1234 in the first case
        // and 0x3412 in the second.
        if (order == ByteOrder.nativeOrder()) {
            lsb = (short)toUnsignedInt(data[position]);
            msb = toUnsignedInt(data[position + 1]);
        }
        else {
            lsb = (short)toUnsignedInt(data[position + 1]);
            msb = toUnsignedInt(data[position]);
        }
        // Narrowing to short keeps the sign, so bytes 0xFF, 0xFF give -1.
        return (short)(lsb | (msb << 8));
    }

    /**
     * Extract a 32-bit signed integer in little-endian ordering from a byte array.
     * @param data The data that contains the value to be read.
     * @param position The position of the least significant byte.
     * @return The extracted value.
     */
    public static int getInt32(byte[] data, int position)
    {
        return getInt32(data, position, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Extract a 32-bit signed integer in given ordering from a byte array.
     * @param data The data that contains the value to be read.
     * @param position The position of the first byte.
     * @return The extracted value.
     */
    public static int getInt32(byte[] data, int position, ByteOrder order)
    {
        // An array too short for four bytes throws IndexOutOfBoundsException instead of returning
        // a partial value.
        if (position + Integer.BYTES > data.length) {
            throw new IndexOutOfBoundsException("collection is too small to extract int32 at offset " + position);
        }

        int lsb;
        int msb;
        if (order == ByteOrder.nativeOrder()) {
            lsb = toUnsignedInt(data[position])
                | (toUnsignedInt(data[position + 1]) << 8)
                | (toUnsignedInt(data[position + 2]) << 16);
            msb = toUnsignedInt(data[position + 3]);
        }
        else {
            lsb = toUnsignedInt(data[position + 3])
                    | (toUnsignedInt(data[position + 2]) << 8)
                    | (toUnsignedInt(data[position + 1]) << 16);
            msb = toUnsignedInt(data[position]);
        }
        // The top byte lands in bit 31, so a top byte of 0x80 or more yields a negative result.
        // For example, 0x80000001 is -2147483647.
        return lsb | (msb << 24);
    }
}
