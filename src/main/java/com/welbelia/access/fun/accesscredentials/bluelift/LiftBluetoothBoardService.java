/*
 * Wraps a single BluetoothGatt for a caller in the same process, which reaches the instance
 * through LocalBinder.getService. initialize must succeed before connect, because connect refuses
 * to run without an adapter. The GATT callback writes connectionState and serviceFound, which
 * isServiceFound and getConnectionState read back. close resets all link state, and onUnbind calls
 * it, so the link ends when the binding does.
 */
package com.welbelia.access.fun.accesscredentials.bluelift;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dh.bluelock.object.LEDevice;

/**
 * The lift reader's GATT link, bound in-process by LiftBluePub: it connects to one address,
 * tracks the link and whether the reader's services were discovered.
 */
public class LiftBluetoothBoardService extends Service {

    public class LocalBinder extends Binder {
        public LiftBluetoothBoardService getService() {
            return LiftBluetoothBoardService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private String deviceAddress;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    private boolean serviceFound;

    /**
     * A new connection goes straight on to service discovery. A drop clears serviceFound, so it is
     * never left true for a link that has gone.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            connectionState = newState;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                serviceFound = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only GATT_SUCCESS counts as found; any other status sets the flag back to false.
            serviceFound = status == BluetoothGatt.GATT_SUCCESS;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** @return false when the phone has no Bluetooth adapter */
    public boolean initialize() {
        // The manager is fetched once and kept, but the adapter is read again on every call.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        return bluetoothAdapter != null;
    }

    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            return false;
        }
        // For the same address with a Gatt still held, BluetoothGatt.connect reuses that object
        // instead of opening a new one, and its result is returned.
        if (address.equals(deviceAddress) && bluetoothGatt != null) {
            connectionState = BluetoothProfile.STATE_CONNECTING;
            return bluetoothGatt.connect();
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // close releases the previous Gatt and clears its address and flags before the new ones
        // are set. A false autoConnect asks for a direct connection attempt.
        close();
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        deviceAddress = address;
        connectionState = BluetoothProfile.STATE_CONNECTING;
        // True means only that the attempt started; the callback reports whether the link came up.
        return true;
    }

    public void disconnect() {
        // The Gatt object and address are kept, so a later connect to the same address can reuse
        // them. The callback then sets the state to disconnected.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        deviceAddress = null;
        serviceFound = false;
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
    }

    public boolean isServiceFound() {
        return serviceFound;
    }

    /** The link state for this device: connected only while it is the one this service holds. */
    public int getConnectionState(LEDevice device) {
        // For example, asking about device "A" while this service holds "B" gives
        // STATE_DISCONNECTED even when "B" is connected.
        if (device == null || device.getDeviceAddr() == null || !device.getDeviceAddr().equals(deviceAddress)) {
            return BluetoothProfile.STATE_DISCONNECTED;
        }
        return connectionState;
    }
}
