package com.mellarel.security.mobileaccess;

/** Told about each reader advertisement a scan sees, and about a failed scan. */
public interface BluetoothAdvertisementListener {
    void onBluetoothAdvertisement(BluetoothAdvertisement advertisement);

    void onBluetoothAdvertisementError(Throwable error);
}
