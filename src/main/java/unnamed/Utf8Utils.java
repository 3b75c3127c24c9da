package unnamed;

/**
 * Utility methods for determining attributes of a UTF-8 byte sequence.
 */
public final class Utf8Utils {

  /**
   * The number of bytes required to encode the string in UTF-8.
   */
  public static int encodedLength(String sequence) {
    int utf16Length = sequence.length();
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // Adds 1 only when c > 0x7f, because then the difference is negative and its sign bit is
        // set. For 'A' (0x41) it adds 0; for 0xE9 it adds 1, giving 2 bytes.
        utf8Length += ((0x7f - c) >>> 31); // branch free!
      } else {
        // From the first char at 0x800 or above, encodedLengthGeneral counts the extra bytes for
        // the rest of the string.
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }

    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException(
              "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  public static int partialState(byte[] bytes, int index, int limit) {
    // Reads the byte before index, so index must be at least 1.
    int byte1 = bytes[index - 1];
    // limit - index is the number of bytes after byte1 and must be 0, 1 or 2.
    switch (limit - index) {
      case 0:
        // Bytes above -12 cannot begin a pending sequence
        return (byte1 > -12) ? -1 : byte1;
      case 1:
        return combineTwoBytes(byte1, bytes[index]);
      case 2:
        return combineThreeBytes(byte1, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  public static int partialTwoBytes(int byte1, int byte2) {
    return combineTwoBytes(byte1, byte2);
  }

  public static int combineTwoBytes(int byte1, int byte2) {
    // -65 is 0xBF as a signed byte, the highest continuation byte, so anything above it is not a
    // continuation.
    if (byte1 > -12 || byte2 > -65) {
      // -1 means the bytes cannot form a pending sequence.
      return -1;
    }
    return byte1 ^ (byte2 << 8);
  }

  public static int partialThreeBytes(int byte1, int byte2, int byte3) {
    return combineThreeBytes(byte1, byte2, byte3);
  }

  public static int combineThreeBytes(int byte1, int byte2, int byte3) {
    if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
      return -1;
    }
    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
  }

  /**
   * Returns whether the given byte array slice is a valid UTF-8 string.
   *
   * @param bytes the array to parse
   * @param index the starting index of the slice to check
   * @param limit the limit of the slice
   */
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Validation starts from state 0, and the slice counts as valid only if it ends in state 0.
    return processor.partialIsValidUtf8(0, bytes, index, limit) == 0;
  }

  /**
   * Encodes the given characters into {@code out} using UTF-8 encoding, starting at {@code offset}
   * and using at most {@code length} bytes.
   *
   * @param in the source characters
   * @param out the target bytes
   * @return the index in {@code out} just past the last byte written
   * @throws ArrayIndexOutOfBoundsException if {@code in} cannot be fully encoded to {@code out}.
   */
  public static int encodeUtf8(String in, byte[] out, int offset, int length) {
    int utf16Length = in.length();
    int i = 0;
    int limit = offset + length;

    // Fast path for leading ASCII characters.
    while (i < utf16Length && i + offset < limit) {
      char c = in.charAt(i);
      if (c >= 0x80) {
        break;
      }
      out[offset + i] = (byte) c;
      i++;
    }

    int j;
    if (i == utf16Length) {
      j = offset + utf16Length;
    } else {
      j = offset + i;
      for (; i < utf16Length; i++) {
        char c = in.charAt(i);
        if (c < 0x80 && j < limit) {
          out[j] = (byte) c;
          j++;
        } else if (c < 0x800 && j <= limit - 2) {
          // Example: 0xE9 gives 0xC3 then 0xA9.
          out[j] = (byte) (c >>> 6 | 0x3c0);
          out[j + 1] = (byte) (c & 0x3f | 0x80);
          j += 2;
        } else {
          // Entered for any surrogate, or when fewer than 3 bytes remain.
          if (c >= '\ud800' && c <= '\udfff' || j > limit - 3) {
            if (j <= limit - 4) {
              // Four bytes are needed for a surrogate pair.
              int next = i + 1;
              if (next != in.length()) {
                char low = in.charAt(next);
                if (Character.isSurrogatePair(c, low)) {
                  int codePoint = Character.toCodePoint(c, low);
                  out[j] = (byte) (codePoint >>> 18 | 0xf0);
                  out[j + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                  out[j + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                  out[j + 3] = (byte) (codePoint & 0x3f | 0x80);
                  j += 4;
                  i = next;
                  continue;
                }
                i = next;
              }
              throw new Utf8EncodingException(--i, utf16Length);
            }
            if (c >= '\ud800' && c <= '\udfff') {
              int next = i + 1;
              if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                throw new Utf8EncodingException(i, utf16Length);
              }
            }
            // Reached only when out lacks room for a well-formed char.
            throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
          }
          // Example: 0x20AC gives 0xE2 0x82 0xAC.
          out[j] = (byte) (c >>> 12 | 0x1e0);
          out[j + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
          out[j + 2] = (byte) (c & 0x3f | 0x80);
          j += 3;
        }
      }
    }
    return j;
  }

  /**
   * Continues validating the given byte array slice from a previous partial {@code state}.
   */
  public static int processState(
          int state, byte[] bytes, int index, int limit) {
    return processor.partialIsValidUtf8(state, bytes, index, limit);
  }

  /**
   * Processor used for UTF-8 validation.
   */
  public static final BlockTransformer processor;


  /**
   * Returns only the bytes beyond one per char, counted from start.
   */
  private static int encodedLengthGeneral(String sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // One byte per char is already counted. Adding 2 gives 3 for a BMP char, and 4 for a
        // surrogate pair, whose low half is skipped.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // codePointAt returns a lone surrogate unchanged, so a value below 0x10000 means the
          // pair is broken.
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            throw new Utf8EncodingException(i, utf16Length);
          }
          i++;
        }
      }
    }
    return utf8Length;
  }

  static {
    if (PlatformChecks.isAndroid() && PlatformChecks.isJavaVm()) {
      // Reading the field forces its class to initialize.
      int offset = UnsafeSupport.arrayOffset;
    }
    // Whatever the platform check finds, the processor is always SafeUtf8Processor.
    processor = new SafeUtf8Processor();
  }
}
