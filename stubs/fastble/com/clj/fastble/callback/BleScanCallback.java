// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. Scan events.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);
    public abstract void onScanning(BleDevice bleDevice);
    public abstract void onScanFinished(List<BleDevice> scanResultList);

    /** Every device the scan sees, before the scan rule filters it. */
    public void onLeScan(BleDevice bleDevice) {
    }
}
