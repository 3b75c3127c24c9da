/*
 * Serializes calls to accept on a wrapped Relay so the downstream never runs two deliveries at
 * once. The first caller becomes the emitter and delivers its value. Values arriving meanwhile,
 * from other threads or from reentrant calls, are queued and delivered by that emitter before it
 * stops. Subscriptions and hasObservers go straight to the wrapped relay.
 */
package unnamed;

import com.jakewharton.rxrelay2.AppendOnlyLinkedArrayList;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observer;

public final class SerializedRelay<T> extends Relay<T> {

    public final Relay<T> downstream;

    /**
     * emitting and queue are read and written only under this object's monitor. queue is null
     * whenever nothing waits.
     */
    public boolean emitting;
    public AppendOnlyLinkedArrayList<T> queue;

    public SerializedRelay(Relay<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }

    @Override
    public void accept(T t) {
        synchronized (this) {
            if (emitting) {
                AppendOnlyLinkedArrayList<T> q = queue;
                if (q == null) {
                    // The queue is created only when a value arrives during an emission, with a
                    // segment size of 4.
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }
        // Delivery happens outside the lock, so other threads can queue values meanwhile. A
        // reentrant accept from an observer is queued rather than recursing.
        downstream.accept(t);
        drain();
    }

    @Override
    public boolean hasObservers() {
        return downstream.hasObservers();
    }

    private void drain() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<T> q;
            synchronized (this) {
                // Each pass takes and clears the whole queue under the lock and delivers it
                // outside. emitting is reset in the same locked block that finds the queue empty,
                // so a queued value always has an emitter left to drain it.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.accept(downstream);
        }
    }
}
