/*
 * Connection-scoped watcher, created by injection, that does nothing when a connection
 * subscription starts and, when it ends, submits a disconnect operation to the client operation
 * queue.
 */
package unnamed;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;
import com.polidea.rxandroidble2.internal.connection.ConnectionSubscriptionWatcher;
import com.polidea.rxandroidble2.internal.operations.DisconnectOperation;
import com.polidea.rxandroidble2.internal.serialization.ClientOperationQueue;

import io.reactivex.internal.functions.Functions;

@ConnectionScope
public class DisconnectOnUnsubscribeWatcher implements ConnectionSubscriptionWatcher {

    public final ClientOperationQueue operationQueue;


    public final DisconnectOperation disconnectOperation;

    @Inject
    public DisconnectOnUnsubscribeWatcher(ClientOperationQueue operationQueue, DisconnectOperation disconnectOperation) {
        this.operationQueue = operationQueue;
        this.disconnectOperation = disconnectOperation;
    }

    @Override
    public void onConnectionSubscribed() {
        // do nothing
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void onConnectionUnsubscribed() {
        // Subscribing is what puts the disconnect on the queue; both consumers ignore what comes
        // back, so a disconnect error is dropped here, and the annotation silences the warning
        // about the returned Disposable.
        this.operationQueue
                .queue(disconnectOperation)
                .subscribe(Functions.emptyConsumer(),
                           Functions.emptyConsumer());
    }
}
