/*
 * Runs timed BLE scans through BluetoothLeScanner with no filters and sends the results to a
 * ModernScanCallback. setScanning posts a ModernScanStopper on mHandler for the delay and then
 * starts the scan. The scan settings come from buildScanSettings, a hook that FilteredBleScanner
 * overrides.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.util.Log;

public class ModernBleScanner extends BaseBleScanner {
    public final String className = ModernBleScanner.class.getName();
    public ScanCallback scanCallback;
    public BluetoothLeScanner scanner;
    private Runnable stopper;

    public ModernBleScanner(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void startScan(int delay, boolean filterMode) {
        this.filterMode = filterMode;
        setScanning(true, delay);
    }

    @Override
    public void setScanning(boolean isTrue, int delay) {
        try {
            // Ignoring a repeat start keeps the first timer, though startScan has already updated
            // filterMode.
            if (isTrue && adapter.isEnabled() && scanning) {
                return;
            }
            if (isTrue) {
                stopper = new ModernScanStopper(this);
                mHandler.postDelayed(stopper, (long) delay);
                scanning = true;
                // getBluetoothLeScanner returns null while Bluetooth is off, so the scanner
                // fetched in initScanner is fetched again here.
                if (scanner == null) {
                    scanner = adapter.getBluetoothLeScanner();
                }
                // Returning here leaves scanning true and the stopper posted, so receivers still
                // get the end callback after the delay, though no scan ran.
                if (scanner == null) return;
                ScanSettings buildScanSettings = buildScanSettings(this.adapter);
                scanner.startScan(null, buildScanSettings, scanCallback);
                return;
            }
            scanning = false;
            // With a null scanner this throws; the catch resets scanning and logs.
            scanner.stopScan(scanCallback);
        } catch (Exception e) {
            scanning = false;
            Log.e(className, "setScanning failed", e);
        }
    }

    public static BluetoothLeScanner getScanner(ModernBleScanner scanner) {
        return scanner.scanner;
    }

    public static ScanCallback getScanCallback(ModernBleScanner scanner) {
        return scanner.scanCallback;
    }

    /**
     * Clears the flags and removes the posted stopper, so it does not fire later.
     */
    @Override
    public void reset() {
        try {
            this.scanning = false;
            this.filterMode = false;
            if (this.stopper != null) {
                this.mHandler.removeCallbacks(this.stopper);
                this.stopper = null;
            }
            // A null scanner throws here and the error is swallowed; unlike the stopper, reset
            // sends no end message.
            if (this.adapter.isEnabled()) {
                BluetoothLeScanner leScanner = this.scanner;
                ScanCallback leScanCallback = this.scanCallback;
                leScanner.stopScan(leScanCallback);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void initScanner() {
        scanner = adapter.getBluetoothLeScanner();
        scanCallback = new ModernScanCallback(this);

    }

    public ScanSettings buildScanSettings(BluetoothAdapter adapter) {
        // Only the scan mode is set here. A report delay of zero makes results arrive one at a
        // time through onScanResult.
        ScanSettings.Builder builder = (new ScanSettings.Builder()).setScanMode(2);
        if (adapter.isOffloadedScanBatchingSupported()) {
            builder.setReportDelay(0L);
        }
        return builder.build();
    }
}
