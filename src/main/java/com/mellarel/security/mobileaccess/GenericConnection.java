/*
 * Gives every reader link, whatever its transport, one shape: incoming bytes arrive through
 * data(), outgoing bytes go through send(), getStateChanges() reports moves between the four State
 * values, and close() ends it.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Observable;

/** A link to a reader, over Bluetooth or NFC. */
interface GenericConnection {
    enum State {
        Disconnected,
        Connecting,
        Connected,
        Disconnecting
    }

    @NonNull
    Observable<byte[]> data();

    void send(@NonNull byte[] data);

    void close();

    @Nullable
    AssociatedConnectionData getAssociatedConnectionData();

    @NonNull
    String getDeviceId();

    @NonNull
    Observable<GenericConnection.State> getStateChanges();
}
