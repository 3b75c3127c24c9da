/*
 * Receives the outcome of chunked BLE sends and the hex data of received notifications.
 */
package com.velnevia.lib.common.adel.os50.os50Http;

public interface Os50HttpCallback {
    void onBleSendSuccess();
    void onBleSendFailed();
    void onBleReceiveOK(int rev,String HexString);
    void onBleReceiveFailed();
}
