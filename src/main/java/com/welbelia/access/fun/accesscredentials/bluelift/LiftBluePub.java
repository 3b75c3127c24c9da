/*
 * Wraps the phone's Bluetooth LE adapter and a bound GATT service behind the lock SDK's
 * BlueLockPubImp interface, so callers can scan for, connect to and query lift access devices. One
 * shared instance, made by bleLockInit, holds a static single result callback and a list of extra
 * listeners; most outcomes go to the single callback first and then to each listener. Request
 * methods check the bound LiftBluetoothBoardService and report -1 when it is missing or not ready,
 * or -2 when the device is not connected. Most of them also arm a 5000 ms timer that reports -6
 * unless a later request replaces it. Scan results and timeouts run through Handlers on the thread
 * that ran init, while immediate -1 and -2 reports return on the caller's thread.
 */
package com.welbelia.access.fun.accesscredentials.bluelift;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.imp.BlueLockPubImp;
import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * API level 18 is required because BluetoothManager, BluetoothAdapter.LeScanCallback, startLeScan
 * and stopLeScan, all used below, first appear in that level.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class LiftBluePub implements BlueLockPubImp{
    private static final long SCAN_PERIOD = 120000L;
    // 搜索的结果回调
    private static BlueLockPubCallBack sBlueLockPubCallBack;
    /**
     * Extra listeners added through addResultCallBack. It is created only in init, so it stays
     * null when the phone lacks BLE and bleLockInit skips init; any method that iterates it would
     * then throw NullPointerException.
     */
    private List<BlueLockPubCallBack> resultCallBackList;
    private final int DEVICE_NAME_MIN_LENGTH = 10;
    /**
     * Created once in initScallCallBack and passed to both startLeScan and stopLeScan; the stop
     * call must get the same object the scan was started with, or the running scan is not matched.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback;
    /**
     * Built in init on the calling thread's Looper. It carries the per-result scan reports, the
     * end-of-scan task and the delayed bonded broadcast, so all of them run on that thread.
     */
    private Handler mScanDeivceHandler;
    // 标识是否正在扫描
    private boolean mScanning;
    // 标识是否注册广播
    private boolean hasRegis = false;
    // 将BluePub设置为单例
    private static LiftBluePub bluelockInstance;
    /**
     * Assigned only in init; scanning, stopScanDevice and the end-of-scan task dereference it, so
     * they depend on init having run.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Always the application context, so the instance can sit in a static field without holding on
     * to an Activity.
     */
    private Context mContext;
    /**
     * Set in ServiceConn.onServiceConnected and cleared in onServiceDisconnected or unBindService.
     * Null means no bound service: request methods turn that into a -1 report, and getDeviceStatus
     * turns it into STATE_DISCONNECTED.
     */
    private LiftBluetoothBoardService bluetoothBoardService;
    /**
     * The connection that connectDevice passed to bindService, kept so unBindService can pass the
     * same object to unbindService.
     */
    private ServiceConn serviceConnection;
    /**
     * Holds the actions scanDevice, bondDevice, connDevice, dataArrive and serviceAction. This
     * class broadcasts the first two, and getIntentFilter hands the filter to a receiver that
     * wants them.
     */
    private IntentFilter intentFilters;
    /**
     * Matches the adapter's on/off state broadcasts; built in init next to intentFilters.
     */
    private IntentFilter bluetoothStateFilters;
    /********* interface call result timeout message *********/
    private final int MSG_WHAT_INTERFACE_CONNECT_CALL_TIME_OUT = 1;
    private final int MSG_WHAT_INTERFACE_DISCONN_CALL_TIME_OUT = 2;
    private final int MSG_WHAT_INTERFACE_READVERINFO_CALL_TIME_OUT = 3;
    private final int MSG_WHAT_INTERFACE_READDEVINFO_CALL_TIME_OUT = 4;
    private final int MSG_WHAT_INTERFACE_READDEVCONFIG_CALL_TIME_OUT = 5;
    private final int MSG_WHAT_INTERFACE_SETDEVCONFIG_CALL_TIME_OUT = 6;
    private final int MSG_WHAT_INTERFACE_MODDEVPSW_CALL_TIME_OUT = 7;
    private final int MSG_WHAT_INTERFACE_MODDEVNAME_CALL_TIME_OUT = 8;
    private final int MSG_WHAT_INTERFACE_OPENDEV_CALL_TIME_OUT = 9;
    private final int MSG_WHAT_INTERFACE_CLOSEDEV_CALL_TIME_OUT = 10;
    private final int MSG_WHAT_INTERFACE_RESETDEV_CALL_TIME_OUT = 11;
    private final int MSG_WHAT_INTERFACE_OPENDEVWITHUSERID_CALL_TIME_OUT = 12;
    private final int MSG_WHAT_INTERFACE_OPENDEVEX_CALL_TIME_OUT = 13;
    private final int MSG_WHAT_INTERFACE_CLOSEDEVWITHUSERID_CALL_TIME_OUT = 14;
    /**
     * Despite its prefix this is a delay in milliseconds, not a what code: 5 * 1000 gives 5000 ms
     * between a request and its -6 timeout report.
     */
    private final int MSG_WHAT_INTERFACE_CALL_TIME_OUT = 5 * 1000;
    /**
     * Created in initHandler with the no-argument Handler constructor, so the thread running init
     * must have a Looper or construction throws.
     */
    private Handler interfaceCallTimeOutHandler;
    /**
     * The end-of-scan task now scheduled, kept so a new scan can remove it before posting its own.
     */
    private Runnable mScanEndRunnable;
    @Override
    public  String generateVisitPassword(String ruCode,  String ruData,  Date expDate, int mode) {

        return null;
    }

    @Override
    public  String generateVisitPassword(String ruCode,  String ruData,  int mode) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithDate(String ruCode,  String ruData,  Date expDate, int mode, boolean isReverseCycle) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithTime(String ruCode,  String ruData,  Date expDate, int startHour, int startmin, int startSec, int validHour, int validMin) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithTimeV3(String ruCode,  String ruData,  Date expDate, int startHour, int startmin, int startSec, int validDay) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithDate(String ruCode,  String ruData,  int startHour, int endHour, Date startdate,  Date endDate, Date expdate, int mode) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithDate(String ruCode,  String ruData,  int startHour,  int endHour,  Date startdate,  Date endDate, Date expdate) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithTime(String ruCode,  String ruData,  Date expDate,  Date startDate,  int validHour, int validMin) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithIds(String ruCode,  String ruData,  Date expDate, int startCode, int endCode, int person, int startHour, int startmin) {

        return null;
    }

    @Override
    public  String generateVisitCodeWithIds(String ruCode,  String ruData,  Date expDate, int startCode,  int endCode,  int person,  int mode) {

        return null;
    }

    /**
     * Binds the GATT service for connectDevice and holds the device to connect once the binder
     * arrives, because bindService returns before the service is available.
     */
    public class ServiceConn implements ServiceConnection {
        private final String TAG = "ServiceConn";
        // The device that is to be conneced
        private LEDevice leDevice;

        public ServiceConn(Context context, LEDevice leDevice) {
            this.leDevice = leDevice;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only if the service returns its LocalBinder, which means it runs in
            // this process. Storing the result in the outer field is what lets later requests see
            // a bound service.
            bluetoothBoardService = ((LiftBluetoothBoardService.LocalBinder)service).getService();
            // initialize runs before connect, so the service is set up before it is asked to reach
            // an address.
            bluetoothBoardService.initialize();
            // leDevice may be null or lack an address. Then the service is only bound and
            // initialized, no connect or bonded broadcast follows, and connectDevice's pending
            // timeout reports -6.
            if (leDevice != null && leDevice.getDeviceAddr() != null
                    && !leDevice.getDeviceAddr().isEmpty()) {
                // Automatically connects to the device when service start
                bluetoothBoardService.connect(leDevice.getDeviceAddr());
                // Send the bonded broadcast after a short delay
                mScanDeivceHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 1 ms post moves this broadcast onto the scan handler's thread after
                        // the connect call. It sends the same action, type and address that
                        // connectDevice sends when the service is already bound.
                        sendBroadCast("bondDevice", "DEVICE_BONDED_STATE",
                                leDevice.getDeviceAddr());
                    }
                }, 1);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // When service disconnected then disconnect the gatt
            if (bluetoothBoardService != null) {
                // Disconnect is attempted while the service object is still reachable, before the
                // reference is dropped.
                bluetoothBoardService.disconnect();
            }
            // Clearing the field makes the next request report -1 and makes connectDevice bind
            // again.
            bluetoothBoardService = null;
        }
    }

    /**
     * Private, so instances come only from bleLockInit.
     */
    private LiftBluePub(Context context) {
        this.mContext = context.getApplicationContext();
    }
    /**
     * Returns the shared instance and creates it on the first call. init runs only on that first
     * call and only if the package manager reports FEATURE_BLUETOOTH_LE; otherwise the bare
     * instance comes back and registration is skipped. Because init builds Handlers, this must run
     * on a thread with a Looper. Example: the first call on a BLE phone creates the instance, runs
     * init and marks it registered; a second call only returns the same object.
     */
    public static LiftBluePub bleLockInit(Context context) {
        Context globalContext = context.getApplicationContext();
        boolean supportBle = isSupportBle(globalContext);
        if (null == bluelockInstance) {
            bluelockInstance = new LiftBluePub(globalContext);
            if (!supportBle) {
                return bluelockInstance;
            } else {
                bluelockInstance.init();
            }
        }

        if (!supportBle) {
            return bluelockInstance;
        }

        // hasRegis keeps registReceiver from running again on repeated bleLockInit calls;
        // bleLockUnInit clears it, so the next init registers again.
        if (!bluelockInstance.isHasRegis()) {
            bluelockInstance.registReceiver();
            bluelockInstance.setHasRegis(true);
        }
        return bluelockInstance;
    }
    // 清理资源
    public static void bleLockUnInit() {
        // Dereferences bluelockInstance, so bleLockInit must have run first. It unbinds and stops
        // the service and empties the listener list, but leaves the instance and the static single
        // callback in place, so a later bleLockInit reuses them.
        if (bluelockInstance.isHasRegis()) {
            bluelockInstance.unregistReceiver();
            bluelockInstance.setHasRegis(false);
        }
        bluelockInstance.unBindService();
        bluelockInstance.clearResultCallBackList();
    }

    private void unBindService() {
        // unbindService is called whenever a binding was made, also while the bind is pending or
        // after onServiceDisconnected has cleared the service reference.
        if (serviceConnection != null) {
            // serviceConnection is cleared right after this, so a second call does not unbind the
            // same connection twice, which Android rejects with IllegalArgumentException.
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }

        if (bluetoothBoardService != null) {
            // After the service stops, the reference is cleared so requests report -1 until
            // connectDevice binds again.
            bluetoothBoardService.stopSelf();
            bluetoothBoardService = null;
        }
    }
    private void clearResultCallBackList() {
        // The null check covers an instance whose init never ran. The list object itself is kept,
        // so listeners can be added again after uninit.
        if (resultCallBackList != null) {
            resultCallBackList.clear();
        }
    }

    /**
     * Only sets the flag; bleLockInit then sets the same flag through setHasRegis.
     */
    public void registReceiver() {
        if (!hasRegis) {
            hasRegis = true;
        }
    }

    public void unregistReceiver() {
    }
    /**
     * Reads the adapter's enabled state through the system BluetoothManager rather than through
     * the stored adapter, so it works with any context passed in.
     */
    private static boolean isBleEnabled(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager.getAdapter().isEnabled();
    }
    /**
     * Checks the system feature flag, which reflects the hardware, not whether Bluetooth is
     * currently switched on.
     */
    private static boolean isSupportBle(Context context) {
        return (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE));
    }
    /**
     * Adds the listener unless that very object is already present. The check uses reference
     * identity, so two equal but distinct listeners are both kept. Needs init to have created the
     * list.
     */
    @Override
    public void addResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack) {
        boolean contain = false;
        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
            if (mBlueLockPubCallBack == resultCallBack) {
                contain = true;
                break;
            }
        }
        if (!contain) {
            resultCallBackList.add(mBlueLockPubCallBack);
        }
    }
    /**
     * Removes the listener only if that exact object is registered; an unregistered or null
     * argument leaves the list unchanged.
     */
    @Override
    public void removeResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack) {
        boolean contain = false;
        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
            if (resultCallBack == mBlueLockPubCallBack) {
                contain = true;
                break;
            }
        }
        if (contain) {
            resultCallBackList.remove(mBlueLockPubCallBack);
        }
    }
    /**
     * Sends a global broadcast whose action is broadCastType, with extras dataType and dataArg1.
     * For a scanned device that is action scanDevice, dataType empty and dataArg1 the device
     * address.
     */
    public void sendBroadCast(String broadCastType, String type, String msg) {
        Intent intent = new Intent(broadCastType);
        intent.putExtra("dataType", type);
        intent.putExtra("dataArg1", msg);
        mContext.sendBroadcast(intent);
    }
    /**
     * Builds what a running instance needs: the listener list, the scan callback, the timeout
     * handler, the adapter, the scan handler and the filters. mScanDeivceHandler must exist before
     * any scan or service bind posts to it.
     */
    private void init() {
        // 初始化广播结果接受集合
        resultCallBackList = new ArrayList<>();
        // 初始化扫描回调函数
        initScallCallBack();
        initHandler();
        BluetoothManager mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        // 延时操作
        mScanDeivceHandler = new Handler();
        intentFilters = new IntentFilter();
        intentFilters.addAction("scanDevice");
        intentFilters.addAction("bondDevice");
        intentFilters.addAction("connDevice");
        intentFilters.addAction("dataArrive");
        intentFilters.addAction("serviceAction");
        bluetoothStateFilters = new IntentFilter();
        bluetoothStateFilters.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // When Bluetooth is off, enable is requested on a separate thread and init returns without
        // waiting. The adapter may still be off when the first request arrives; bleInit would
        // report -5 in that window.
        if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth adapter isn't enabled
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mBluetoothAdapter.enable();
                }
            }).start();
        }
    }
    /**
     * Each timeout case calls the matching callback with -6 as the status, and -6, null or 0 in
     * the data places, first on the single callback and then on each listener.
     */
    private void initHandler() {
        // Add the handler that if the interface could not call back in
        // the given time
        interfaceCallTimeOutHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // connectDevice
                    case MSG_WHAT_INTERFACE_CONNECT_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.connectDeviceCallBack(-6, -6);
                        }
                        // Listeners are iterated on the handler thread. Adding or removing a
                        // listener from inside one of these callbacks changes the list during
                        // iteration, and ArrayList then throws ConcurrentModificationException.
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.connectDeviceCallBack(-6, -6);
                        }
                        break;
                    // disconnectDevice
                    case MSG_WHAT_INTERFACE_DISCONN_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.disconnectDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.disconnectDeviceCallBack(-6, -6);
                        }
                        break;
                    // readVerInfo
                    case MSG_WHAT_INTERFACE_READVERINFO_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.readVerInfoCallBack(-6, null, null, 0);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.readVerInfoCallBack(-6, null, null, 0);
                        }
                        break;
                    // readDeviceInfo
                    case MSG_WHAT_INTERFACE_READDEVINFO_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.readDeviceInfoCallBack(-6, null, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.readDeviceInfoCallBack(-6, null, -6);
                        }
                        break;
                    // readDeviceConfig
                    case MSG_WHAT_INTERFACE_READDEVCONFIG_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
                        }
                        break;
                    //setDeviceConfig
                    case MSG_WHAT_INTERFACE_SETDEVCONFIG_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.setDeviceConfigCallBack(-6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.setDeviceConfigCallBack(-6);
                        }
                        break;
                    // modifyDevicePassword
                    case MSG_WHAT_INTERFACE_MODDEVPSW_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.modifyDevicePasswordCallBack(-6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.modifyDevicePasswordCallBack(-6);
                        }
                        break;
                    // modifyDeviceName
                    case MSG_WHAT_INTERFACE_MODDEVNAME_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.modifyDeviceNamCallBack(-6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.modifyDeviceNamCallBack(-6);
                        }
                        break;
                    // openDevice
                    case MSG_WHAT_INTERFACE_OPENDEV_CALL_TIME_OUT:
                        // The open, close, user-id and extended-open timeouts all report
                        // openCloseDeviceCallBack(-6, -6), so a listener cannot tell from the
                        // arguments which of them timed out.
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        break;
                    // closeDevice
                    case MSG_WHAT_INTERFACE_CLOSEDEV_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        break;
                    // resetDevice
                    case MSG_WHAT_INTERFACE_RESETDEV_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.resetDeviceCallBack(-6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.resetDeviceCallBack(-6);
                        }
                        break;
                    // openDevice userid
                    case MSG_WHAT_INTERFACE_OPENDEVWITHUSERID_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        break;
                    // openDeviceExt
                    case MSG_WHAT_INTERFACE_OPENDEVEX_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        break;
                    // closeDevice userid
                    case MSG_WHAT_INTERFACE_CLOSEDEVWITHUSERID_CALL_TIME_OUT:
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(-6, -6);
                        }
                        break;
                    // Unknown what codes are ignored.
                    default:
                        break;
                }
            }
        };
    }
    /**
     * Cancels every pending request timeout by what code. Each of the fourteen codes must be
     * listed here, or a stale timeout could fire after a newer request.
     */
    private void restoreInterfaceCallTimeoutMsg() {
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_CONNECT_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_DISCONN_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_READVERINFO_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_READDEVINFO_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_READDEVCONFIG_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_SETDEVCONFIG_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_MODDEVPSW_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_MODDEVNAME_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_OPENDEV_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_CLOSEDEV_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_RESETDEV_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_OPENDEVWITHUSERID_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_OPENDEVEX_CALL_TIME_OUT);
        interfaceCallTimeOutHandler.removeMessages(MSG_WHAT_INTERFACE_CLOSEDEVWITHUSERID_CALL_TIME_OUT);
    }
    /**
     * Keeps at most one timeout pending: any earlier one is removed, then msgWhat is posted for
     * 5000 ms later. Example: readVerInfo at t=0 and then resetDevice at t=2000 leave only the
     * reset timeout, due at t=7000.
     */
    private void appendInterfaceCallTimeoutMsg(int msgWhat) {
        restoreInterfaceCallTimeoutMsg();
        interfaceCallTimeOutHandler.sendEmptyMessageDelayed(msgWhat, MSG_WHAT_INTERFACE_CALL_TIME_OUT);
    }
    /**
     * Arms a timeout only for a request that will not be answered at once. Its three tests mirror
     * the caller's own checks, so serviceFoundNeeded must be false exactly for callers that skip
     * the isServiceFound test. Example: with the service bound and found but the device
     * disconnected, nothing is posted and the caller reports -2.
     */
    private void appendInterfaceCallTimeoutMsg(int msgWhat, LEDevice leDevice, boolean serviceFoundNeeded) {
        if (bluetoothBoardService == null
                || (serviceFoundNeeded && !bluetoothBoardService.isServiceFound())
                || BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
            // The request reports -1 or -2 at once, so no timeout is left pending for it.
            restoreInterfaceCallTimeoutMsg();
        } else {
            appendInterfaceCallTimeoutMsg(msgWhat);
        }
    }
    /**
     * Starts a scan lasting time milliseconds when enable is true, or stops the scan at once when
     * it is false. A call made while the adapter is on and a scan is running is ignored, so its
     * time does not extend the current scan.
     */
    private void scanLeDevice(final boolean enable, final int time) {
        if (mBluetoothAdapter.isEnabled() && mScanning) {
            // A scan is already running
            return;
        }
        if (enable) {
            // The stop is scheduled before the scan starts, so every started scan ends after time
            // milliseconds. stopScanDevice does not remove this runnable. The end callback with 0
            // still arrives at that time, even after an early stop, unless a new scan replaces it.
            if (mScanEndRunnable != null) {
                // Removing the old end task also keeps it from stopping this new scan early when
                // the previous scan was stopped before its own end.
                mScanDeivceHandler.removeCallbacks(mScanEndRunnable);
            }
            mScanEndRunnable = new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared and the scan stopped before any listener is told, so a
                    // listener may start a new scan from inside scanDeviceEndCallBack.
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                    if (sBlueLockPubCallBack != null) {
                        List<LEDevice> leDevices = new ArrayList<>();
                        sBlueLockPubCallBack.scanDeviceEndCallBack(0);
                    }
                    for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                        resultCallBack.scanDeviceEndCallBack(0);
                    }
                }
            };
            mScanDeivceHandler.postDelayed(mScanEndRunnable, time);
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }
    /**
     * Builds the scan callback. Each result is reposted with a 1 ms delay to mScanDeivceHandler,
     * so receivers run on the thread that ran init rather than the thread that delivered the
     * result.
     */
    private void initScallCallBack() {
        mLeScanCallback = new BluetoothAdapter.LeScanCallback() {// 匹配蓝牙设备
            @Override
            public void onLeScan(BluetoothDevice bluetoothDevice, int rssi,
                                 byte[] bytes) {
                mScanDeivceHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Devices without both a name and an address are dropped and never reach a
                        // listener or the scanDevice broadcast. Results are not deduplicated, so
                        // one device can be reported many times during a scan.
                        if (bluetoothDevice != null && bluetoothDevice.getAddress() != null
                                && bluetoothDevice.getName() != null
                                && !bluetoothDevice.getAddress().isEmpty()
                                && !bluetoothDevice.getName().isEmpty()) {
                            sendBroadCast("scanDevice", "", bluetoothDevice.getAddress());
                            if (sBlueLockPubCallBack != null) {
                                // A fresh LEDevice is built for the single callback and again for
                                // each listener, so a change one receiver makes to its object does
                                // not reach the others. The status is always 0, and rssi is both
                                // stored on the device and passed separately.
                                LEDevice leDevice = new LEDevice(bluetoothDevice.getAddress(),
                                        bluetoothDevice.getName());
                                leDevice.setRssi(rssi);
                                sBlueLockPubCallBack.scanDeviceCallBack(
                                        leDevice,
                                        0, rssi);
                            }
                            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                                LEDevice leDevice = new LEDevice(bluetoothDevice.getAddress(),
                                        bluetoothDevice.getName());
                                leDevice.setRssi(rssi);
                                resultCallBack.scanDeviceCallBack(leDevice,
                                        0, rssi);
                            }
                        }
                    }
                }, 1);

            }
        };
    }
    /**
     * Returns the static single callback, which the whole class shares and which bleLockUnInit
     * does not clear.
     */
    public BlueLockPubCallBack getResultCallBack() {
        return sBlueLockPubCallBack;
    }
    /**
     * Replaces, rather than adds to, the one callback that hears results before the listener list;
     * passing null silences it.
     */
    @Override
    public void setResultCallBack(BlueLockPubCallBack mBlueLockPubCallBack) {
        sBlueLockPubCallBack = mBlueLockPubCallBack;
    }
    /**
     * True from a scan's start until its end task runs or stopScanDevice is called.
     */
    public boolean ismScanning() {
        return mScanning;
    }
    /**
     * Writing this flag changes whether scanLeDevice treats a scan as running: setting it true
     * while the adapter is on makes the next scanDevice call do nothing.
     */
    public void setmScanning(boolean mScanning) {
        this.mScanning = mScanning;
    }
    /**
     * Tells whether bleLockInit has done its registration step; bleLockUnInit resets it.
     */
    public boolean isHasRegis() {
        return hasRegis;
    }
    public void setHasRegis(boolean hasRegis) {
        this.hasRegis = hasRegis;
    }
    /**
     * Null until init has run.
     */
    public IntentFilter getIntentFilter() {
        return intentFilters;
    }

    /**
     * Checks the given context rather than the instance. It returns -4 when the phone has no BLE
     * feature, otherwise -5 when the adapter is off, otherwise 0. The -4 case returns directly
     * while -5 is only stored, so a phone without BLE gets -4 even with Bluetooth off.
     */
    @Override
    public int bleInit(Context arg0) {

        int ret = 0;
        if (!isBleEnabled(arg0)) {
            ret = -5;
        }
        if (!isSupportBle(arg0)) {
            return -4;
        }

        return ret;
    }

    /**
     * Goes through the static instance, so bleLockInit must have set it. arg0 is the scan length
     * in milliseconds: 10000 ends the scan and reports scanDeviceEndCallBack(0) ten seconds later.
     */
    @Override
    public void scanDevice(int arg0) {
            bluelockInstance.scanLeDevice(true, arg0);

    }

    /**
     * Stops the adapter scan and clears the flag only when a scan is marked running; otherwise it
     * does nothing.
     */
    @Override
    public void stopScanDevice() {

        if (mScanning) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            mScanning = false;
        }
    }

    /**
     * Arms the connect timeout without state checks, so a connect that does not finish in 5000 ms
     * reports connectDeviceCallBack(-6, -6). With a bound service it connects and broadcasts
     * bondDevice at once, which needs a non-null leDevice. Otherwise it binds the service with
     * BIND_AUTO_CREATE, and the connect happens later in ServiceConn.onServiceConnected.
     */
    @Override
    public void connectDevice(LEDevice leDevice) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_CONNECT_CALL_TIME_OUT);
        if (bluetoothBoardService != null) {
            bluetoothBoardService.connect(leDevice.getDeviceAddr());
            sendBroadCast("bondDevice", "DEVICE_BONDED_STATE", leDevice.getDeviceAddr());
        } else {
            Intent gattServiceIntent = new Intent(mContext, LiftBluetoothBoardService.class);
            serviceConnection = new ServiceConn(mContext, leDevice);
            mContext.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The timeout is armed even when no service is bound. In that case nothing is disconnected,
     * and the only report is disconnectDeviceCallBack(-6, -6) 5000 ms later.
     */
    @Override
    public void disconnectDevice(LEDevice leDevice) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_DISCONN_CALL_TIME_OUT);
        if (bluetoothBoardService != null) {
            bluetoothBoardService.disconnect();
        }
    }
    @Override
    public LEDevice getOperateLEDevice() {


        return null;
    }
    /**
     * Arms the timeout only when the service is bound, found and connected. Otherwise it reports
     * at once: -1 when there is no service or it is not found, -2 when the device is not
     * connected, with empty strings and 0. In the connected case nothing is reported here, so the
     * -6 timeout fires after 5000 ms unless another request replaces it.
     */
    @Override
    public void readVerInfo(LEDevice leDevice) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_READVERINFO_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    // The single callback hears about the disconnect first, then every listener.
                    sBlueLockPubCallBack.readVerInfoCallBack(
                            -2, "", "", 0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.readVerInfoCallBack(-2, "", "", 0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.readVerInfoCallBack(
                        -1, "", "", 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.readVerInfoCallBack(-1, "", "", 0);
            }
        }

    }
    /**
     * Same flow as readVerInfo, with the fixed string "00000000" and 0 as data in the immediate -1
     * and -2 reports.
     */
    @Override
    public void readDeviceInfo(LEDevice leDevice, String operPasswd) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_READDEVINFO_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.readDeviceInfoCallBack(
                            -2, "00000000"
                            , 0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.readDeviceInfoCallBack(
                            -2, "00000000", 0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.readDeviceInfoCallBack(
                        -1, "00000000", 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.readDeviceInfoCallBack(
                        -1, "00000000", 0);
            }
        }

    }
    @Override
    public void modifyDevicePassword(LEDevice leDevice, String operPasswd, String oldPasswd, final String newPasswd) {
    }
    /**
     * Same checks as readVerInfo, reporting modifyDeviceNamCallBack(-1) or (-2) at once; otherwise
     * the name timeout is left to fire after 5000 ms.
     */
    @Override
    public void modifyDeviceName(LEDevice leDevice, String operPasswd, String oldPasswd, String newName) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_MODDEVNAME_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.modifyDeviceNamCallBack(
                            -2);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.modifyDeviceNamCallBack(
                            -2);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.modifyDeviceNamCallBack(
                        -1);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.modifyDeviceNamCallBack(
                        -1);
            }
        }

    }

    @Override
    public void openDevice(LEDevice leDevice, String operPasswd, String username, int openTime) {

    }

    /**
     * Unlike the open requests, this checks only that a service is bound, not that its GATT
     * service was found, so it passes false to the timeout helper. A bound service with a
     * connected device gets the timeout; anything else gets -1 or -2 at once.
     */
    @Override
    public void closeDevice(LEDevice leDevice, String operPasswd, String username) {

        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_CLOSEDEV_CALL_TIME_OUT, leDevice, false);
        if (bluetoothBoardService != null) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
        }

    }
    /**
     * Needs the service bound and found and the device connected; otherwise it reports
     * openCloseDeviceCallBack(-1, 0) or (-2, 0) at once. With all three met, it only arms the open
     * timeout.
     */
    @Override
    public void openDevice(LEDevice leDevice, String operPasswd, String username) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_OPENDEV_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
        }
    }
    /**
     * Same flow as openDevice under its own what code, so its timeout and the openDevice timeout
     * replace each other.
     */
    public void openDeviceUserId(LEDevice leDevice, String operPasswd, String username, String strUserId) {
            appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_OPENDEVWITHUSERID_CALL_TIME_OUT, leDevice, true);
            if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
                if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                    // Device has disconnected with the mobile phone.
                    if (sBlueLockPubCallBack != null) {
                        sBlueLockPubCallBack.openCloseDeviceCallBack(
                                -2,
                                0);
                    }
                    for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                        resultCallBack.openCloseDeviceCallBack(
                                -2,
                                0);
                    }
                }
            } else {
                // The service isn't found yet
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.openCloseDeviceCallBack(
                            -1, 0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.openCloseDeviceCallBack(
                            -1, 0);
                }
            }
        }

    /**
     * Same flow as openDevice, using the extended-open timeout code.
     */
    @Override
    public void openDeviceExt(LEDevice leDevice, String operPasswd, String username) {

        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_OPENDEVEX_CALL_TIME_OUT, leDevice, true);

                if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
                    if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                        // Device has disconnected with the mobile phone.
                        if (sBlueLockPubCallBack != null) {
                            sBlueLockPubCallBack.openCloseDeviceCallBack(
                                    -2,
                                    0);
                        }
                        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                            resultCallBack.openCloseDeviceCallBack(
                                    -2,
                                    0);
                        }
                    }
                } else {
                    // The service isn't found yet
                    if (sBlueLockPubCallBack != null) {
                        sBlueLockPubCallBack.openCloseDeviceCallBack(
                                -1, 0);
                    }
                    for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                        resultCallBack.openCloseDeviceCallBack(
                                -1, 0);
                    }
                }
            }

    /**
     * Mirrors closeDevice: a bound service is enough to pass the first check, and false goes to
     * the timeout helper to match.
     */
    @Override
    public void closeDeviceUserId(LEDevice leDevice, String operPasswd, String username, String strUserId) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_CLOSEDEVWITHUSERID_CALL_TIME_OUT, leDevice, false);
        if (bluetoothBoardService != null) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.openCloseDeviceCallBack(
                            -2,
                            0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.openCloseDeviceCallBack(
                        -1, 0);
            }
        }

    }
    @Override
    public void openDeviceUserId(LEDevice leDevice, String operPasswd, String username, String strUserId, String cardid) {
    }

    /**
     * Same checks as readVerInfo, reporting resetDeviceCallBack(-1) or (-2) at once; otherwise the
     * reset timeout is left to fire after 5000 ms.
     */
    @Override
    public void resetDevice(LEDevice leDevice, String operPasswd, String username) {
        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_RESETDEV_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.resetDeviceCallBack(
                            -2);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.resetDeviceCallBack(
                            -2);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.resetDeviceCallBack(
                        -1);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.resetDeviceCallBack(
                        -1);
            }
        }

    }
    /**
     * Performs the -1 and -2 checks but arms no timeout and cancels none, so a timeout from an
     * earlier request keeps running across this call.
     */
    @Override
    public void registeDevice(LEDevice leDevice, String operPasswd, String username, String serDescription) {
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.registeDeviceCallBack(
                            -2);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.registeDeviceCallBack(
                            -2);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.registeDeviceCallBack(
                        -1);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.registeDeviceCallBack(
                        -1);
            }
        }
    }
    /**
     * Same flow as readVerInfo, with zeros as config values in the immediate -1 and -2 reports,
     * while the timeout reports -6 in every place.
     */
    @Override
    public void readDeviceConfig(LEDevice leDevice, String operPasswd, String userName) {

        appendInterfaceCallTimeoutMsg(MSG_WHAT_INTERFACE_READDEVCONFIG_CALL_TIME_OUT, leDevice, true);
        if ((bluetoothBoardService != null) && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.readDeviceConfigCallBack(
                            -2, 0, 0, 0, 0);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.readDeviceConfigCallBack(
                            -2, 0, 0, 0, 0);
                }
            }
        } else {
            // The service isn't found yet
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.readDeviceConfigCallBack(
                        -1, 0, 0, 0, 0);
            }
            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.readDeviceConfigCallBack(
                        -1, 0, 0, 0, 0);
            }
        }


    }
    /**
     * Reports only to the single callback, never to the listener list, and arms no timeout. It
     * skips the isServiceFound test: -1 when no service is bound, -2 when one is bound but the
     * device is not connected, and nothing otherwise.
     */
    @Override
    public void readClock(LEDevice leDevice, String operPasswd, String userName) {
        // Check whether the device has been connected
        if (bluetoothBoardService == null) {
            if (sBlueLockPubCallBack != null) {
                sBlueLockPubCallBack.readClockCallBack(
                        -1,
                        0,0,0,0,0,0);
            }
        } else {
            if (BluetoothProfile.STATE_CONNECTED !=
                    bluetoothBoardService.getConnectionState(leDevice)) {
                // Device has disconnected with the mobile phone.
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.readClockCallBack(
                            -2,
                            0,0,0,0,0,0);
                }
            }
        }

    }
    @Override
    public void setClock(LEDevice leDevice, String operPasswd, String userName, int year, int month, int day, int hour, int minute, int second) {

    }
    @Override
    public void setDefaultDevice(LEDevice leDevice, String operPasswd, String userName) {

    }
    @Override
    public void setDeviceConfig(LEDevice leDevice, String operPasswd, String userName, int lastopen, int autoclose, int openduration, int outputtime) {

    }
    @Override
    public void addPaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData, String openTime, int validCount, int sendMsg, int wiegand) {

    }
    @Override
    public void deletePaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData) {

    }
    @Override
    public void readPaswdAndCardKey(LEDevice leDevice, String operPasswd, String userName, int idType) {

    }
    @Override
    public void flashAddKey(LEDevice leDevice, String operPasswd, String userName, int format, List userData, List userData2) {

    }
    @Override
    public void flashDeleteKey(LEDevice leDevice, String operPasswd, String userName, int idType, String userData) {

    }
    @Override
    public void setLockMode(int mode, List userdata, boolean setting) {

    }
    @Override
    public void initDevicePassword(LEDevice leDevice, String operPasswd, String userName, String openTime) {

    }
    @Override
    public void configServer(LEDevice leDevice, String operPasswd, String userName, int wifimode, int serverip, int serverport, int timeout, int tcpHeart, String url) {

    }
    @Override
    public void configWifiHeartBeat(LEDevice leDevice, String operPasswd, String userName, int wifimode, int interval) {

    }
    @Override
    public void configWifiSSID(LEDevice leDevice, String operPasswd, String userName, String ssid) {

    }
    @Override
    public void configWifiPassword(LEDevice leDevice, String operPasswd, String userName, String strPwd) {

    }
    /**
     * Notifies the callbacks that the service has been found.
     *
     * @param requestType
     * @param msgType
     */
    private void dowithServiceFound(String requestType, String msgType) {
        // msgType must parse as a decimal int, or Integer.parseInt throws NumberFormatException
        // before anyone is told. Example: "3" gives servicefoundCallBack(0, 3) to the single
        // callback and then to each listener.
        if (sBlueLockPubCallBack != null) {
            sBlueLockPubCallBack.servicefoundCallBack(0,
                    Integer.parseInt(msgType));
        }
        for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
            resultCallBack.servicefoundCallBack(0, Integer.parseInt(msgType));
        }
    }

    /**
     * Like registeDevice, it checks and reports -1 or -2 at once, with -1 in the input-status
     * place, but posts and cancels no timeout.
     */
    @Override
    public void readInputStatus(LEDevice leDevice, String operPasswd,
                                String userName) {
        if ((bluetoothBoardService != null)
                && (bluetoothBoardService.isServiceFound())) {
            if (BluetoothProfile.STATE_CONNECTED != bluetoothBoardService
                    .getConnectionState(leDevice)) {
                // Device is disconnected
                if (sBlueLockPubCallBack != null) {
                    sBlueLockPubCallBack.readInputStatusCallBack(
                            -2, -1);
                }
                for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                    resultCallBack.readInputStatusCallBack(
                            -2, -1);
                }
            }
        } else {
            // The service isn't found yet
            if (null != sBlueLockPubCallBack) {
                sBlueLockPubCallBack.readInputStatusCallBack(
                        -1, -1);
            }

            for (BlueLockPubCallBack resultCallBack : resultCallBackList) {
                resultCallBack.readInputStatusCallBack(
                        -1, -1);
            }
        }

    }

    @Override
    public void adjustSensitivity(LEDevice leDevice, String operPasswd,
                                  String userName, int sensitivity) {

    }

    @Override
    public void openLockWithUserSign(LEDevice leDevice, String operPasswd,
                                     int userSign) {

    }

    /**
     * Reports STATE_DISCONNECTED while no service is bound; otherwise it returns the service's
     * connection state for dev, which the request methods compare against STATE_CONNECTED.
     */
    @Override
    public int getDeviceStatus(LEDevice dev) {
        if (null == bluetoothBoardService) {
            return BluetoothProfile.STATE_DISCONNECTED;
        } else {
            return bluetoothBoardService.getConnectionState(dev);
        }

    }

    @Override
    public String getBleSerial() {
        return null;
    }

    @Override
    public void preOneKey() {

    }
}
