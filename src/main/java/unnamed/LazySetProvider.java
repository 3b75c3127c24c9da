/*
 * Collects providers of T and turns them into one set of their values on the first get(), under
 * this object's lock. Before that, addProvider queues providers in pending. Afterward it calls
 * each new provider at once and adds its value to the resolved set.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySetProvider<T> implements Provider<Set<T>> {
    public volatile Set<T> resolved = null;

    public volatile Set<Provider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public LazySetProvider(Collection<Provider<T>> providers) {
        pending.addAll(providers);
    }

    public synchronized void addProvider(Provider<T> provider) {
        if (resolved == null) {
            pending.add(provider);
            return;
        }
        resolved.add(provider.get());
    }

    @Override
    public Set<T> get() {
        if (resolved == null)
        {
            // Double-checked locking sufficient as long as resolved is volatile.
            synchronized (this) {
                if (resolved == null)
                {
                    resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    resolvePending();
                }
            }
        }
        // The read-only view wraps the live set, so values that addProvider adds later show
        // through to earlier callers.
        return Collections.unmodifiableSet(resolved);
    }

    public final synchronized void resolvePending() {
        for (Provider<T> provider : pending) {
            resolved.add(provider.get());
        }
        // pending is dropped once every queued value is in resolved. From then on, addProvider
        // writes straight into resolved.
        pending = null;
    }

    @SuppressWarnings("unchecked")
    public static LazySetProvider<?> of(Collection<Provider<?>> providers) {
        return new LazySetProvider<>((Set) providers);
    }
}
