// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. Connection events.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect();
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
