package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Provides the ability to perform Bluetooth scanning and to connect to remote peripherals.
 */
interface BluetoothService {

    /**
     * The current state of the Bluetooth adapter.
     */
    public enum BluetoothState {
        /**
         * Only two states are modelled, so every adapter state must be reported as either OFF or
         * ON.
         */
        OFF,
        ON
    }

    /**
     * Sets the sensitivity of finding a device during the scan process.
     *
     * @param brSensitivity The sensitivity used for the scan to find peripherals.
     */
    void setBluetoothConnectionSensitivity(BluetoothConnectionSensitivity brSensitivity);

    /**
     * Observer for scanning advertisements.
     *
     * @param facilityCodes List of facility codes for beacon filtering.
     * @param scanMode mode for the Bluetooth scanning.
     * @return Observable stream of Bluetooth Advertisements.
     */
    @NonNull
    Observable<BluetoothAdvertisement> scan(
            @NonNull int[] facilityCodes, BluetoothScanMode scanMode);

    /**
     * Forge a connection to the remote peripheral.
     *
     * @param connectionData identifier for the target connection.
     * @return an observable stream of the connection.
     */
    @NonNull
    Observable<BluetoothConnection> connectTo(
            @NonNull PeripheralHandle handle,
            @NonNull AssociatedConnectionData connectionData);
}
