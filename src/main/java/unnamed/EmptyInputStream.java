package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that reads every byte as zero and never runs out.
 */
public final class EmptyInputStream extends InputStream {

    @Override
    public int read() throws IOException {
        // Never returns -1, so a loop that reads until end of stream never stops.
        return 0;
    }

    @Override
    public long skip(long n) {
        // Returns n, as we pretend to have skipped all bytes.
        return n;
    }
}
