/*
 * Turns the received characteristic value into text from offset 0 and gives it, with the device,
 * to the abstract method below.
 */
package com.belsarix.library.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

/** Device Information string characteristic: the value is read as a UTF-8 string. */
public abstract class ManufacturerNameDataCallback implements DataReceivedCallback {

    @Override
    public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
        onManufacturerNameCallback(device, data.getStringValue(0));
    }

    /**
     * manufacturerName is passed on as read; no trimming or check happens here.
     */
    public abstract void onManufacturerNameCallback(@NonNull BluetoothDevice device, String manufacturerName);
}
