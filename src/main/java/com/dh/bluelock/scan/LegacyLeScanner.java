/*
 * Runs timed BLE scans through BluetoothAdapter.startLeScan, using a LegacyLeScanCallback created
 * in initScanner. Each start posts a LegacyScanStopper on mHandler, which ends the scan after the
 * delay and triggers the end callbacks. reset cancels that stopper, and no end callbacks follow.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

public class LegacyLeScanner extends BaseBleScanner {
    public final String className = LegacyLeScanner.class.getName();
    public BluetoothAdapter.LeScanCallback leCallback;
    private Runnable stopper;

    public LegacyLeScanner(Context context) {
        super(context);
    }

    @Override
    public final void startScan(int delay, boolean filterMode) {
        // filterMode changes even when setScanning then returns early, so a running scan picks up
        // the new mode at once.
        this.filterMode = filterMode;
        setScanning(true, delay);
    }

    @Override
    public final void setScanning(boolean isTrue, int delay) {
        try {
            // A start request while already scanning is ignored and does not restart the timer; if
            // the adapter is off, a new start is tried.
            if (isTrue && this.adapter.isEnabled() && this.scanning) {
                return;
            }
            if (isTrue) {
                this.stopper = new LegacyScanStopper(this);
                this.mHandler.postDelayed(this.stopper, (long) delay);
                this.scanning = true;
                this.adapter.startLeScan(this.leCallback);
                return;
            }
            // Stopping here leaves the posted stopper in place, so the end callbacks still follow
            // when the delay elapses.
            this.scanning = false;
            this.adapter.stopLeScan(this.leCallback);
        } catch (Exception e) {
            this.scanning = false;
            Log.e(this.className, "setScanning failed", e);
        }
    }

    public static BluetoothAdapter.LeScanCallback getLeCallback(LegacyLeScanner scanner) {
        return scanner.leCallback;
    }

    /**
     * Clears the flags and removes the posted stopper, so it does not fire later.
     */
    @Override
    public final void reset() {
        try {
            this.scanning = false;
            this.filterMode = false;
            if (this.stopper != null) {
                this.mHandler.removeCallbacks(this.stopper);
                this.stopper = null;
            }
            if (this.adapter.isEnabled()) {
                this.adapter.stopLeScan(this.leCallback);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public final void initScanner() {
        this.leCallback = new LegacyLeScanCallback(this);
    }
}
