package com.velnevia.lib.common.bluetooth;

/**
 * Reports whether a Bluetooth LE send succeeded or failed.
 */
public interface BleSendCallback {
    void sendBleSuccess();
    void sendBleFailed();
}
