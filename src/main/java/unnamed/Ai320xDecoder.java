/*
 * Reads a number whose ten-thousands part picks the identifier. Below 10000 gives (3202) and the
 * value unchanged. At or above 10000 gives (3203) and the value less 10000, so 10450 yields (3203)
 * and 450.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class Ai320xDecoder extends BitArrayDecoder {

    public Ai320xDecoder(BitArray information) {
        super(information);
    }

    @Override
    public void appendApplicationIdentifier(StringBuilder buff, int unit) {
        if (unit < 10000) {
            buff.append("(3202)");
        } else {
            buff.append("(3203)");
        }
    }

    @Override
    public int normalizeValue(int value) {
        if (value < 10000) {
            return value;
        } else {
            return value - 10000;
        }
    }
}
