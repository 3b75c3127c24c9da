package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Decoder that labels its weight with the (3103) AI and keeps the weight unchanged.
 */
public final class Gs1Weight3103Decoder extends BitArrayDecoder {

    public Gs1Weight3103Decoder(BitArray information) {
        super(information);
    }

    @Override
    public void appendCode(StringBuilder buf, int code) {
        buf.append("(3103)");
    }

    @Override
    public int codeLength(int code) {
        return code;
    }

}
