/*
 * Converts a zzwd byte string into printable ASCII text by reading it byte by byte through a
 * ByteStringView and writing C-style escapes.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzwd;

/**
 * Helper class to escape byte strings in text.
 */
public final class TextEscaper {

    public static String escapeBytes(zzwd input) {
        ByteView output = new ByteStringView(input);
        // The initial capacity is the byte count, the shortest possible output, since each byte
        // becomes one to four characters.
        StringBuilder builder = new StringBuilder(output.size());
        for (int i = 0;  i < output.size(); i++) {
            byte b = output.byteAt(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                // Both quote characters are escaped so the output can sit inside either kind of
                // quoted literal.
                case '\'': builder.append("\\\'"); break;
                case '\"': builder.append("\\\""); break;
                default:
                    // Printable ASCII from 0x20 to 0x7e passes through unchanged; every other
                    // byte, including the negative values for 0x80 and above, becomes a
                    // three-digit octal escape.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // Masking each digit makes the sign extension harmless: for the byte 0xC8
                        // (200), the digits are 3, 1 and 0, giving a backslash followed by 310.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + ((b) & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
