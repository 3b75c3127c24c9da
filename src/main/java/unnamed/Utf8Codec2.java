package unnamed;

import com.google.android.gms.internal.firebase_ml.zzxs;

/**
 * Utility methods for encoding and decoding UTF-8 encoded byte sequences.
 */
public final class Utf8Codec2 extends Utf8Codec {

    /**
     * Returns the state of a multi-byte sequence led by {@code byte1} that ends after
     * {@code remaining} further bytes at {@code offset}.
     */
    public static int incompleteStateFor(byte[] bytes, int byte1, long offset, int remaining) {
        // remaining is how many bytes follow the lead byte, 0 to 2; any other value is a caller
        // error. Only bytes actually present are read.
        switch (remaining) {
            case 0:
                return Utf8Util.incompleteStateFor(byte1);
            case 1:
                return Utf8Util.incompleteStateFor(byte1, MemoryAccessor.getByte(bytes, offset));
            case 2:
                return Utf8Util.incompleteStateFor(byte1, MemoryAccessor.getByte(bytes, offset),
                        MemoryAccessor.getByte(bytes, offset + 1L));
            default:
                throw new AssertionError();
        }
    }

    /**
     * Returns 0 when the range ends on a complete sequence, -1 when it is malformed, and otherwise
     * a state to pass into the next call.
     */
    @Override
    public final int partialIsValid(int state, byte[] bytes, int offset, int length) {
        // Bitwise OR combines the sign bits so any negative value fails the check.
        if ((offset | length | (bytes.length - length)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.length, offset, length));
        }

        long offset2 = offset;
        // Here length is an end index, not a count: bytes from offset up to length are checked.
        long limit = length;

