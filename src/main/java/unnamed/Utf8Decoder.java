/*
 * Static helpers that decode one UTF-8 sequence of one to four signed bytes into one or two chars
 * starting at chars[i]. Callers test the lead byte with isOneByte, isTwoByteLead and
 * isThreeByteLead in that order, because each later test also matches the earlier ranges. They
 * then call the matching decode method, which throws the zzxs from zzxs.h() on a malformed
 * sequence. The Checked and Byte-suffixed methods only delegate.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzxs;

public final class Utf8Decoder {
    public static void decodeFourBytes(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws zzxs {
        // Rejects non-continuation bytes and, through the shifted sum of the lead and second
        // bytes, lead and second-byte pairs whose code point would be overlong or above U+10FFFF.
        if (isNotContinuation(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotContinuation(b3) || isNotContinuation(b4)) {
            throw zzxs.h();
        }
        int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Split the code point into a surrogate pair
        chars[i] = (char) ((codePoint >>> 10) + 55232);
        chars[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeThreeBytes(byte b, byte b2, byte b3, char[] chars, int i) throws zzxs {
        // Lead -32 (0xE0) with a second byte below -96 (0xA0) is overlong. Lead -19 (0xED) with a
        // second byte of -96 or above would encode a surrogate.
        if (isNotContinuation(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotContinuation(b3)))) {
            throw zzxs.h();
        }
        chars[i] = (char) (((b2 & 63) << 6) | ((b & 15) << 12) | (b3 & 63));
    }

    public static void decodeTwoBytes(byte b, byte b2, char[] chars, int i) throws zzxs {
        // Leads -64 and -63 (0xC0, 0xC1) only produce overlong encodings of ASCII.
        if (b < -62 || isNotContinuation(b2)) {
            throw zzxs.h();
        }
        chars[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static void decodeOneByte(byte b, char[] chars, int i) {
        // Valid only when isOneByte holds, so the char is in 0..127.
        chars[i] = (char) b;
    }

    public static boolean isOneByte(byte b) {
        return b >= 0;
    }

    public static boolean isTwoByteLead(byte b) {
        // Meaningful only after isOneByte is false; it then covers 0x80..0xDF, and decodeTwoBytes
        // rejects the part below 0xC2.
        return b < -32;
    }

    public static boolean isThreeByteLead(byte b) {
        return b < -16;
    }

    public static boolean isNotContinuation(byte b) {
        // Continuation bytes are 0x80..0xBF, which are -128..-65 as signed bytes.
        return b > -65;
    }

    public static void decodeFourBytesChecked(byte b, byte b2, byte b3, byte b4, char[] chars, int i) throws zzxs {
        decodeFourBytes(b, b2, b3, b4, chars, i);
    }

    public static void decodeThreeBytesChecked(byte b, byte b2, byte b3, char[] chars, int i) throws zzxs {
        decodeThreeBytes(b, b2, b3, chars, i);
    }

    public static void decodeTwoBytesChecked(byte b, byte b2, char[] chars, int i) throws zzxs {
        decodeTwoBytes(b, b2, chars, i);
    }

    public static void decodeOneByteChecked(byte b, char[] chars, int i) {
        decodeOneByte(b, chars, i);
    }

    public static boolean isAsciiByte(byte b) {
        return isOneByte(b);
    }

    public static boolean isTwoByteLeadByte(byte b) {
        return isTwoByteLead(b);
    }

    public static boolean isThreeByteLeadByte(byte b) {
        return isThreeByteLead(b);
    }
}
