/*
 * Splits chunks of written characters into lines and hands each line, together with its own
 * terminator ("\n", "\r", "\r\n" or none), to the subclass's writeLine. The line buffer and the
 * sawReturn flag persist between write calls, so a line or a "\r\n" pair split across two chunks
 * still comes out as one line. Call flush after the last write to emit any unterminated remainder.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

@GwtIncompatible
@J2ktIncompatible
public abstract class LineBufferingWriter {
    public StringBuilder line = new StringBuilder();
    public boolean sawReturn;

    public abstract void writeLine(String line, String lineSeparator) throws IOException;

    // A '\r' at the end of one chunk may pair with a '\n' at the start of the next
    public void write(char[] cbuf, int off, int len) throws IOException {
        int nextLineStart;
        int lineStart = off;
        int off2 = off;
        // This step resolves a '\r' left pending by the previous chunk. For example, write("a\r")
        // buffers "a" with sawReturn set; a following write("\nb") emits ("a", "\r\n") here and
        // skips the '\n', so scanning starts at 'b'. If the first char is not '\n', the line is
        // emitted with "\r" and nothing is skipped.
        if (this.sawReturn && len > 0 && finishLine(cbuf[off2] == '\n')) {
            lineStart++;
            off2++;
        }
        int end = off + len;
        for (int i = off2; i < end; i++) {
            switch (cbuf[i]) {
                case '\n':
                    this.line.append(cbuf, lineStart, i - lineStart);
                    finishLine(true);
                    nextLineStart = i + 1;
                    break;
                case '\r':
                    this.line.append(cbuf, lineStart, i - lineStart);
                    this.sawReturn = true;
                    nextLineStart = i + 1;
                    // A '\r' followed by a char in this chunk is settled at once. If that char is
                    // '\n', i moves past it so it is not treated as a second terminator. A '\r'
                    // that is the last char stays pending in sawReturn for the next write or for
                    // flush.
                    if (nextLineStart < end && finishLine(cbuf[nextLineStart] == '\n')) {
                        i = nextLineStart;
                        nextLineStart = i + 1;
                        break;
                    }
                    break;
                // Ordinary chars are not copied one at a time; they stay in cbuf until a
                // terminator or the end of the chunk appends the whole run at once.
                default:
                    continue;
            }
            lineStart = nextLineStart;
        }
        // The unterminated tail stays buffered and is not emitted until a later terminator or
        // flush.
        this.line.append(cbuf, lineStart, end - lineStart);
    }

    public void flush() throws IOException {
        // Does nothing when nothing is pending, so flush never emits an empty line. A lone pending
        // '\r' is emitted with "\r" as its separator.
        if (this.sawReturn || this.line.length() > 0) {
            finishLine(false);
        }
    }

    // Emits the buffered line with the separator implied by a pending '\r' and sawNewline
    @CanIgnoreReturnValue
    public final boolean finishLine(boolean sawNewline) throws IOException {
        String separator;
        if (this.sawReturn) {
            separator = sawNewline ? "\r\n" : "\r";
        } else {
            separator = sawNewline ? "\n" : "";
        }
        writeLine(this.line.toString(), separator);
        this.line = new StringBuilder();
        this.sawReturn = false;
        // Returning sawNewline lets callers both finish the line and learn whether to skip the
        // '\n' in a single condition.
        return sawNewline;
    }
}
