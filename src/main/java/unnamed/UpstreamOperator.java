/*
 * Base class for Flowable operators that wrap exactly one upstream Flowable, checked non-null at
 * construction and exposed through HasUpstreamPublisher.source().
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class UpstreamOperator<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    protected final Flowable<T> source;

    public UpstreamOperator(Flowable<T> source) {
        // A null source fails at once with a NullPointerException carrying the message "source is
        // null".
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
