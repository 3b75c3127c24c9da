/*
 * Implements the shared BLE model on top of the FastBle BleManager. It covers scanning with a
 * location-permission and GPS check, connecting to one device at a time, writing byte arrays to a
 * fixed write characteristic and receiving notifications from a fixed notify characteristic.
 * initBle must run first, since it initialises BleManager and builds the notify callback that
 * connectGatt subscribes on each successful connection. Results go out through four listener
 * fields, each setter holding only one listener. Many events are dropped with a log line when the
 * matching listener is unset.
 */
package com.velnevia.lib.common.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.velnevia.lib.base.utils.AppUtil;
import com.velnevia.lib.base.utils.ListUtil;
import com.velnevia.lib.common.utils.DisplayStatus;

import java.util.ArrayList;
import java.util.List;

public class BleCommonImpl extends BleCommonModel {
    public String logTag = "ble";
    /**
     * True between initBle and stopBle; isBleOpen depends on it.
     */
    public boolean initInit = false;
    public BleConnectCallback connectCallback;
    public BleScanCallback scanCallback;
    public BleReDataCallback reDataCallback;
    public BleSendCallback sendCallback;
    /**
     * Device from the last successful connection; cleared on connect failure or by disconnectBle.
     */
    public BleDevice bleDevice;
    /**
     * Set when a write starts. Cleared when notifications are enabled, on connect, on disconnect
     * and in disconnectBle. A notify failure is reported to reDataCallback only while it is set.
     */
    public volatile boolean isSending = false;
    /**
     * Counter passed with each notification; clearRevStep resets it to 0.
     */
    public volatile int rev = 0;
    public BleNotifyCallback bleNotifyCallback;

    @Override
    public void cancelScan() {
        BleManager.getInstance().cancelScan();
    }


    @Override
    public synchronized void clearRevStep() {
        rev = 0;
    }


    /**
     * Requires setBleConnectCallback beforehand, since connectCallback is used here without a null
     * check. A null or already connected device is reported as a connect failure; otherwise the
     * result arrives later through connectGatt.
     */
    @Override
    public void connectBle(BleDevice bleDevice) {
        if (bleDevice != null && !BleManager.getInstance().isConnected(bleDevice)) {
            if (BleManager.getInstance().isConnected(bleDevice))
                connectCallback.onBleConnectOK();
            else
                connectGatt(bleDevice);
        } else {
            connectCallback.onBleConnectFailed();
        }
    }

