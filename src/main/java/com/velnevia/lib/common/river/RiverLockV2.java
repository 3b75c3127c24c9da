/*
 * Wraps one BLE lock device through FastBle: initBle configures the shared BleManager and builds
 * the notify callback, connectDevice connects and subscribes to the lock's notify characteristic,
 * and writeData writes bytes to its write characteristic. send stores the bytes in pendingData and
 * either writes them at once or, when not connected, connects first. After a connect, the write
 * comes from startResendTimer, one second after the notification subscription succeeds. Incoming
 * notifications pass through dispatchReData to reDataCallback with a running count, and connect or
 * notify failures go to its bleReDataFailed.
 */
package com.velnevia.lib.common.river;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Message;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.common.bluetooth.BleConnectCallback;
import com.velnevia.lib.common.bluetooth.BleConstants;
import com.velnevia.lib.common.bluetooth.BleReDataCallback;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class RiverLockV2 {
    public String tag = RiverLockV2.class.getName();
    public enum WorkFlow {
        Register, Open, AddFingerprint, DeleteFingerprint, Unknown,
    }
    public BleDevice device = null;
    public volatile boolean waitingReply = false;
    /**
     * Counts notifications passed on by dispatchReData and is never reset, so it keeps rising
     * across sends on the same instance.
     */
    public volatile int receivedCount = 0;
    public boolean bleInitialized = false;
    /**
     * Bytes for the next write; replaced by each send or Read call, and whatever it holds when the
     * timer fires is what goes out.
     */
    public byte[] pendingData;
    public BleReDataCallback reDataCallback = null;
    public BleConnectCallback connectCallback = null;
    public BleNotifyCallback notifyCallback;
    public Timer timer = null;
    public WorkFlow workFlow;
    //消息 4096 携带收到的数据，以计数 0 转交回调
    public final Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message message) {
            if (message.what == 4096 && reDataCallback != null) {
                reDataCallback.bleReData(0, (byte[]) message.obj);
            }
        }
    };

    public RiverLockV2(BleDevice bleDevice) {
        device = bleDevice;
        // initBle runs here so that notifyCallback exists before any connect, because
        // onConnectSuccess passes it to notify.
        initBle();
    }

    public void Read(byte[] data) {
        pendingData = data;
        // Only stores the data and the flow; nothing is written until send, or a connect followed
        // by the post-notify timer.
        workFlow = WorkFlow.Open;
    }

    public void disConnect() {
        if (device != null)
            BleManager.getInstance().disconnect(device);
    }

    public void initBle() {
        // init runs on every construction with the application context; the settings below apply
        // to the BleManager singleton and so to every device it serves.
        BleManager.getInstance().init(AppUtil.getApp());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5 * 1000)
                .setConnectOverTime(10 * 1000)
                .setOperateTimeout(5 * 1000);

        notifyCallback = new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                DisplayStatus.log("ble NotifySuccess!");
                // After a fresh connect, the first write of pendingData happens here through the
                // timer, not in send.
                startResendTimer();
            }

            @Override
            public void onNotifyFailure(final BleException exception) {
                DisplayStatus.log(tag, "onNotifyFailure：" +
                        "e = " + exception.getDescription() + " code = " + exception.getCode());
                // The failure is passed on to the data callback.
                if (reDataCallback != null) {
                    // waitingReply is cleared only when there is a callback to report the failure
                    // to.
                    waitingReply = false;
                    reDataCallback.bleReDataFailed();
                } else
                    DisplayStatus.log(tag, "BleReData is null.");
            }

            @Override
            public void onCharacteristicChanged(final byte[] data) {
                dispatchReData(data);
            }
        };

        bleInitialized = true;
    }

    public final void connectDevice() {
        DisplayStatus.log("ble connect...");
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                DisplayStatus.log("Lock Connect Failed");
                // A connect failure reaches the same bleReDataFailed path as a notify failure;
                // connectCallback is not told.
                if (reDataCallback != null)
                    reDataCallback.bleReDataFailed();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                DisplayStatus.log("ble connected!");
                // Subscribing has to come before writing, since its success callback starts the
                // timed write of pendingData.
                BleManager.getInstance().notify(
                        bleDevice,
                        BleConstants.RiverLockServiceUUID.toString(),
                        BleConstants.RiverLockNotifyUUID.toString(),
                        false,
                        notifyCallback);
                // connectCallback is set only by assigning the public field directly.
                if (isConnectCallbackSet())
                    connectCallback.onBleConnectOK();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, final BleDevice bleDevice,
                                       BluetoothGatt gatt, int status) {
                DisplayStatus.log("River Lock Disconnected");
            }
        });
    }

    public final void writePendingData() {
        writeData(pendingData);
    }

    public final void dispatchReData(final byte[] data) {
        if (reDataCallback != null) {
            // The pre-increment makes the first notification index 1, while the handler path
            // always passes 0.
            ++receivedCount;
            reDataCallback.bleReData(receivedCount, data);
        } else {
            DisplayStatus.log(tag, "Recieved data but BleReData is null.");
        }
    }

    public final boolean isConnectCallbackSet() {
        return connectCallback != null;
    }

    public final boolean isConnected2() {
        // Asks BleManager on every call rather than keeping a flag.
        boolean connected = BleManager.getInstance().isConnected(device);
        return (connected);
    }

    public final void startResendTimer() {
        // A single Timer is created lazily and reused, and each call adds another one-shot task,
        // so two notify successes schedule two writes.
        if (timer == null)
            timer = new Timer();

        // One-shot task 1000 ms later on the Timer's thread; if a send replaces pendingData in
        // between, the new bytes are the ones written.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                writePendingData();
            }
        }, 1*1000);
    }

    public final void writeData(final byte[] data) {
        // The outcome is only logged; a failed write is not passed to reDataCallback.
        BleManager.getInstance().write(
                device,
                BleConstants.RiverLockServiceUUID.toString(),
                BleConstants.RiverLockWriteUUID.toString(),
                data,
                false,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        DisplayStatus.log("Write Success " + Arrays.toString(justWrite));
                    }
                    @Override
                    public void onWriteFailure(final BleException exception) {
                        DisplayStatus.log("Ble WriteFailure： " + exception.getDescription());
                    }
                });
    }

    /**
     * 发送数据；未连接时先连接设备，开启通知成功后再写入
     *
     * @param data 要发送的数据
     */
    public void send(final byte[] data) {
        pendingData = data;
        // Example: when already connected the bytes go out now; otherwise connectDevice runs, then
        // notify success, then the write of pendingData 1 s later.
        if (isConnected2())
            writeData(pendingData);
        else
            connectDevice();
    }

    public void setBleNotifyCallback(BleReDataCallback callback) {
        // Despite the name, this sets the data callback, which receives both notification data and
        // failures.
        reDataCallback = callback;
    }

    public void start() {
        // Only connects; the bytes written after connect are whatever pendingData holds when the
        // timer fires.
        connectDevice();
    }
}
