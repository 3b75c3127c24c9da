package com.example.acx_virtualcard_library.BLE;

import android.app.Service;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AcxStore;

/**
 * Stand-in for the ACX reader's GATT service (the reader's link is not in the tree). It binds and
 * initialises when the phone has Bluetooth, but no reader is ever reached: connect reports
 * ACTION_GATT_DISCONNECTED, which VirtualCardBle turns into its "disconnected" result.
 */
public class BluetoothLeService extends Service {
    /** Not in the tree: the name-based UUID of the constant's name. */
    public static final UUID serviceUuid = UUID.nameUUIDFromBytes("serviceUuid".getBytes());

    public String activeCode;
    public AcxStore database;
    public byte[] sessionBytes = new byte[8];
    public byte[] deviceNonce = new byte[4];

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean initialize() {
        final BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }

    public boolean connect(String address) {
        sendBroadcast(new Intent("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"));
        return false;
    }

    /** The reader's key is sent by the reader at connection: none without a reader. */
    public byte[] getDeviceKey() {
        return new byte[24];
    }

    public void writeBytes(byte[] data) {
    }

    public List<BluetoothGattService> getGattServices() {
        return new ArrayList<>();
    }

    public void disconnect() {
    }

    public void close() {
    }
}
