package com.mellarel.security.mobileaccess;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

/**
 * All three getters are declared non-null, so implementations must always return a value.
 */
public interface BluetoothPeripheral {

    /**
     * Returns a string representing the Bluetooth peripheral's id.
     */
    @NonNull
    String getId();

    /**
     * The Bluetooth peripheral's given name.
     */
    @NonNull
    String getName();

    /**
     * The Bluetooth Device.
     */
    @NonNull
    BluetoothDevice getDevice();
}
