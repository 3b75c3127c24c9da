package com.mellarel.security.mobileaccess;

/** Scans for reader advertisements. */
public interface BluetoothAdvertisementScanner {
    void scan(BluetoothScanMode scanMode, BluetoothAdvertisementListener listener);
}
