/*
 * Adapts any Appendable to the Writer API. Each write and append call first checks the closed
 * flag, then forwards the characters to the wrapped target, turning char arrays into a String and
 * offset/length pairs into start/end indices. flush and close reach the target only when it also
 * implements Flushable or Closeable. Once close has run, every write, append and flush throws
 * IOException, while close itself may be called again.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Preconditions;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

import javax.annotation.CheckForNull;

@GwtIncompatible
@J2ktIncompatible
public class AppendableWriter extends Writer {
    public final Appendable target;
    /**
     * Set only by close and read only by checkNotClosed; nothing resets it, so closing is
     * permanent.
     */
    public boolean closed;

    public AppendableWriter(Appendable target) {
        this.target = Preconditions.checkNotNull(target);
    }

    @Override
    public void write(char[] chars, int off, int len) throws IOException {
        checkNotClosed();
        target.append(new String(chars, off, len));
    }

    @Override
    public void flush() throws IOException {
        checkNotClosed();
        if (target instanceof Flushable) {
            ((Flushable) target).flush();
        }
    }

    @Override
    public void close() throws IOException {
        // The flag is set before the target is closed, so the writer counts as closed even if the
        // target's close throws.
        closed = true;
        if (target instanceof Closeable) {
            ((Closeable) target).close();
        }
    }

    @Override
    public void write(int c) throws IOException {
        checkNotClosed();
        target.append((char) c);
    }

    @Override
    public Writer append(char c) throws IOException {
        checkNotClosed();
        target.append(c);
        return this;
    }

    @Override
    public void write(String str) throws IOException {
        Preconditions.checkNotNull(str);
        checkNotClosed();
        target.append(str);
    }

    @Override
    public Writer append(@CheckForNull CharSequence charSeq) throws IOException {
        checkNotClosed();
        target.append(charSeq);
        return this;
    }

    @Override
    public Writer append(@CheckForNull CharSequence charSeq, int start, int end) throws IOException {
        checkNotClosed();
        target.append(charSeq, start, end);
        return this;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        Preconditions.checkNotNull(str);
        checkNotClosed();
        // Appendable.append takes an end index rather than a length, so off 2 and len 3 append
        // characters 2 to 4 (end index 5).
        target.append(str, off, off + len);
    }

    public final void checkNotClosed() throws IOException {
        if (closed) {
            throw new IOException("Cannot write to a closed writer.");
        }
    }
}
