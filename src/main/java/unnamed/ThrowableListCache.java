/*
 * Keeps one list of throwables per throwable, keyed by ThrowableKey, and removes the entries whose
 * keys appear on the reference queue. getOrAddList either only looks up the list or, when add is
 * true, creates one atomically with putIfAbsent.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableListCache {
    public final ConcurrentHashMap<ThrowableKey, List<Throwable>> throwableLists = new ConcurrentHashMap<ThrowableKey, List<Throwable>>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<Throwable>();

    public final List<Throwable> getOrAddList(final Throwable throwable, final boolean add) {
        // References polled from the queue are removed as map keys before every lookup, so
        // enqueued entries do not pile up.
        for (Reference<? extends Throwable> poll = referenceQueue.poll(); poll != null; poll = referenceQueue.poll()) {
            throwableLists.remove(poll);
        }

        // The lookup key is built without the queue; only a key that is actually stored is
        // registered with it.
        final ThrowableKey entry = new ThrowableKey(throwable, null);
        final List<Throwable> list = throwableLists.get(entry);
        if (!add) {
            return list;
        }
        if (list != null) {
            return list;
        }
        final List<Throwable> list2 = new Vector<Throwable>(2);
        // If another thread stored a list first, that list is returned and the new one is dropped,
        // so callers share a single list per key.
        final List<Throwable> putIfAbsent = throwableLists.putIfAbsent(new ThrowableKey(throwable, referenceQueue), list2);

        return (putIfAbsent == null) ? list2 : putIfAbsent;
    }
}
