/*
 * Abstract BLE interface whose shared instance is lazily created as a BleCommonImpl. Callers reach
 * Bluetooth scanning, connecting, sending and callback registration only through getInstance.
 */
package com.velnevia.lib.common.bluetooth;

import com.clj.fastble.data.BleDevice;

public abstract class BleCommonModel {


    /** The instance. */
    public static BleCommonModel instance;

    /**
     * Double-checked creation locked on the BleCommonImpl class, so concurrent first calls still
     * construct only one instance.
     */
    public static BleCommonModel getInstance() {
        if (instance == null) {
            synchronized (BleCommonImpl.class) {
                if (instance == null) {
                    instance = new BleCommonImpl();
                }
            }
        }
        return instance;
    }

    public abstract void cancelScan();

    /**
     * Resets the notification counter so the next received packet is numbered from 1 again.
     */
    public abstract void clearRevStep();

    public abstract void connectBle(BleDevice bleDevice);

    public abstract void disconnectBle(BleDevice bleDevice);

    public abstract void initBle();

    public abstract boolean isBleOpen();

    public abstract boolean isConnectBle(BleDevice bleDevice);

    public abstract void sendBleData(byte[] sendData);

    public abstract void setBleConnectCallback(BleConnectCallback bleConnectCallback);

    public abstract void setBleNotifyCallback(BleReDataCallback bleNotifyCallback);

    public abstract void setBleScanCallback(BleScanCallback bleScanCallback);

    public abstract void setBleSendCallback(BleSendCallback bleSendCallback);

    public abstract void startScan();

    public abstract void stopBle();
}
