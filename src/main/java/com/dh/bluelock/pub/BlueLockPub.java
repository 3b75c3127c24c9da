package com.dh.bluelock.pub;

import android.content.Context;
import android.os.Handler;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.scan.BaseBleScanner;

import unnamed.BlueLockCallbackHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The lock SDK's entry: one instance per process. Scanning runs for real through the scan
 * package (BaseBleScanner), connecting through DhLockPub and BluetoothBoardService. A call that
 * gets no answer in time reports -6, the SDK's timeout result, through the interface timeout
 * handler (BlueLockCallbackHandler: its message is the call's command code).
 *
 * Stand-in: the lock commands themselves (oneKeyOpenDevice and the scan-and-open connects) are
 * frames of the lock's wire protocol and link cipher, which no file in the tree shows. They send
 * nothing and report their failure, openCloseDeviceCallBack(-6, -6).
 */
public class BlueLockPub extends BlueLockPubBase {

    /** The wait before an unanswered call reports -6. */
    private static final int INTERFACE_CALL_TIME_OUT = 5 * 1000;

    private static BlueLockPub bluelockInstance;

    private final Context mContext;
    /** Listeners: keys are callbacks, values their Boolean enable flags. */
    private final ConcurrentHashMap callBackMap = new ConcurrentHashMap();
    private BlueLockPubCallBack pubCallBack;
    private final DhLockPub bleConnection;
    private final Handler interfaceCallTimeOutHandler;
    private LEDevice operateDevice;
    /** The command code of the call under way, which the timeout handler reads. */
    private int currentCommand;

    private BlueLockPub(Context context) {
        this.mContext = context.getApplicationContext();
        this.bleConnection = new DhLockPub(mContext, callBackMap);
        this.interfaceCallTimeOutHandler = new BlueLockCallbackHandler(this);
    }

    public static DhLockPub getBleConnection(BlueLockPub pub) {
        return pub.bleConnection;
    }

    public static ConcurrentHashMap getCallBackMap(BlueLockPub pub) {
        return pub.callBackMap;
    }

    public static BlueLockPubCallBack getPubCallBack(BlueLockPub pub) {
        return pub.pubCallBack;
    }

    public static int getCurrentCommand(BlueLockPub pub) {
        return pub.currentCommand;
    }

    public static synchronized BlueLockPub bleLockInit(Context context) {
        if (bluelockInstance == null) {
            bluelockInstance = new BlueLockPub(context);
        }
        return bluelockInstance;
    }

    /** Stops scanning, drops the link and the listeners; the instance and its main callback stay. */
    public static synchronized void bleLockUnInit() {
        if (bluelockInstance == null) {
            return;
        }
        bluelockInstance.interfaceCallTimeOutHandler.removeCallbacksAndMessages(null);
        bluelockInstance.stopScanDevice();
        bluelockInstance.bleConnection.release();
        bluelockInstance.callBackMap.clear();
        bluelockInstance.operateDevice = null;
    }

    @Override
    public void setResultCallBack(BlueLockPubCallBack callBack) {
        this.pubCallBack = callBack;
        this.bleConnection.setCallBack(callBack);
    }

    @Override
    public void addResultCallBack(BlueLockPubCallBack callBack) {
        if (callBack != null) {
            callBackMap.put(callBack, Boolean.TRUE);
        }
    }

    @Override
    public void removeResultCallBack(BlueLockPubCallBack callBack) {
        if (callBack != null) {
            callBackMap.remove(callBack);
        }
    }

    @Override
    public int bleInit(Context context) {
        return 0;
    }

    private BaseBleScanner scanner() {
        BaseBleScanner scanner = BaseBleScanner.getInstance(mContext);
        scanner.setCallback(pubCallBack);
        scanner.setCallbackMap(callBackMap);
        return scanner;
    }

    /** Scans for time ms; results and the end come through scanDeviceCallBack / scanDeviceEndCallBack. */
    @Override
    public void scanDevice(int time) {
        scanner().startScan(time, false);
    }

    @Override
    public void stopScanDevice() {
        if (BaseBleScanner.instance != null) {
            scanner().setScanning(false, 0);
        }
    }

    /** Connects; connectDeviceCallBack(0, ..) once the lock's service is found, else (-6, -6). */
    @Override
    public void connectDevice(LEDevice leDevice) {
        operateDevice = leDevice;
        currentCommand = CONNECT;
        interfaceCallTimeOutHandler.removeCallbacksAndMessages(null);
        interfaceCallTimeOutHandler.sendEmptyMessageDelayed(CONNECT, INTERFACE_CALL_TIME_OUT);
        bleConnection.setCallBack(new ConnectWatch(pubCallBack));
        bleConnection.connect(leDevice);
    }

    @Override
    public void disconnectDevice(LEDevice leDevice) {
        interfaceCallTimeOutHandler.removeCallbacksAndMessages(null);
        bleConnection.disconnect();
    }

    @Override
    public LEDevice getOperateLEDevice() {
        return operateDevice;
    }

    @Override
    public int getDeviceStatus(LEDevice dev) {
        return bleConnection.getDevice() != null && DhLockPub.getLockService(bleConnection) != null
                && DhLockPub.getLockService(bleConnection).isConnected() ? 1 : 0;
    }

    /** Stand-in: the open frame is the lock's protocol; reports openCloseDeviceCallBack(-6, -6). */
    @Override
    public void oneKeyOpenDevice(LEDevice target, String oldPsw, String userId) {
        preOneKey();
        operateDevice = target;
        currentCommand = OPEN_CLOSE;
        interfaceCallTimeOutHandler.sendEmptyMessage(OPEN_CLOSE);
    }

    /** A scanned lock with no user id: connect and open in the given mode (stand-in, see oneKeyOpenDevice). */
    public void connectScannedLockWithMode(LEDevice leDevice, String devicePsw, int connectMode) {
        oneKeyOpenDevice(leDevice, leDevice.getDeviceId(), devicePsw);
    }

    /** A scanned lock with a user id: connect and open (stand-in, see oneKeyOpenDevice). */
    public void connectScannedLock(LEDevice leDevice, String devicePsw) {
        oneKeyOpenDevice(leDevice, leDevice.getDeviceId(), devicePsw);
    }

    /** The scan-and-connect round is over: stop scanning and forget the device. */
    public void finishScanConnect() {
        stopScanDevice();
        operateDevice = null;
    }

    /** A one-key call starts on a clean slate: no scan running, no pending timeout. */
    @Override
    public void preOneKey() {
        interfaceCallTimeOutHandler.removeCallbacksAndMessages(null);
        stopScanDevice();
    }

    private static final int CONNECT = 1;
    private static final int OPEN_CLOSE = 9;

    /** Passes the link's connect result on to the main callback and ends the connect timeout. */
    private final class ConnectWatch extends com.dh.bluelock.imp.BlueLockPubCallBackBase {
        private final BlueLockPubCallBack target;

        ConnectWatch(BlueLockPubCallBack target) {
            this.target = target;
        }

        @Override
        public void connectDeviceCallBack(int status, int connManagerMode) {
            interfaceCallTimeOutHandler.removeCallbacksAndMessages(null);
            if (target != null) {
                target.connectDeviceCallBack(status, connManagerMode);
            }
        }

        @Override
        public void disconnectDeviceCallBack(int disconnLockReason, int disconnLockSourceDev) {
            if (target != null) {
                target.disconnectDeviceCallBack(disconnLockReason, disconnLockSourceDev);
            }
        }

        @Override
        public void openCloseDeviceCallBack(int status, int openCloseType, String... arg2) {
            if (target != null) {
                target.openCloseDeviceCallBack(status, openCloseType, arg2);
            }
        }
    }
}
