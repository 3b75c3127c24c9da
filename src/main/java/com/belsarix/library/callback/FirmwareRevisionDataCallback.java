/*
 * Reads the characteristic value as text from offset 0 and passes it, with the device, to the
 * abstract method that a subclass implements.
 */
package com.belsarix.library.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/** Device Information string characteristic: the value is read as a UTF-8 string. */
public abstract class FirmwareRevisionDataCallback implements DataReceivedCallback {

    @Override
    public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
        onFirmwareRevisionCallback(device, data.getStringValue(0));
    }

    /**
     * firmRevision is the text exactly as read; it is not trimmed or checked here.
     */
    public abstract void onFirmwareRevisionCallback(@NonNull BluetoothDevice device, String firmRevision);
}
