/*
 * Package-private contract for in-app broadcasts about readers, NFC sessions, connection state and
 * the connection manager. The constants name the intent actions and the extra keys that carry the
 * broadcast values. Each broadcast method has a matching add...Listener method whose handler
 * receives a Context and the same values. Registering returns an rx Subscription, and
 * unsubscribing it is how a listener is removed.
 */
package com.mellarel.security.mobileaccess;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Subscription;
import rx.functions.Action2;
import rx.functions.Action5;

interface BackgroundBroadcastService {

    /**
     * Action and extra key for reader advertisement information.
     */
    @NonNull
    String INTENT_ADVERTISEMENT_INFORMATION = "com.mellarel.broadcast.INTENT_ADVERTISEMENT_INFORMATION";
    @NonNull
    String KEY_ADVERTISEMENT_INFORMATION_READER = "com.mellarel.broadcast.KEY_ADVERTISEMENT_INFORMATION_HANDLE";

    /**
     * Connection-information action; the four keys after it name the extras grouped under this
     * action.
     */
    @NonNull
    String INTENT_CONNECTION_INFORMATION = "com.mellarel.broadcast.INTENT_CONNECTION_INFORMATION";
    @NonNull
    String KEY_CONNECTION_INFORMATION_CONNECTION_READER = "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_ID";
    @NonNull
    String KEY_CONNECTION_INFORMATION_CONNECTION_DATA = "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_DATA";
    @NonNull
    String KEY_CONNECTION_INFORMATION_CONNECTION_STATE = "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_STATE";
    @NonNull
    String KEY_CONNECTION_INFORMATION_CONNECTION_REASON = "com.mellarel.broadcast.KEY_CONNECTION_INFORMATION_CONNECTION_REQUEST";

    /**
     * Extra key for the reader, followed by the action for a reader that has become unavailable.
     */
    @NonNull
    String KEY_BROADCAST_READER = "com.mellarel.broadcast.KEY_ACCESS_READER";
    @NonNull
    String INTENT_READER_UNAVAILABLE = "com.mellarel.broadcast.INTENT_READER_UNAVAILABLE";

    /**
     * Actions for NFC return-to-reader events, paired with the
     * addNfcReturnToReaderRequiredListener and addNfcReturnedToReaderListener registrations.
     */
    @NonNull
    String INTENT_NFC_RETURN_TO_READER_REQUIRED = "com.mellarel.broadcast.INTENT_NFC_SESSION_PAUSED";
    @NonNull
    String INTENT_NFC_RETURNED_TO_READER = "com.mellarel.broadcast.INTENT_NFC_SESSION_RESUMED";

    @NonNull
    String INTENT_CONNECTION_MANAGER = "com.mellarel.broadcast.INTENT_CONNECTION_MANAGER";
    @NonNull
    String KEY_CONNECTION_MANAGER_STATE = "com.mellarel.broadcast.KEY_CONNECTION_MANAGER_STATE";
    /**
     * The three string values defined for KEY_CONNECTION_MANAGER_STATE.
     */
    @NonNull
    String VALUE_CONNECTION_MANAGER_STATE_ENABLED = "ENABLED";
    @NonNull
    String VALUE_CONNECTION_MANAGER_STATE_DISABLED = "DISABLED";
    @NonNull
    String VALUE_CONNECTION_MANAGER_STATE_SCAN_FAILED = "SCAN_FAILED";

    void broadcastReturnToReaderRequired(Reader reader);
    void broadcastNfcReturnedToReader(final Reader reader);
    void broadcastReaderUnavailable(ReaderAttributes reader);

    /**
     * The data argument is the only nullable value, and it is passed on as the last argument of
     * the Action5 connection-state handler.
     */
    void broadcastDeviceConnectionStateChanged(
            @NonNull Reader reader,
            @NonNull ConnectReason reason,
            @NonNull ReaderConnectionState state,
            @Nullable Parcelable data);

    /**
     * Takes the connection-manager state as a plain String rather than an enum.
     */
    void broadcastConnectionManagerState(@NonNull String state);

    void broadcastReaderUpdate(@NonNull ReaderAttributes reader);

    /**
     * Each registration returns a Subscription that must be kept in order to stop receiving events
     * later.
     */
    @NonNull
    Subscription addNfcReturnToReaderRequiredListener(@NonNull Action2<Context, Reader> handler);
    @NonNull
    Subscription addNfcReturnedToReaderListener(@NonNull Action2<Context, Reader> handler);
    @NonNull
    Subscription addReaderUpdateListener(@NonNull Action2<Context, ReaderAttributes> handler);
    @NonNull
    Subscription addReaderUnavailableListener(@NonNull Action2<Context, ReaderAttributes> handler);
    /**
     * The handler's arguments follow the order of broadcastDeviceConnectionStateChanged, with the
     * Context placed first.
     */
    @NonNull
    Subscription addConnectionStateListener(@NonNull Action5<Context, Reader, ConnectReason, ReaderConnectionState, Parcelable> handler);
    @NonNull
    Subscription addConnectionManagerStateListener(@NonNull Action2<Context, String> handler);
}
