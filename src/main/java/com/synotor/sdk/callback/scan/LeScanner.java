/*
 * Drives a Bluetooth LE scan through a ScanManager and delivers each advertisement to subclasses
 * on the main thread. start() stops the scan when disabled; otherwise it checks recent start
 * times, arms an optional timeout and asks the manager to scan.
 */
package com.synotor.sdk.callback.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.synotor.sdk.RecentTimes;
import com.synotor.sdk.ScanManager;
import com.synotor.sdk.model.ScanResult2;
import com.synotor.sdk.state.BleEvent;

public abstract class LeScanner implements BluetoothAdapter.LeScanCallback {

    /**
     * Start timestamps in milliseconds, created on first start(); rejected or already-running
     * calls add nothing.
     */
    public RecentTimes<Long> scanRecord;
    protected ScanManager callback;
    protected Handler timeoutHandler = new Handler(Looper.getMainLooper());
    protected Handler callbackHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds for postDelayed; zero or the default -1 arms no timeout.
     */
    protected int scanTimeout = -1;
    protected boolean enabled = true;

    protected boolean scanning = false;

    public LeScanner() {
    }

    public LeScanner setScanTimeout(int timeout) {
        this.scanTimeout = timeout;
        return this;
    }

    public LeScanner setCallback(ScanManager callback) {
        this.callback = callback;
        return this;
    }

    public LeScanner setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 扫描到新的数据时回调此方法
     */
    public abstract void onScanResult(final ScanResult2 scanResult);

    /**
     * 扫描超时或者停止扫描时回调此方法
     */
    public abstract void onScanFinished();


    /**
     * Returns 0, or -112 when the rate check rejects the start.
     */
    public int start() {
        if (!enabled) {//停止扫描
            timeoutHandler.removeCallbacksAndMessages(null);
            scanning = false;
            if (callback != null) {
                onScanFinished();
                callback.stopScan((BluetoothAdapter.LeScanCallback) this);
            }
            return 0;
        }

        if (scanning) {
            return 0;
        }
        if (scanRecord == null){
            scanRecord = new RecentTimes<>();
        }

        //启动扫描 判断是否满足规则
        if (scanRecord.size() >= 5) {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: starts at 0, 5, 10, 15 and 20 s fill the record; a start at 25 s gives 25 -
            // 0 < 30 and is rejected, while one at 31 s passes and replaces the 0 s entry.
            if(currentTimeMillis - (Long) scanRecord.first()< 30 * 1000){//30秒内已经重试5次
                return -112;
            }
            scanRecord.add(currentTimeMillis);// let go through
            scanRecord.removeFirst();
        }else{
            scanRecord.add(System.currentTimeMillis());
        }

        //是否有超时时间
        if (scanTimeout > 0) {
            // Clears the flag, reports SCAN_TIMEOUT and stops the scan, then calls
            // onScanFinished() even with no manager set.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanning = false;
                    // 超时,停止扫描
                    if (callback != null) {
                        callback.onEvent(BleEvent.SCAN_TIMEOUT);
                        callback.stopScan((BluetoothAdapter.LeScanCallback) LeScanner.this);
                    }
                    onScanFinished();
                }
            }, scanTimeout);
        }
        scanning = true;
        if (callback != null){
            callback.startScan((BluetoothAdapter.LeScanCallback) this);
        }
        return 0;
    }

    /**
     * 取消超时回调
     */
    public LeScanner cancel() {
        // Only drops pending timeouts; the scan and the scanning flag stay as they are.
        timeoutHandler.removeCallbacksAndMessages(null);
        return this;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // Here scanRecord is the advertisement byte array parameter, not the timestamp
                // field; the time is taken when the main thread runs this.
                onScanResult(new ScanResult2(device, rssi, scanRecord, System.currentTimeMillis()));
            }
        });
    }

}
