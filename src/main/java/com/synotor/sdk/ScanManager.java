package com.synotor.sdk;

import android.bluetooth.BluetoothAdapter;

import com.synotor.sdk.state.BleEvent;

/** What a LeScanner drives: the radio's LE scan, and the scan events. */
public interface ScanManager {

    void startScan(BluetoothAdapter.LeScanCallback callback);

    void stopScan(BluetoothAdapter.LeScanCallback callback);

    void onEvent(BleEvent event);
}
