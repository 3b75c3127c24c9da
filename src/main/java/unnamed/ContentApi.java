/*
 * Converts between hex text and bytes, two characters per byte each way.
 */
package unnamed;

/** Hex text to bytes and back, as CardActivationTask builds the QR code's data. */
public final class ContentApi {
    private ContentApi() {
    }

    public static byte[] hexToBytes(String hex) {
        final byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Odd-length text drops its last character, so "ABC" gives the single byte 0xAB; a
            // pair that is not hex throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String toHex(byte[] bytes, int length) {
        final StringBuilder builder = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking with 0xff turns a negative byte into 0..255, so -1 gives v = 255 and the two
            // HexDigits indexes are 15 and 15.
            final int v = bytes[i] & 0xff;
            builder.append(HexDigits.digits[v >> 4]).append(HexDigits.digits[v & 0xf]);
        }
        return builder.toString();
    }
}