        // A state is the lead byte sign-extended to int. Bits 8-15 hold byte2 inverted, and bits
        // 16-23 hold byte3; 0 means not yet seen. For example, a lone 0xE2 lead gives state
        // 0xFFFFFFE2, and inverting its bits 8-15 yields 0.
        if (state != 0) {
            // The previous chunk ended in the middle of a multi-byte sequence; finish it first.
            if (offset2 >= limit) {
                // With no bytes in this range, the pending state carries over unchanged.
                return state;
            }
            byte byte1 = (byte) state;
            // Bytes compare as signed. A continuation byte is at most (byte) 0xBF, which is -65,
            // so the "> (byte) 0xBF" checks also reject ASCII.
            if (byte1 < (byte) 0xE0) {
                // Two-byte form.
                // Simultaneously checks for illegal trailing-byte in leading position (<= '11000001')
                if (byte1 < (byte) 0xC2) {
                    return -1;
                }

                if (MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three-byte form.
                // Get byte2 from saved state or from the input.
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = MemoryAccessor.getByte(bytes, offset2++);
                    // byte2 was the last byte available, so both bytes are packed into the
                    // returned state.
                    if (offset2 >= limit) {
                        return Utf8Util.incompleteStateFor(byte1, byte2);
                    }
                }
                if (byte2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        // Check for surrogates (U+D800 to U+DFFF) (ED A0 80 to ED BF BF)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        // byte3
                        || MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form.
                // Get byte2 and byte3 from saved state or from the input.
                byte byte2 = (byte) ~(state >> 8);
                byte byte3;
                if (byte2 == 0) {
                    byte2 = MemoryAccessor.getByte(bytes, offset2++);
                    if (offset2 >= limit) {
                        return Utf8Util.incompleteStateFor(byte1, byte2);
                    }
                    byte3 = 0;
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = MemoryAccessor.getByte(bytes, offset2++);
                    if (offset2 >= limit) {
                        return Utf8Util.incompleteStateFor(byte1, byte2, byte3);
                    }
                }
                if (byte2 > (byte) 0xBF
                        // Check that 1 <= plane <= 16.  Tricky optimized form of:
                        //   if (t1 > (byte) 0xF4 ||
                        //       t1 == (byte) 0xF0 && t2 < (byte) 0x90 ||
                        //       t1 == (byte) 0xF4 && t2 > (byte) 0x8F)
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        // byte3
                        || byte3 > (byte) 0xBF
                        // byte4
                        || MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }

        // limit2 now counts the bytes left in the range.
        int limit2 = (int) (limit - offset2);
        int partial = 0;
        // The ASCII pre-scan runs only for 16 or more bytes. Shorter tails go straight to the main
        // loop, which also skips ASCII.
        if (limit2 >= 16) {
            // Count the leading ASCII bytes.
            long pos = offset2;
            while (partial < limit2 && MemoryAccessor.getByte(bytes, pos++) >= 0) {
                partial++;
            }
        }
        offset2 += partial;
        limit2 -= partial;

        while (true) {
            // Skip ASCII bytes; a non-ASCII byte is read but not yet counted.
            byte nonAsciiByte = 0;
            // On exit, either limit2 is 0 and every byte was ASCII, or nonAsciiByte holds a lead
            // byte that limit2 still counts.
            while (limit2 > 0) {
                nonAsciiByte = MemoryAccessor.getByte(bytes, offset2++);
                if (nonAsciiByte < 0) {
                    break;
                }
                --limit2;
            }
            if (limit2 == 0) {
                return 0;
            }
            --limit2;
            // A lead byte alone at the end becomes the state itself. An invalid lead is returned
            // here too and is only rejected on the next call, by the byte1 < (byte) 0xC2 check.
            if (nonAsciiByte < (byte) 0xE0) {
                // Two-byte form.
                if (limit2 == 0) {
                    // Single leading byte.
                    return nonAsciiByte;
                }
                --limit2;
                // Simultaneously checks for illegal trailing-byte in leading position (<= '11000001')
                if (nonAsciiByte < (byte) 0xC2) {
                    return -1;
                }
                if (MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            } else if (nonAsciiByte < (byte) 0xF0) {
                // Three-byte form.
                if (limit2 < 2) {
                    // Fewer than two bytes follow the lead, so what is present is packed into a
                    // state.
                    return incompleteStateFor(bytes, nonAsciiByte, offset2, limit2);
                }
                limit2 -= 2;
                byte byte1 = MemoryAccessor.getByte(bytes, offset2++);
                if (byte1 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (nonAsciiByte == (byte) 0xE0 && byte1 < (byte) 0xA0)
                        // Check for surrogates (U+D800 to U+DFFF) (ED A0 80 to ED BF BF)
                        || (nonAsciiByte == (byte) 0xED && byte1 >= (byte) 0xA0)
                        || MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four-byte form.
                if (limit2 < 3) {
                    return incompleteStateFor(bytes, nonAsciiByte, offset2, limit2);
                }
                limit2 -= 3;
                byte byte1 = MemoryAccessor.getByte(bytes, offset2++);
                // For example, F0 90 gives 0 + 0, which passes. F0 8F gives -1 >> 30 = -1, which
                // fails. F4 8F gives 0x3FFFFFFF, which passes. F4 90 gives 0x40000000 >> 30 = 1,
                // which fails.
                if (byte1 > (byte) 0xBF
                        // Check that 1 <= plane <= 16 (code points up to U+10FFFF).
                        || (((nonAsciiByte << 28) + (byte1 - (byte) 0x90)) >> 30) != 0
                        // byte3
                        || MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF
                        // byte4
                        || MemoryAccessor.getByte(bytes, offset2++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    /**
     * Encodes {@code in} into {@code out} using UTF-8.
     */
    @Override
    public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        // j walks through out and j2 = offset + length is the end of the window. The return value
        // is the index after the last byte written.
        long j = offset;
        int i;
        char c;
        long j2 = j + length;
        int length2 = in.length();
        // Every char needs at least one byte, so more chars than window bytes can never fit. The
        // window must also lie inside out.
        if (length2 > length || out.length - length < offset) {
            char charAt = in.charAt(length2 - 1);
            StringBuilder sb = new StringBuilder(37);
            sb.append("Failed writing ");
            sb.append(charAt);
            sb.append(" at index ");
            sb.append(offset + length);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        // Fast path: copy leading ASCII characters, one byte each.
        // On the first non-ASCII character, switch to the general loop.
        i = 0;
        // No bounds check is needed here: length2 <= length was checked, so ASCII chars always
        // fit.
        while (i < length2 && (c = in.charAt(i)) < 128) {
            MemoryAccessor.putByte(out, j++, (byte) c);
            i++;
        }
        if (i == length2) {
            // Successfully encoded the entire string.
            return (int) j;
        }
        for (; i < length2; i++) {
            char charAt2 = in.charAt(i);
            if (charAt2 < 128 && j < j2) {
                MemoryAccessor.putByte(out, j++, (byte) charAt2);
            } else if (charAt2 < 2048 && j <= j2 - 2) { // 11 bits, two UTF-8 bytes
                // The low byte of (c >>> 6) | 0x3C0 is 110xxxxx, and '?' is 63. For example,
                // U+00E9 gives C3 A9.
                MemoryAccessor.putByte(out, j++, (byte) ((charAt2 >>> 6) | 0x3C0));
                MemoryAccessor.putByte(out, j++, (byte) ((charAt2 & '?') | 128));
            } else if ((charAt2 < 55296 || 57343 < charAt2) && j <= j2 - 3) { // 16 bits, three UTF-8 bytes
                // '\f' is 12, and 480 is 0x1E0, whose low byte is 1110xxxx. For example, U+20AC
                // gives E2 82 AC.
                MemoryAccessor.putByte(out, j++, (byte) ((charAt2 >>> '\f') | 480));
                MemoryAccessor.putByte(out, j++, (byte) (((charAt2 >>> 6) & '?') | 128));
                MemoryAccessor.putByte(out, j++, (byte) ((charAt2 & '?') | 128));
            } else if (j <= j2 - 4) { // 21 bits, four UTF-8 bytes
                // A surrogate needs a following low surrogate. The pair is written as one
                // four-byte sequence and both chars are consumed.
                if (i + 1 != length2) {
                    char charAt3 = in.charAt(i + 1);
                    if (Character.isSurrogatePair(charAt2, charAt3)) {
                        int codePoint = Character.toCodePoint(charAt2, charAt3);
                        MemoryAccessor.putByte(out, j++, (byte) ((codePoint >>> 18) | 240));
                        MemoryAccessor.putByte(out, j++, (byte) (((codePoint >>> 12) & 63) | 128));
                        MemoryAccessor.putByte(out, j++, (byte) (((codePoint >>> 6) & 63) | 128));
                        MemoryAccessor.putByte(out, j++, (byte) ((codePoint & 63) | 128));
                        i++;
                        continue;
                    } else {
                        i++;
                    }
                }
                throw new UnpairedSurrogateException(i - 1, length2);
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw an
                // UnpairedSurrogateException instead of an ArrayOutOfBoundsException.
                if ((55296 <= charAt2 && charAt2 <= 57343)
                        && ((i + 1 == length2) || !Character.isSurrogatePair(charAt2, in.charAt(i + 1)))) {
                    throw new UnpairedSurrogateException(i, length2);
                }
                // Reaching this branch means the window is too small for the char.
                throw new ArrayIndexOutOfBoundsException(
                        "Failed writing " + charAt2 + " at index " + j);
            }
        }
        return (int) j;
    }

    /**
     * Decodes a UTF-8 byte range into a String.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int offset, int length) throws zzxs {
        // Unlike partialIsValid, length here is a count, so the range ends at offset + length.
        if ((offset | length | bytes.length - offset - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bytes.length, offset, length));
        }
        int offset2 = offset;
        final int limit = offset + length;

        // The longest possible resulting String is the same as the number of input bytes, when it is
        // all ASCII.
        char[] resultArr = new char[length];
        int resultPos = 0;

        // Optimize for the case where the input is all ASCII.
        while (offset2 < limit) {
            byte b = MemoryAccessor.getByte(bytes, offset2);
            if (!Utf8Decoder.isAsciiByte(b)) {
                break;
            }
            offset2++;
            Utf8Decoder.decodeOneByteChecked(b, resultArr, resultPos++);
        }

        while (offset2 < limit) {
            byte byte1 = MemoryAccessor.getByte(bytes, offset2++);
            if (Utf8Decoder.isAsciiByte(byte1)) {
                // Optimize for interior runs of ASCII bytes.
                Utf8Decoder.decodeOneByteChecked(byte1, resultArr, resultPos++);
                while (offset2 < limit) {
                    byte1 = MemoryAccessor.getByte(bytes, offset2);
                    if (!Utf8Decoder.isAsciiByte(byte1)) {
                        break;
                    }
                    offset2++;
                    Utf8Decoder.decodeOneByteChecked(byte1, resultArr, resultPos++);
                }
            } else if (Utf8Decoder.isTwoByteLeadByte(byte1)) {
                // A lead byte without enough following bytes left in the range throws rather than
                // returning partial text.
                if (offset2 >= limit) {
                    throw zzxs.h();
                }
                Utf8Decoder.decodeTwoBytesChecked(byte1, MemoryAccessor.getByte(bytes, offset2++), resultArr, resultPos++);
            } else if (Utf8Decoder.isThreeByteLeadByte(byte1)) {
                // The three-byte form needs two more bytes, so offset2 must be below limit - 1.
                if (offset2 >= limit - 1) {
                    throw zzxs.h();
                }
                Utf8Decoder.decodeThreeBytesChecked(byte1, MemoryAccessor.getByte(bytes, offset2++),
                        MemoryAccessor.getByte(bytes, offset2++), resultArr, resultPos++);
            } else {
                if (offset2 >= limit - 2) {
                    throw zzxs.h();
                }
                byte byte2 = MemoryAccessor.getByte(bytes, offset2++);
                byte byte3 = MemoryAccessor.getByte(bytes, offset2++);
                byte byte4 = MemoryAccessor.getByte(bytes, offset2++);
                Utf8Decoder.decodeFourBytesChecked(byte1, byte2, byte3, byte4, resultArr,
                        resultPos++);

                // 4-byte case requires two chars.
                resultPos++;
            }
        }

        // resultArr can be longer than needed and only resultPos chars are used. For example, the
        // three bytes E2 82 AC yield one char.
        return new String(resultArr, 0, resultPos);
    }
}
