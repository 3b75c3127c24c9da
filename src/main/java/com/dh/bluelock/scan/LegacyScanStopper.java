/*
 * A Runnable posted by LegacyLeScanner clears both flags, stops the legacy scan and, 10 ms later,
 * has ScanEndHandler notify receivers; if stopLeScan throws, no end message is sent.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;

public final class LegacyScanStopper implements Runnable {
    public final LegacyLeScanner scanner;

    public LegacyScanStopper(LegacyLeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        try {
            this.scanner.scanning = false;
            this.scanner.filterMode = false;
            BluetoothAdapter adapter = this.scanner.adapter;
            LegacyLeScanner legacyScanner = this.scanner;
            adapter.stopLeScan(LegacyLeScanner.getLeCallback(legacyScanner));
            this.scanner.mEndHandler.sendEmptyMessageDelayed(1, 10L);
        } catch (Exception e) {
        }
        // Runs whether or not the stop succeeded.
        try {
            System.gc();
        } catch (Exception e) {
        }

    }
}
