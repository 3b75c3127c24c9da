package com.dh.bluelock.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;

/**
 * Stops the modern scan delay ms after start. If the LE scanner is null, stopScan throws, and the
 * end message is still sent afterwards.
 */
public final class ModernScanStopper implements Runnable {
    public final ModernBleScanner scanner;

    public ModernScanStopper(ModernBleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        try {
            this.scanner.scanning = false;
            this.scanner.filterMode = false;
            BluetoothLeScanner leScanner = ModernBleScanner.getScanner(this.scanner);
            ScanCallback leScanCallback = ModernBleScanner.getScanCallback(this.scanner);
            try {
                leScanner.stopScan(leScanCallback);
            } catch (Exception e) {
            }
            this.scanner.mEndHandler.sendEmptyMessageDelayed(1, 10L);
        } catch (Exception e) {
        }
        try {
            System.gc();
        } catch (Exception e) {
        }
    }
}
