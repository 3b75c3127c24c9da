/*
 * Opens one door controller over Bluetooth LE in asynchronous steps. openDoor scans for the
 * model's MAC address for up to five seconds, and writeKey connects to the matching device,
 * discovers its services and writes the key as UTF-8 to the first writable characteristic. Each
 * outcome reaches the ManagerCallback as a result code: 0 for success, 48 when the door was not
 * seen, -1 without Bluetooth, and ErrorType2's position plus one for connection or GATT failures.
 */
package com.synotor.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.synotor.sdk.callback.scan.LeScanner;
import com.synotor.sdk.model.ScanResult2;
import com.synotor.sdk.state.BleEvent;
import com.synotor.sdk.state.ErrorType2;
import com.synotor.sdk.utils.AppUtils;

import java.nio.charset.StandardCharsets;

/**
 * One door controller (serial, MAC, electronic key, type). openDoor looks for it by MAC, connects
 * and writes the key to its first writable characteristic; the outcome goes to the callback.
 */
public class LibDevModel {
    public static final int RESULT_OK = 0;
    /** The door was not seen during the scan: the user has to move closer. */
    public static final int RESULT_NOT_FOUND = 48;
    /** Bluetooth is missing or off. */
    public static final int RESULT_BLUETOOTH_OFF = -1;
    public static final int SCAN_TIMEOUT_MS = 5000;

    public String devSn;
    public String devMac;
    public String eKey;
    public int devType;

    /** Error codes for a failure after the door was found: ErrorType2's order, from 1. */
    public static int errorCode(ErrorType2 type) {
        // The code follows the enum's declaration order, with the first constant mapping to 1, so
        // reordering ErrorType2 changes the numbers callers see.
        return type.ordinal() + 1;
    }

    /** Returns 0 when the scan for the door started, else the error that was also sent to the callback. */
    public static int openDoor(final Context context, final LibDevModel model, final LibInterface.ManagerCallback resultCallback) {
        AppUtils.init(context);
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter means the phone has no Bluetooth. That case and a disabled adapter are both
        // reported at once, to the callback and as the return value, and no scan starts.
        if (adapter == null || !adapter.isEnabled()) {
            resultCallback.setResult(RESULT_BLUETOOTH_OFF, null);
            return RESULT_BLUETOOTH_OFF;
        }
        // A one-element array so the anonymous scanner can set the flag; only the first matching
        // result goes on to connect.
        final boolean[] found = {false};
        final LeScanner scanner = new LeScanner() {
            @Override
            public void onScanResult(ScanResult2 scanResult) {
                if (found[0] || !scanResult.device.getAddress().equalsIgnoreCase(model.devMac)) {
                    return;
                }
                found[0] = true;
                cancel().setEnabled(false).start();
                writeKey(context, scanResult.device, model, resultCallback);
            }

            @Override
            public void onScanFinished() {
                // Only the not-found case is reported here, because a door that was found reports
                // through writeKey.
                if (!found[0]) {
                    resultCallback.setResult(RESULT_NOT_FOUND, null);
                }
            }
        };
        // The scanner drives the adapter's LE scan through this manager, which starts and stops it
        // with the scanner's own callback; each scan event is logged with the serial.
        scanner.setScanTimeout(SCAN_TIMEOUT_MS).setCallback(new ScanManager() {
            @Override
            public void startScan(BluetoothAdapter.LeScanCallback cb) {
                adapter.startLeScan(cb);
            }

            @Override
            public void stopScan(BluetoothAdapter.LeScanCallback cb) {
                adapter.stopLeScan(cb);
            }

            @Override
            public void onEvent(BleEvent event) {
                Logger2.log("openDoor " + model.devSn + ": " + event);
            }
        });
        return scanner.start();
    }

    static void writeKey(Context context, BluetoothDevice device, final LibDevModel model, final LibInterface.ManagerCallback callback) {
        device.connectGatt(context, false, new BluetoothGattCallback() {
            private boolean done;

            private void finish(BluetoothGatt gatt, int result) {
                // done lets only the first outcome reach the callback, while every call to finish
                // still disconnects and closes the GATT client.
                if (!done) {
                    done = true;
                    callback.setResult(result, null);
                }
                gatt.disconnect();
                gatt.close();
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // A failed status, or any state other than connected, ends the attempt as a
                // connection error.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();
                } else {
                    finish(gatt, errorCode(ErrorType2.CONNECT_ERR));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        // Services and characteristics are searched in the order discovery listed
                        // them. The first one that allows either write type gets the key, and the
                        // method returns either way.
                        if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            c.setValue(String.valueOf(model.eKey).getBytes(StandardCharsets.UTF_8));
                            // A false return means the write never started, so no
                            // onCharacteristicWrite will follow and the failure is reported now.
                            if (!gatt.writeCharacteristic(c)) {
                                finish(gatt, errorCode(ErrorType2.GATT_ERR));
                            }
                            return;
                        }
                    }
                }
                finish(gatt, errorCode(ErrorType2.GATT_ERR));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                // The write's status decides the result: success gives RESULT_OK, and any other
                // status is a GATT error.
                finish(gatt, status == BluetoothGatt.GATT_SUCCESS ? RESULT_OK : errorCode(ErrorType2.GATT_ERR));
            }
        });
    }
}
