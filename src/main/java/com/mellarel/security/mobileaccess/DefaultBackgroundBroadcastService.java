package com.mellarel.security.mobileaccess;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Action5;
import rx.subscriptions.Subscriptions;

/**
 * Sends and listens for local broadcasts about readers and connections.
 */
class DefaultBackgroundBroadcastService implements BackgroundBroadcastService {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultBackgroundBroadcastService.class);

    @NonNull
    private Context mContext;

    /**
     * The context is kept for the life of this object and is passed to
     * LocalBroadcastManager.getInstance on every send and register.
     */
    public DefaultBackgroundBroadcastService(@NonNull Context context) {
        mContext = context;
    }

    /**
     * Start a broadcast listener for a certain action
     *
     * @param filterAction The action to be listened for
     * @param listener     A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @NonNull
    private Subscription addBroadcastListener(@NonNull String filterAction,
                                              @NonNull final Action2<Context, Intent> listener) {
        // The same manager instance is captured here so that unsubscribing unregisters from the
        // manager the receiver was registered with.
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.call(context, intent);
            }
        };
        IntentFilter intentFilter = new IntentFilter(filterAction);
        // Every sender below adds CATEGORY_DEFAULT, and an intent only matches a filter that holds
        // all of its categories, so removing this line would stop delivery.
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastManager.registerReceiver(receiver, intentFilter);
        // The returned subscription is the only handle on the receiver; a caller that never
        // unsubscribes leaves it registered.
        return Subscriptions.create(new Action0() {
            @Override
            public void call() {
                // A failing unregister is only logged, so unsubscribe does not throw a
                // RuntimeException to its caller.
                try {
                    broadcastManager.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    LOG.warn("UnregisterReceiver error", e);
                }
            }
        });
    }

    /**
     * Add a listener for Connection Manager State Changes
     *
     * @param listener A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addConnectionManagerStateListener(
            @NonNull final Action2<Context, String> listener) {
        // The action and extra key must match the ones written in broadcastConnectionManagerState.
        return addBroadcastListener("com.mellarel.broadcast.INTENT_CONNECTION_MANAGER", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                String connectionManagerState = intent.getStringExtra(
                        "com.mellarel.broadcast.KEY_CONNECTION_MANAGER_STATE");
                // A broadcast without the state extra throws here, inside the receiver, rather
                // than passing null to the listener.
                Objects.requireNonNull(connectionManagerState);
                listener.call(context, connectionManagerState);
            }
        });
    }

    /**
     * Add a listener for state changes for a reader.
     *
     * @param listener A {@link Action5} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addConnectionStateListener(
            @NonNull final Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable> listener) {
        return addBroadcastListener("com.mellarel.broadcast.INTENT_CONNECTION_INFORMATION", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                // These keys must match the ones written in broadcastDeviceConnectionStateChanged.
                Object connectionIdObj = intent.getParcelableExtra(
                        "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_ID");
                Objects.requireNonNull(connectionIdObj);
                // The cast throws if the extra holds a Parcelable that is not a Reader.
                Reader reader = (Reader) connectionIdObj;

                // Reason and state are sent as enum constant names, and valueOf throws if the
                // string names no constant.
                ConnectReason connectReason = ConnectReason.valueOf(
                        intent.getStringExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_REQUEST"));
                Objects.requireNonNull(connectReason);
                ReaderConnectionState connectionState = ReaderConnectionState.valueOf(
                        intent.getStringExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_STATE"));
                Objects.requireNonNull(connectionState);
                // The data extra is optional because the sender omits it when it is null, so the
                // listener can receive null here.
                Parcelable data = intent.getParcelableExtra(
                        "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_DATA");
                listener.call(context, reader, connectReason, connectionState, data);
            }
        });
    }

    /**
     * Add a listener for when NFC is required to return to the reader.
     *
     * @param listener A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addNfcReturnToReaderRequiredListener(
            @NonNull final Action2<Context, Reader> listener) {

        return addBroadcastListener("com.mellarel.broadcast.INTENT_NFC_SESSION_PAUSED", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                // This extra is not null-checked, so the listener can receive a null reader.
                Reader reader = intent.getParcelableExtra("com.mellarel.broadcast.KEY_ACCESS_READER");
                listener.call(context, reader);
            }
        });
    }

    /**
     * Add a listener for NFC returning to reader.
     *
     * @param listener A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addNfcReturnedToReaderListener(
            @NonNull final Action2<Context, Reader> listener) {

        return addBroadcastListener("com.mellarel.broadcast.INTENT_NFC_SESSION_RESUMED", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                Reader reader = intent.getParcelableExtra("com.mellarel.broadcast.KEY_ACCESS_READER");
                listener.call(context, reader);
            }
        });
    }

    /**
     * Add a listener for when the reader is no longer available.
     *
     * @param listener A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addReaderUnavailableListener(@NonNull final Action2<Context, ReaderAttributes> listener) {
        return addBroadcastListener("com.mellarel.broadcast.INTENT_READER_UNAVAILABLE", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                // The unavailable and update broadcasts share this extra key but use different
                // actions.
                Object handleObj = intent.getParcelableExtra(
                        "com.mellarel.broadcast.KEY_ADVERTISEMENT_INFORMATION_HANDLE");
                Objects.requireNonNull(handleObj);
                ReaderAttributes handle = (ReaderAttributes) handleObj;
                listener.call(context, handle);
            }
        });
    }

    /**
     * Add a listener for reader updates.
     *
     * @param listener A {@link Action2} to execute when the broadcast is received.
     * @return A subscription for optionally unsubscribing.
     */
    @Override
    @NonNull
    public Subscription addReaderUpdateListener(@NonNull final Action2<Context, ReaderAttributes> listener) {
        return addBroadcastListener("com.mellarel.broadcast.INTENT_ADVERTISEMENT_INFORMATION", new Action2<Context, Intent>() {
            @Override
            public void call(Context context, Intent intent) {
                Object handleObj = intent.getParcelableExtra(
                        "com.mellarel.broadcast.KEY_ADVERTISEMENT_INFORMATION_HANDLE");
                Objects.requireNonNull(handleObj);
                ReaderAttributes handle = (ReaderAttributes) handleObj;
                listener.call(context, handle);
            }
        });
    }

    /**
     * Send a message to all listeners letting them know about the connection manager's state.
     *
     * @param state The state of the connection manager
     */
    @Override
    public void broadcastConnectionManagerState(@NonNull String state) {
        // Each sender uses the same action, category and extra keys that its matching listener
        // filters on and reads.
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_CONNECTION_MANAGER");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_CONNECTION_MANAGER_STATE", state);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Send a message to all listeners letting them know a reader's connection state has changed.
     *
     * @param reader               Handle for reader connected.
     * @param reason               Reason for connection state change.
     * @param connectionState      Connection state.
     * @param connectionStateData  Data associated with a connectionStateChange
     */
    @Override
    public void broadcastDeviceConnectionStateChanged(@NonNull Reader reader, @NonNull ConnectReason reason,
                                                      @NonNull ReaderConnectionState connectionState, @Nullable Parcelable connectionStateData) {
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_CONNECTION_INFORMATION");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_ID", reader);
        intent.putExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_REQUEST", reason.name());
        intent.putExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_STATE", connectionState.name());

        // When data is null the extra is left out, and the listener then reads null.
        if (connectionStateData != null) {
            intent.putExtra("com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_DATA",
                    connectionStateData);
        }

        // This log call dereferences the reader, so it relies on reader being non-null.
        LOG.debug("Reader \"{}\"'s (id: {}) connection state is changing to {}",
                reader.getName(), reader.getId(), connectionState.name());

        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Send a message to all listeners letting them know Nfc has returned to reader.
     *
     * @param reader The reader
     */
    @Override
    public void broadcastNfcReturnedToReader(Reader reader) {
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_NFC_SESSION_RESUMED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_ACCESS_READER", reader);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Send a message to all listeners letting them know a reader is unavailable
     *
     * @param advertisement Advertisement details object
     */
    @Override
    public void broadcastReaderUnavailable(@NonNull ReaderAttributes advertisement) {
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_READER_UNAVAILABLE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_ADVERTISEMENT_INFORMATION_HANDLE", advertisement);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Send a message to all listeners letting them know about the new advertisement details
     *
     * @param advertisement Advertisement details object
     */
    @Override
    public void broadcastReaderUpdate(@NonNull ReaderAttributes advertisement) {
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_ADVERTISEMENT_INFORMATION");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_ADVERTISEMENT_INFORMATION_HANDLE", advertisement);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Send a message to all listeners telling them that NFC should return to reader.
     */
    @Override
    public void broadcastReturnToReaderRequired(Reader reader) {
        Intent intent = new Intent();
        intent.setAction("com.mellarel.broadcast.INTENT_NFC_SESSION_PAUSED");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("com.mellarel.broadcast.KEY_ACCESS_READER", reader);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
