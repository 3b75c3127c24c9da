package com.synotor.sdk.model;

import android.bluetooth.BluetoothDevice;

/** One advertisement seen by a scan: the device, its signal, the raw record and when. */
public class ScanResult2 {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    public long timestamp;

    public ScanResult2(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
    }
}
