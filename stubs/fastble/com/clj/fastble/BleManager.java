// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. A plain radio: it
// scans the devices in nearby() (none unless something puts them there), connects only to those,
// and answers writes, reads and subscriptions on a connected device. No real Bluetooth is used.
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final List<BleDevice> nearby = new ArrayList<>();
    private final Set<String> connected = new LinkedHashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean enabled = true;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** The devices that this radio can see. */
    public List<BleDevice> nearby() {
        return nearby;
    }

    public void init(Application app) {
        context = app;
    }

    public Application getContext() {
        return context;
    }

    /**
     * These setters ignore their arguments in this stub, whereas FastBle stores the log,
     * reconnect, connect-timeout and operation-timeout settings.
     */
    public BleManager enableLog(boolean enable) { return this; }
    public BleManager setReConnectCount(int count, long interval) { return this; }
    public BleManager setConnectOverTime(long time) { return this; }
    public BleManager setOperateTimeout(int time) { return this; }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isSupportBle() { return true; }
    /**
     * Reports a flag that enableBluetooth and disableBluetooth set, not the state of the phone's
     * Bluetooth adapter as FastBle does.
     */
    public boolean isBlueEnable() { return enabled; }
    public void enableBluetooth() { enabled = true; }
    public void disableBluetooth() { enabled = false; }

    public void scan(final BleScanCallback callback) {
        callback.onScanStarted(enabled);
        final List<BleDevice> found = new ArrayList<>();
        if (enabled) {
            for (BleDevice d : nearby) {
                if (matches(d)) {
                    found.add(d);
                    callback.onScanning(d);
                }
            }
        }
        // The scan finishes straight away on the main thread, where FastBle keeps scanning until
        // the scan rule's timeout runs out.
        main.post(() -> callback.onScanFinished(found));
    }

    private boolean matches(BleDevice d) {
        if (scanRule.getDeviceMac() != null && !scanRule.getDeviceMac().equalsIgnoreCase(d.getMac())) return false;
        String[] names = scanRule.getDeviceNames();
        if (names != null && names.length > 0) {
            for (String n : names) if (n != null && d.getName() != null && d.getName().contains(n)) return true;
            return false;
        }
        return true;
    }

    public void cancelScan() {
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        if (enabled && device != null && nearby.contains(device)) {
            connected.add(device.getMac());
            // Connects synchronously with a null BluetoothGatt and status 0, while FastBle
            // connects asynchronously and passes the real GATT.
            callback.onConnectSuccess(device, null, 0);
        } else {
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "device not found"));
        }
    }

    public void connect(String mac, BleGattCallback callback) {
        for (BleDevice d : nearby) {
            if (d.getMac() != null && d.getMac().equalsIgnoreCase(mac)) {
                connect(d, callback);
                return;
            }
        }
        callback.onStartConnect();
        callback.onConnectFail(new BleDevice(null, mac, 0), new BleException(BleException.ERROR_CODE_OTHER, "device not found"));
    }

    public boolean isConnected(BleDevice device) {
        return device != null && connected.contains(device.getMac());
    }

    public void disconnect(BleDevice device) {
        if (device != null) connected.remove(device.getMac());
    }

    public void disconnectAllDevice() {
        connected.clear();
    }

    public void notify(BleDevice device, String service, String characteristic, BleNotifyCallback callback) {
        notify(device, service, characteristic, false, callback);
    }

    public void notify(BleDevice device, String service, String characteristic, boolean useCharacteristicDescriptor, BleNotifyCallback callback) {
        // onCharacteristicChanged is never called in this stub, so no notification data ever
        // arrives.
        if (isConnected(device)) callback.onNotifySuccess();
        else callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
    }

    public void read(BleDevice device, String service, String characteristic, BleReadCallback callback) {
        // A connected device always reads as an empty byte array here.
        if (isConnected(device)) callback.onReadSuccess(new byte[0]);
        else callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
    }

    public void write(BleDevice device, String service, String characteristic, byte[] data, BleWriteCallback callback) {
        write(device, service, characteristic, data, true, callback);
    }

    public void write(BleDevice device, String service, String characteristic, byte[] data, boolean split, BleWriteCallback callback) {
        if (data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is null"));
        } else if (isConnected(device)) {
            // Reports a single packet of one and ignores split, where FastBle splits the data into
            // packets of 20 bytes by default.
            callback.onWriteSuccess(1, 1, data);
        } else {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
        }
    }

    public boolean stopIndicate(BleDevice device, String service, String characteristic) { return isConnected(device); }
    public void removeIndicateCallback(BleDevice device, String characteristic) { }
    public void clearCharacterCallback(BleDevice device) { }

    /** Scans like scan(), then connects to the first device found (the radio's nearby list). */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        callback.onScanStarted(enabled);
        BleDevice first = null;
        if (enabled) {
            for (BleDevice d : nearby) {
                if (matches(d)) {
                    if (first == null) first = d;
                    callback.onScanning(d);
                }
            }
        }
        final BleDevice found = first;
        main.post(() -> {
            callback.onScanFinished(found);
            if (found != null) connect(found, callback);
        });
    }

    /** A connected device answers with a fixed signal strength; others fail. */
    public void readRssi(BleDevice device, BleRssiCallback callback) {
        if (isConnected(device)) callback.onRssiSuccess(device.getRssi());
        else callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
    }

    /** No real GATT connection exists on this radio. */
    public android.bluetooth.BluetoothGatt getBluetoothGatt(BleDevice device) {
        return null;
    }

    public void destroy() {
        connected.clear();
    }
}
