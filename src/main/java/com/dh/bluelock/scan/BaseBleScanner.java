/*
 * Holds the state the BLE scanners share: the adapter, a main and an end handler, the scanning and
 * filter flags, one primary receiver and a map of extra receivers. The constructor runs init and
 * then initScanner. Subclasses start and stop scans through setScanning, and getInstance hands out
 * one shared FilteredBleScanner.
 */
package com.dh.bluelock.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.dh.bluelock.callback.BlueLockPubCallBack;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseBleScanner {
    protected Handler mHandler;
    public Context context;
    protected boolean scanning;
    protected boolean filterMode = false;
    /**
     * Keys are receivers and values are Boolean flags; the scan callbacks and ScanEndHandler
     * notify only keys mapped to true.
     */
    protected ConcurrentHashMap callbackMap;
    protected BlueLockPubCallBack callback;
    protected Handler mEndHandler;
    public static BaseBleScanner instance;
    protected BluetoothAdapter adapter;

    /**
     * init and initScanner run before any subclass field initializer, so a field a subclass sets
     * in initScanner must carry no initializer, or the initializer would overwrite it.
     */
    public BaseBleScanner(Context context) {
        this.context = context;
        init();
        initScanner();
    }

    public abstract void initScanner();

    public void init() {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The no-argument Handler binds to the calling thread's Looper, so the scanner must be
        // built on a thread that has one; stoppers and end messages then run there.
        mHandler = new Handler();
        mEndHandler = new ScanEndHandler(this);
    }

    public abstract void reset();

    public abstract void setScanning(boolean start, int delay);

    public abstract void startScan(int delay, boolean filterMode);

    /**
     * The first call creates the instance; later calls return it and ignore the context they pass.
     */
    public static BaseBleScanner getInstance(Context context) {
        if (instance != null) return instance;
        instance = new FilteredBleScanner(context);
        return instance;
    }


    public void setCallback(BlueLockPubCallBack callback) {
        this.callback = callback;
    }

    public void setCallbackMap(ConcurrentHashMap callbackMap) {
        this.callbackMap = callbackMap;
    }
}
