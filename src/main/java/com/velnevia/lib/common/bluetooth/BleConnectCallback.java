/*
 * Receives connect success, connect failure and disconnect events for the BLE link.
 */
package com.velnevia.lib.common.bluetooth;

public interface BleConnectCallback {
    void onBleConnectOK();

    void onBleConnectFailed();

    void onBleDisconnect();
}
