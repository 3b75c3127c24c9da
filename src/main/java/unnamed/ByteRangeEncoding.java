package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Representation of a byte range to be added to persistent encoding.
 */
public final class ByteRangeEncoding extends EncodingSegment {

    public final short startIndex;  // inclusive
    public final short count;

    /**
     * @param chain previous entry in the chain
     * @param startIndex first byte index for the range
     * @param byteCount length of the byte range
     */
    public ByteRangeEncoding(EncodingSegment chain, int startIndex, int byteCount) {
        super(chain);
        // Both values are cast to short, so values above 32767 wrap.
        this.startIndex = (short) startIndex;
        this.count = (short) byteCount;
    }

    /**
     * Appends the bytes of this range from <var>data</var> to <var>bits</var>, each run preceded by its length header.
     *
     * @param bits byte backend
     * @param data byte data
     */
    @Override
    public void appendBytes(BitArray bits, byte[] data) {
        for (var b = 0; b < count; b++) {
            // Each header is a 5-bit 31 followed by a length. Above 62 bytes, one 16-bit header
            // holds count - 31 (100 gives 69). From 32 to 62 bytes, the range splits into a run of
            // 31 and a second run with its own 5-bit length (count - 31). Up to 31 bytes, a single
            // 5-bit length is written.
            if (b == 0 || (b == 31 && count <= 62)) {
                bits.appendBits(31, 5);
                if (count > 62) {
                    bits.appendBits(count - 31, 16);
                } else if (b == 0) {
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    bits.appendBits(count - 31, 5);
                }
            }
            bits.appendBits(data[startIndex + b], 8);
        }
    }

    @Override
    public String toString() {
        return '<' + Integer.toString(startIndex) + "::" + (startIndex + count - 1) + '>';
    }
}
