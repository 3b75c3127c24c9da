/*
 * Caches what the subclass's computeBytes returns behind a weak reference, and recomputes it under
 * the instance lock whenever that reference is empty or has been cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedBytes extends ByteArrayWrapper {
    /**
     * A single shared reference to null, so the first getBytes call on any instance always
     * computes.
     */
    public static final WeakReference EMPTY = new WeakReference((byte[]) null);
    public WeakReference cached = EMPTY;

    public CachedBytes(byte[] arr) {
        super(arr);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        byte[] arr;
        synchronized (this) {
            // The local arr holds a strong reference, so the array cannot be collected between
            // this read and the return.
            arr = (byte[]) this.cached.get();
            if (arr == null) {
                arr = this.computeBytes();
                this.cached = new WeakReference(arr);
            }
        }
        return arr;

    }
}
