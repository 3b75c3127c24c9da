/*
 * Base for a BLE scanner that limits how often scans may start, can end a scan after a set time,
 * and hands each found device to a subclass. Starting and stopping the radio scan goes through the
 * listener, which receives this object as the LeScanCallback. Both handlers post to the main
 * looper.
 */
package com.synotor.sdk.b.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.synotor.sdk.Logger2;
import com.synotor.sdk.RecentTimes;
import com.synotor.sdk.model.ScanResult2;
import com.synotor.sdk.state.BleEvent;

public abstract class BleScanner implements BluetoothAdapter.LeScanCallback {
    protected Handler mainHandler;
    protected Handler workerHandler;
    protected Logger2 listener;
    /**
     * Start times of recent accepted scans, oldest first. The list is created on the first
     * startScan and never holds more than 5 entries.
     */
    public RecentTimes<Long> scanTimestamps;
    /**
     * Scan length passed to postDelayed. The default of -1, or any value at or below 0, means
     * there is no timeout.
     */
    protected int scanDuration;
    /**
     * When false, startScan stops any running scan instead of starting one.
     */
    protected boolean scanEnabled;
    /**
     * Set on an accepted start and cleared only by the timeout or a disabled startScan. While it
     * is set, startScan does nothing.
     */
    protected boolean scanning;


    public BleScanner() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // workerHandler also uses the main looper, so scan results are handled on the main thread.
        this.workerHandler = new Handler(Looper.getMainLooper());
        this.scanDuration = -1;
        this.scanEnabled = true;
        this.scanning = false;
    }

    public BleScanner setScanDuration(int scanDuration) {
        this.scanDuration = scanDuration;
        return this;
    }

    public BleScanner setListener(Logger2 listener) {
        this.listener = listener;
        return this;
    }

    public BleScanner setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
        return this;
    }

    public abstract void onScanResult(ScanResult2 scanResult);

    public abstract void onScanTimeout();

    /**
     * Returns 0 when the scan starts, is already running or is disabled, and -112 when the rate
     * limit refuses the start. A refused start is not recorded.
     */
    public int startScan() {
        if (!this.scanEnabled) {
            this.scanning = false;
            if (this.listener != null) {
                this.listener.stopLeScan((BluetoothAdapter.LeScanCallback) this);
            }

            return 0;
        } else if (this.scanning) {
            return 0;
        } else {
            if (this.scanTimestamps == null) {
                this.scanTimestamps = new RecentTimes<>();
            }

            // At most 5 scan starts within 30 seconds
            if (this.scanTimestamps.size() >= 5) {
                long now = System.currentTimeMillis();
                // For example, with starts at 0, 5, 10, 15 and 20 s, a start at 25 s gives 25000 <
                // 30000 and is refused. A start at 31 s is recorded and the 0 s entry is dropped.
                if (now - (this.scanTimestamps.first()) < 30000L) {
                    return -112;
                }
                this.scanTimestamps.add(now);
                this.scanTimestamps.removeFirst();
            } else {
                this.scanTimestamps.add(System.currentTimeMillis());
            }

            // A fresh timer is posted on every accepted start. When it fires, it also calls
            // onScanTimeout even if no listener is set.
            if (this.scanDuration > 0) {
                this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleScanner.this.scanning = false;
                        if (BleScanner.this.listener != null) {
                            BleScanner.this.listener.onEvent(BleEvent.SCAN_TIMEOUT);
                            BleScanner.this.listener.stopLeScan((BluetoothAdapter.LeScanCallback) BleScanner.this);
                        }

                        BleScanner.this.onScanTimeout();
                    }
                }, (long) this.scanDuration);
            }

            this.scanning = true;
            if (this.listener != null) {
                this.listener.startLeScan((BluetoothAdapter.LeScanCallback) this);
            }

            return 0;
        }
    }

    /**
     * Removes every pending callback and message on mainHandler, not only the timeout, and leaves
     * scanning unchanged.
     */
    public BleScanner cancelScanTimeout() {
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        return this;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // The receive time stored in ScanResult2 is taken when the posted task runs, not when the
        // callback fired.
        this.workerHandler.post(new Runnable() {
            @Override
            public void run() {
                onScanResult(new ScanResult2(device, rssi, scanRecord, System.currentTimeMillis()));
            }
        });
    }
}
