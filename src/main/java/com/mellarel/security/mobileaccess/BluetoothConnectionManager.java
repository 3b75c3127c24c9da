/*
 * Package-private contract for turning Bluetooth reader handling on and off and disposing it. It
 * also sets the background scan mode and connection sensitivity, and connects to a reader by
 * Bluetooth address.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

interface BluetoothConnectionManager {

    void enable();

    void disable();

    void dispose();

    boolean isEnabled();

    void setBluetoothBackgroundScanMode(@NonNull BluetoothScanMode mode);

    @NonNull
    BluetoothScanMode getBluetoothBackgroundScanMode();

    void setBluetoothConnectionSensitivity(@NonNull BluetoothConnectionSensitivity bluetoothConnectionSensitivity);

    /**
     * Connects to the device at the given Bluetooth address for an authentication request;
     * failures are reported as a ReaderConnectionError.
     */
    void connectToDevice(@NonNull String bluetoothAddress, @NonNull AuthenticationRequest reader) throws ReaderConnectionError;

}
