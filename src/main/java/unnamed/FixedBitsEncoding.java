package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Representation of a bits to be added to persistent encoding.
 */
public final class FixedBitsEncoding extends EncodingSegment {

    public final short value, bitCount;

    /**
     * @param chain previous entry in the chain
     * @param value provided fixed-length bits
     * @param bitCount fixed length of the provided bits
     */
    public FixedBitsEncoding(EncodingSegment chain, int value, int bitCount) {
        super(chain);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    /**
     * @param bits byte backend
     * @param data byte data
     */
    @Override
    public void appendBytes(BitArray bits, byte[] data) {
        bits.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Setting bit bitCount keeps leading zeros, and substring(1) drops that bit again. The
        // mask hides higher bits, so value 5 with 4 bits prints <0101>.
        var binary = Integer.toBinaryString(1 << bitCount | 1 << bitCount | value & (1 << bitCount) - 1).substring(1);
        return '<' + binary + '>';
    }
}
