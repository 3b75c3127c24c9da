package com.synotor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import com.synotor.sdk.state.BleEvent;

/**
 * The SDK's log, and the listener a BleScanner drives: it starts and stops the radio's LE scan
 * and hears the scan events.
 */
public abstract class Logger2 {
    public static final String TAG = "synotor";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public abstract void startLeScan(BluetoothAdapter.LeScanCallback callback);

    public abstract void stopLeScan(BluetoothAdapter.LeScanCallback callback);

    public abstract void onEvent(BleEvent event);
}
