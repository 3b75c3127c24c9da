/*
 * A Closeable whose finalizer is overridden with an empty body, so finalization does no work.
 */
package unnamed;

import java.io.Closeable;

public class ClosableResource implements Closeable {
    @SuppressWarnings("FinalizeDoesntCallSuperFinalize")
    @Override
    public synchronized void finalize() {
    }

    @Override
    public void close() {
        throw null;
    }
}
