/*
 * This is the concrete scanner that BaseBleScanner.getInstance returns. Each override passes
 * straight to ModernBleScanner, except buildScanSettings, which sets a callback type and a match
 * mode on top of the scan mode.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.concurrent.ConcurrentHashMap;

public final class FilteredBleScanner extends ModernBleScanner {
    @Override
    public final void initScanner() {
        super.initScanner();
    }

    @Override
    public final void init() {
        super.init();
    }

    @Override
    public final void startScan(int delay, boolean filterMode) {
        super.startScan(delay, filterMode);
    }

    @Override
    public final void setScanning(boolean isTrue, int delay) {
        super.setScanning(isTrue, delay);
    }

    @Override
    public final void reset() {
        super.reset();
    }

    /**
     * The base constructor runs the inherited init and initScanner during this call.
     */
    public FilteredBleScanner(Context context) {
        super(context);
    }

    @Override
    public final void setCallback(BlueLockPubCallBack callback) {
        super.setCallback(callback);
    }

    @Override
    public final void setCallbackMap(ConcurrentHashMap callbackMap) {
        super.setCallbackMap(callbackMap);
    }

    @Override
    public final ScanSettings buildScanSettings(BluetoothAdapter adapter) {
        // The report delay of zero is set only when the adapter supports offloaded batching;
        // otherwise the builder default stays.
        ScanSettings.Builder buildScanSetting = (new ScanSettings.Builder()).setScanMode(2).setCallbackType(1).setMatchMode(2);
        if (adapter.isOffloadedScanBatchingSupported()) {
            buildScanSetting.setReportDelay(0L);
        }
        return buildScanSetting.build();
    }
}
