/*
 * Package-private contract for a Bluetooth LE link to a peripheral, built on GenericConnection.
 * State is available both as a current value and as an Observable of changes, along with raw
 * packet sending and notification enabling.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * An interface for a Bluetooth connection.
 */
interface BluetoothConnection extends GenericConnection {

    @NonNull
    BluetoothConnection.State getState();

    void sendRaw(@NonNull final byte[] packet);

    /**
     * The six connection states reported by getState and getBluetoothStateChanges.
     */
    enum State {
        Disconnected,
        Connecting,
        ConnectedDiscoveringServices,
        ConnectedEnablingNotifications,
        Connected,
        Disconnecting
    }

    @NonNull
    Observable<Void> enableNotifications();

    @NonNull
    BluetoothPeripheral getPeripheral();

    @NonNull
    Observable<State> getBluetoothStateChanges();

    /**
     * Closes the connection.
     */
    @Override
    void close();
}