    /**
     * isSending is cleared even when nothing is connected; bleDevice is nulled only when a
     * connected device is actually disconnected.
     */
    @Override
    public void disconnectBle(BleDevice bleDevice) {
        isSending = false;
        if (bleDevice != null && BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice);
            this.bleDevice = null;
        }
    }

    @Override
    public void initBle() {
        BleManager.getInstance().init(AppUtil.getApp());
        // Reconnect once after 5000 ms, give up connecting after 10000 ms and time out other
        // operations after 5000 ms.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);

        // Created once here and reused for the notify subscription of every connection.
        bleNotifyCallback = new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                DisplayStatus.log(logTag, "onNotifySuccess");
                isSending = false;
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                DisplayStatus.log(logTag, "e = " + exception.getDescription() + " code = " + exception.getCode());
                if (reDataCallback != null) {
                    if (isSending)
                        reDataCallback.bleReDataFailed();
                    else
                        isSending = false;
                } else {
                    DisplayStatus.log(logTag, "BleReData is null.");
                }
            }

            // Incremented before delivery and wrapped after, so listeners see 1, 2, 3 and then 1
            // again: at rev 2 the next packet is delivered as 3 and rev becomes 3 % 3 = 0. Nothing
            // is counted while no listener is set.
            @Override
            public void onCharacteristicChanged(byte[] data) {
                if (reDataCallback != null) {
                    rev++;
                    reDataCallback.bleReData(rev, data);
                    rev = rev % 3;
                } else {
                    DisplayStatus.log(logTag, "BleReData is null.");
                }
            }
        };
        initInit = true;
    }

    /**
     * False before initBle or after stopBle, even when the adapter is on.
     */
    @Override
    public boolean isBleOpen() {
        return initInit && BleManager.getInstance().isSupportBle() && BleManager.getInstance().isBlueEnable();
    }

    @Override
    public boolean isConnectBle(BleDevice bleDevice) {
        return bleDevice != null && BleManager.getInstance().isConnected(bleDevice);
    }

    /**
     * A missing LocationManager counts as GPS disabled.
     */
    public final boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) AppUtil.getApp().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final boolean hasConnectCallbackSet() {
        return connectCallback != null;
    }

    public final boolean hasScanCallbackSet() {
        return scanCallback != null;
    }

    /**
     * For fine location, scanning starts only when GPS is on; otherwise the listener gets
     * onDeniedScan(1), unlike the 0 that startScan sends for a missing permission. Other
     * permissions are only logged.
     */
    public final void handlePermissionResult(String permission) {
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                startBleScan();
            } else {
                if (hasScanCallbackSet())
                    scanCallback.onDeniedScan(1);
            }
        } else {
            DisplayStatus.log(logTag, "errPermission = " + permission);
        }
    }

    /**
     * Scans stop after 5000 ms, and devices that are found are not connected automatically.
     */
    public final void initScanRule2() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Each write success reaches sendCallback.sendBleSuccess, which Os50HttpImpl uses to send its
     * next chunk. Writing with no connected device reports sendBleFailed at once instead.
     */
    @Override
    public void sendBleData(byte[] sendData) {
        if (bleDevice != null && BleManager.getInstance().isConnected(bleDevice)) {
            isSending = true;
            BleManager.getInstance().write(
                    bleDevice,
                    BleConstants.KBLEServiceUUID.toString(),
                    BleConstants.KBLEWriteUUID.toString(),
                    sendData,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                            if (sendCallback != null) {
                                sendCallback.sendBleSuccess();
                            }
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            if (sendCallback != null) {
                                sendCallback.sendBleFailed();
                            }
                        }
                    });
        } else {
            DisplayStatus.log(logTag, "bleDevice is not connected.");
            if (sendCallback != null)
                sendCallback.sendBleFailed();
        }
    }

    @Override
    public void setBleConnectCallback(BleConnectCallback bleConnectCallback) {
        connectCallback = bleConnectCallback;
    }

    @Override
    public void setBleNotifyCallback(BleReDataCallback bleNotifyCallback) {
        reDataCallback = bleNotifyCallback;
    }

    @Override
    public void setBleScanCallback(BleScanCallback bleScanCallback) {
        scanCallback = bleScanCallback;
    }

    @Override
    public void setBleSendCallback(BleSendCallback bleSendCallback) {
        sendCallback = bleSendCallback;
    }

    /**
     * The permission is checked but not requested here. When it is missing, the listener gets
     * onDeniedScan(0) and no scan starts.
     */
    @Override
    public void startScan() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        List<String> errPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppUtil.getApp().getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                handlePermissionResult(permission);
            } else {
                errPermissionList.add(permission);
            }
        }
        if (ListUtil.isNoEmpty(errPermissionList)) {
            if (scanCallback != null)
                scanCallback.onDeniedScan(0);
        }
    }

    /**
     * Only clears the init flag; BleManager and any connection are left as they are.
     */
    @Override
    public void stopBle() {
        initInit = false;
    }

    /**
     * On success the device is stored and notifications are enabled before onBleConnectOK, so
     * incoming data can reach reDataCallback once the caller hears of the connection.
     */
    public final void connectGatt(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {

                BleCommonImpl.this.bleDevice = null;
                if (hasConnectCallbackSet()) {
                    connectCallback.onBleConnectFailed();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                BleCommonImpl.this.bleDevice = bleDevice;
                isSending = false;

                BleManager.getInstance().notify(
                        bleDevice,
                        BleConstants.KBLEServiceUUID.toString(),
                        BleConstants.KBLENotifyUUID.toString(), true,
                        bleNotifyCallback);

                if (hasConnectCallbackSet()) {
                    connectCallback.onBleConnectOK();
                }
            }

            // bleDevice stays set after a disconnect, but sendBleData still refuses it because it
            // checks isConnected.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                isSending = false;
                if (hasConnectCallbackSet()) {
                    connectCallback.onBleDisconnect();
                }
            }
        });
    }

    /**
     * The listener is told the scan is starting before the scan rule is applied and the scan
     * begins. Found devices arrive one by one, then all together as the full list when the scan
     * ends.
     */
    public final void startBleScan() {
        if (hasScanCallbackSet())
            scanCallback.scanBleStart();

        initScanRule2();
        BleManager.getInstance().scan(new com.clj.fastble.callback.BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {
                DisplayStatus.log(logTag, "onScanStarted");
            }

            @Override
            public void onScanning(BleDevice result) {
                if (hasScanCallbackSet()) {
                    scanCallback.addNewBleDevice(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                DisplayStatus.log(logTag, "onScanFinished");
                if (hasScanCallbackSet()) {
                    scanCallback.scanDeviceEnd(scanResultList);
                }
            }
        });
    }
}
