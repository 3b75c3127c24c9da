/*
 * Static UTF-8 helpers. encodedLength counts the bytes a String needs, and partialState packs the
 * last bytes of an incomplete sequence into an int. encode, decode and isValidUtf8 delegate to one
 * shared Utf8Processor set in the static block, which is always a SafeProcessor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkb;

public final class Utf8 {
    public static final Utf8Processor processor;

    public static int encodedLength(String sequence) {
        int length = sequence.length();
        int surplus = 0;
        int index;
        // skip the leading ASCII characters
        for (index = 0; index < length && sequence.charAt(index) < 128; index++) {
        }
        // The count starts at the UTF-16 length and only extra bytes are added; for example, "abc"
        // stays 3.
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = sequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c > 127 and 0 otherwise. For example, 'é' (233) adds
                // 1 and counts as 2 bytes.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // From the first char of 2048 or more, the rest of the string is counted here,
                // with extras kept in surplus. index then reaches length, which ends the outer
                // loop.
                int utf16Length = sequence.length();
                while (index < utf16Length) {
                    char c2 = sequence.charAt(index);
                    if (c2 < 2048) {
                        surplus += (127 - c2) >>> 31;
                    } else {
                        surplus += 2;
                        // A surrogate must start a valid pair. For an unpaired one, codePointAt
                        // returns the char itself, which is below 65536, so the method throws. For
                        // a pair, the extra index++ skips the low half, so its 2 chars plus 2
                        // extra give 4 bytes.
                        if ('\ud800' <= c2 && c2 <= '\udfff') {
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new UnpairedSurrogateException2(index, utf16Length);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += surplus;
            }
        }
        // If adding the extras wrapped past Integer.MAX_VALUE, utf8Length falls below length. The
        // message adds 2^32 to report the real count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int encode(String str, byte[] bytes, int offset, int length) {
        return processor.encode(str, bytes, offset, length);
    }

    public static int partialState(byte[] bytes, int index, int limit) {
        // Reads the byte before index and the 0 to 2 bytes left before limit. Any other remainder
        // is an AssertionError, so callers must keep limit - index within 0..2.
        byte b = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return partialStateNoData(b);
            case 1:
                return partialStateOneByte(b, bytes[index]);
            case 2:
                return partialStateTwoBytes(b, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    private static int partialStateNoData(int byte1) {
        if (byte1 > -12) {
            return -1;
        }
        return byte1;
    }

    private static int partialStateOneByte(int byte1, int byte2) {
        // On signed bytes, a lead byte above -12 or a continuation byte above -65 gives -1.
        // Otherwise the bytes are packed with byte1 lowest: for example, byte1 -32 and byte2 -128
        // give -32 ^ -32768 = 32992, since the sign bits cancel.
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8);
    }

    private static int partialStateTwoBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
    }

    public static String decode(byte[] bytes, int index, int size) throws zzkb {
        return processor.decode(bytes, index, size);
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Starts with state 0 and accepts only a result of exactly 0.
        return processor.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    static {
        // checkAvailable runs only when Platform reports availability, but processor becomes a
        // SafeProcessor either way.
        if (Platform.isAvailable()) {
            Platform.checkAvailable();
        }
        processor = new SafeProcessor();
    }
}
