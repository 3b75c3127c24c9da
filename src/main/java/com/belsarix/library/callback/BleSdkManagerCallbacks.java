/*
 * Adds one method per event kind to the BLE library's connection-state callbacks, so one listener
 * object gets both the link state and the values read from the device.
 */
package com.belsarix.library.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.data.Data;

/** What BleSdkManager reports: the UART frames received and sent, battery and device information. */
public interface BleSdkManagerCallbacks extends BleManagerCallbacks {

    void onDataReceived(BluetoothDevice device, Data data);

    void onDataSent(BluetoothDevice device, Data data);

    /**
     * batteryLevel is a percentage; BatteryLevelDataCallback calls its own method of this name
     * only for values from 0 to 100.
     */
    void onBatteryLevelChanged(@NonNull BluetoothDevice device, int batteryLevel);

    void onReadManufacturerName(@NonNull BluetoothDevice device, String manufacturerName);

    void onReadSerialNumber(@NonNull BluetoothDevice device, String serialNumber);

    void onReadHardwareRevision(@NonNull BluetoothDevice device, String hardwareRevision);

    void onReadFirmRevision(@NonNull BluetoothDevice device, String firmwareRevision);
}
