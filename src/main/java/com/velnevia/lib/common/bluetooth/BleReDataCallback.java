/*
 * Receives notification data with its rolling counter, or a notification failure.
 */
package com.velnevia.lib.common.bluetooth;

public interface BleReDataCallback {
    void bleReData(int type, byte[] bytes);

    void bleReDataFailed();
}
