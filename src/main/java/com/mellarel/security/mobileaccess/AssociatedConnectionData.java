/*
 * Holds a connection's reason, reader action and advertised reader parameters together, so they
 * can travel with the connection as one value.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** What a connection was made for, with the reader parameters it was found with. */
class AssociatedConnectionData {
    /**
     * All three fields are final and set once in the constructor, so an instance never changes
     * after it is built.
     */
    @NonNull private final ConnectReason mConnectReason;
    @NonNull private final ReaderAction mAction;
    @NonNull private final BluetoothAdvertisement.BluetoothReaderParameters mManufacturerSpecificData;

    /**
     * Stores the references as given; nothing is copied, and nothing is checked beyond the
     * nullness annotations.
     */
    AssociatedConnectionData(@NonNull ConnectReason connectReason, @NonNull ReaderAction action,
                             @NonNull BluetoothAdvertisement.BluetoothReaderParameters manufacturerSpecificData) {
        mConnectReason = connectReason;
        mAction = action;
        mManufacturerSpecificData = manufacturerSpecificData;
    }

    @NonNull
    public ConnectReason getConnectReason() {
        return mConnectReason;
    }

    @NonNull
    public ReaderAction getAction() {
        return mAction;
    }

    @NonNull
    public BluetoothAdvertisement.BluetoothReaderParameters getManufacturerSpecificData() {
        return mManufacturerSpecificData;
    }
}
