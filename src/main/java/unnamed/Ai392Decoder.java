/*
 * Builds a text string from a bit array in three parts: compressed data appended with an argument
 * of 8, then the label "(392" plus a number read at position 48 with width 2 and ")", then the
 * text decoded from position 50 onward.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/** Decodes data carrying the 392x application identifier. */
public final class Ai392Decoder extends AbstractAiDecoder {

     public Ai392Decoder(BitArray information) {
         super(information);
     }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        // Inputs shorter than 48 bits cannot reach the fields read below, so they fail early with
        // NotFoundException.
        if (this.getInformation().getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder buff = new StringBuilder();

        appendCompressedData(buff, 8);

        int lastAIdigit = this.getGeneralDecoder().extractNumericValue(48, 2);

        // For example, a read value of 3 yields "(3923)".
        buff.append("(392");
        buff.append(lastAIdigit);
        buff.append(')');

        DecodedInformation decodedInformation =
                getGeneralDecoder().decodeInformation(50, null);
        buff.append(decodedInformation.getDecodedText());

        return buff.toString();
    }

}
