/*
 * Wraps an Android BluetoothDevice as a BluetoothPeripheral, using the device's hardware address
 * as its identifier and the name the device reports as its display name, which toString joins into
 * one readable label.
 */
package com.mellarel.security.mobileaccess;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

class DefaultBluetoothPeripheral implements BluetoothPeripheral {
    @NonNull private final BluetoothDevice mDevice;
    
    public DefaultBluetoothPeripheral(@NonNull BluetoothDevice device) {
        mDevice = device;
    }

    @Override
    @NonNull
    public BluetoothDevice getDevice() {
        return mDevice;
    }

    @Override
    @NonNull
    public String getId() {
        return mDevice.getAddress();
    }

    @Override
    @NonNull
    public String getName() {
        return mDevice.getName();
    }

    @Override
    public String toString() {
        return "MAC:" + getId() + " Name:" + getName();
    }
}
