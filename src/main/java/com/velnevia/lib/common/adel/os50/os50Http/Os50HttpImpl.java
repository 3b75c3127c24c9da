/*
 * Bridges the Os50HttpModel commands onto the shared BLE link. A hex string is split into 16-byte
 * chunks held in sendQueue, and each chunk is written only after the previous write reports
 * success. Construction registers this object as both the notify callback and the send callback of
 * the BleCommonModel singleton, replacing whatever was registered there before. Write outcomes and
 * received notification data, converted to hex, go to the single Os50HttpCallback set through
 * setOs50HttpCallback.
 */
package com.velnevia.lib.common.adel.os50.os50Http;

import com.clj.fastble.utils.HexUtil;
import com.velnevia.lib.base.utils.HexUtils;
import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.bluetooth.BleCommonModel;
import com.velnevia.lib.common.bluetooth.BleReDataCallback;
import com.velnevia.lib.common.bluetooth.BleSendCallback;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public class Os50HttpImpl extends Os50HttpModel implements BleReDataCallback, BleSendCallback {
    public Os50HttpCallback callback;
    public String logTag = "Os50HttpImpl-Ble";
    public Queue<byte[]> sendQueue = new LinkedList<>();

    public Os50HttpImpl() {
        BleCommonModel.getInstance().setBleNotifyCallback(this);
        BleCommonModel.getInstance().setBleSendCallback(this);
    }

    /**
     * Only the first chunk is written here; sendBleSuccess sends the rest one at a time. A second
     * call while chunks are still queued replaces them, because splitBytes clears the queue. The
     * parameter is parsed as a hex string, not as Base64.
     */
    public final void sendData(String sendBase64String) {
        DisplayStatus.log(logTag, "sendBase64String = " + sendBase64String);
        String hexString = sendBase64String;
        byte[] sendBleData = HexUtil.hexStringToBytes(hexString);
        splitBytes(sendBleData, 16);
        if (sendQueue.size() > 0) {
            byte[] sendBleDate = sendQueue.poll();
            if (StringUtils.isNoEmpty(sendBleDate))
                BleCommonModel.getInstance().sendBleData(sendBleDate);
            else {
                DisplayStatus.log(logTag, "sendBleData is null.");
                if (callback != null)
                    callback.onBleSendFailed();
            }
        } else {
            DisplayStatus.log(logTag, "sendBleDataQueue is null.");
            if (callback != null)
                callback.onBleSendFailed();
        }
    }

    /**
     * Clears the queue first, so only one message is queued at a time. Example with 40 bytes and
     * packets 16: count = ceil(40 / 16) = 3, giving ranges [0,16), [16,32) and [32,40), with the
     * last end clamped to the array length. Empty input leaves the queue empty, which sendData
     * reports as a send failure.
     */
    public final void splitBytes(byte[] sendBleData, int packets) {
        if (!sendQueue.isEmpty()) {
            sendQueue.clear();
        }
        if (StringUtils.isEmpty(sendBleData)) {
            DisplayStatus.log(logTag, "splitBytes is null.");
            return;
        }
        double len = sendBleData.length;
        double packetSize = Double.parseDouble(packets + "");
        int count = (int) Math.ceil(len / packetSize);
        for (int i = 0; i < count; i++) {
            int start = (int) packetSize * i;
            int end = (int) (packetSize * (i + 1));
            if (end > sendBleData.length) {
                end = sendBleData.length;
            }

            byte[] item = Arrays.copyOfRange(sendBleData, start, end);

            sendQueue.offer(item);
            String s = HexUtils.bytes2Hex(item);
            DisplayStatus.log(logTag, "HexString = " + s);
        }

    }

    /**
     * rev is the rolling counter from BleCommonImpl and is passed through unchanged; the bytes are
     * converted to hex for the callback.
     */
    @Override
    public void bleReData(int rev, byte[] bytes) {
        DisplayStatus.log(logTag, "bleReData");
        if (callback != null) {
            DisplayStatus.log(logTag, "bleReData HexData = " + HexUtils.bytes2Hex(bytes));
            callback.onBleReceiveOK(rev, HexUtils.bytes2Hex(bytes));
        } else DisplayStatus.log(logTag, "callback is null.");
    }

    @Override
    public void bleReDataFailed() {
        DisplayStatus.log(logTag, "BleReturnDataFailed");
        if (callback != null)
            callback.onBleReceiveFailed();
        else
            DisplayStatus.log(logTag, "callBack is null.");
    }

    /**
     * All three commands take the same path through sendData.
     */
    @Override
    public void os50Http2Ble1(String sendBase64String) {
        DisplayStatus.log(logTag, "os50Http2Ble1");
        sendData(sendBase64String);
    }

    @Override
    public void os50Http2Ble2(String sendBase64String) {
        DisplayStatus.log(logTag, "os50Http2Ble2");
        sendData(sendBase64String);
    }

    @Override
    public void os50Http2Ble3(String sendBase64String) {
        DisplayStatus.log(logTag, "os50Http2Ble3");
        sendData(sendBase64String);
    }

    /**
     * A failed write stops the chain. The remaining chunks stay queued until the next splitBytes
     * clears them.
     */
    @Override
    public void sendBleFailed() {
        DisplayStatus.log(logTag, "sendBleFailed");
        if (callback != null)
            callback.onBleSendFailed();
        else
            DisplayStatus.log(logTag, "callback is null.");
    }

    /**
     * Called after each successful write to send the next queued chunk. onBleSendSuccess is
     * reported only when the queue is empty, so the caller hears of success once per message,
     * after its last chunk.
     */
    @Override
    public void sendBleSuccess() {
        DisplayStatus.log(logTag, "sendBleSuccess");
        if (sendQueue.size() > 0) {
            byte[] sendBleData = sendQueue.poll();
            BleCommonModel.getInstance().sendBleData(sendBleData);
        } else {
            DisplayStatus.log(logTag, "sendBleQueue is null.");
            if (callback != null)
                callback.onBleSendSuccess();
        }
    }

    @Override
    public void setOs50HttpCallback(Os50HttpCallback os50HttpCallback) {
        callback = os50HttpCallback;
    }
}
