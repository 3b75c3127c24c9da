package unnamed;

import android.os.Process;

/**
 * Runnable that resets the thread to priority 0 before running its delegate.
 *
 */

public final class PriorityRunnable implements Runnable {

    /** Delegate runnable. */
    private final Runnable delegate;

    /**
     * The priority argument is not stored.
     */
    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // 0 is the default thread priority. It is set on the running thread before the delegate
        // starts.
        Process.setThreadPriority(0);
        this.delegate.run();
    }
}
