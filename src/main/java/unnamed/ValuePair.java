/*
 * An immutable pair of ints, each checked to lie between 0 and 10, stored with a position handed
 * to DecodedValueBase. The two maximal checks report whether a value equals 10.
 */
package unnamed;

import com.google.zxing.FormatException;

/** Holds a pair of decoded values in the range 0 to 10. */
public final class ValuePair extends DecodedValueBase {

    public final int firstValue;
    public final int secondValue;

    public ValuePair(int newPosition, int first, int second) throws FormatException {
        super(newPosition);
        // Accepts each value only from 0 to 10 inclusive. For example, (3, 11) throws
        // FormatException before any field is set.
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw FormatException.getFormatInstance();
        }
        firstValue = first;
        secondValue = second;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public boolean isFirstMaximal() {
        return firstValue == 10;
    }

    public boolean isSecondMaximal() {
        return secondValue == 10;
    }
}
