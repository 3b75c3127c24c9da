package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class LegacyLeScanner extends BaseBleScanner {
    public final String className = LegacyLeScanner.class.getName();
    public BluetoothAdapter.LeScanCallback leCallback;

    public LegacyLeScanner(Context context) {
        super(context);
    }

    @Override
    public final void startScan(int delay, boolean filterMode) {
        this.filterMode = filterMode;
        setScanning(true, delay);
    }

    @Override
    public final void setScanning(boolean isTrue, int delay) {
        try {
            if (this.adapter.isEnabled() && this.scanning) {
                return;
            }
            if (isTrue) {
                // The stopper is posted before the scan starts, so the scan ends after delay ms.
                this.mHandler.postDelayed(new LegacyScanStopper(this), (long) delay);
                this.scanning = true;
                this.adapter.startLeScan(this.leCallback);
                return;
            }
            this.scanning = false;
            this.adapter.stopLeScan(this.leCallback);
        } catch (Exception e) {
        }
    }

    public static BluetoothAdapter.LeScanCallback getLeCallback(LegacyLeScanner scanner) {
        return scanner.leCallback;
    }

    /**
     * Clears the flags but does not remove the posted stopper, which still fires later and sends
     * the end message.
     */
    @Override
    public final void reset() {
        try {
            this.scanning = false;
            this.filterMode = false;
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
