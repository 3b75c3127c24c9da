/*
 * Runs a Bluetooth LE lift-floor selection as RxJava chains that all pass one shared
 * AccessCredentialsLiftArg from stage to stage. The full flow logs the user in, keeps only
 * lift-control credentials, narrows them by a floor typed on a keypad and lets the user pick one.
 * It then scans for a reader whose name contains a gate name of that credential, connects, writes
 * a generated hex command and disconnects. Each stage writes its result into the shared arg, such
 * as the matched device, the matched access control and the connected device, and later stages
 * read those values back. Timing counters, some static and so shared by every instance, feed a
 * statistics text logged after each attempt. One error action maps each failure type to a tip and,
 * for some types, an uploaded failure record, then disconnects and re-arms the keypad flow;
 * attachView must run first because it creates the lift manager.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accesscredentials.bluelift.LiftAccessControlManager;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsLiftOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsUploadOpenDoorRecordView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsLiftArg;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.access.util.utils.AccessByteUtils;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.resource.L;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.dh.bluelock.object.LEDevice;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the lift screen that also acts as the view of the open-door record upload
 * presenter, forwarding that presenter's user and login calls to its own view.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AccessCredentialsLiftOperationPresenter extends BasePresenter<AccessCredentialsLiftOperationsView> implements AccessCredentialsUploadOpenDoorRecordView {
    /**
     * Created in attachView and null before it; isRegister and getLogMessageObservable check for
     * null, while getUserMessageObservable and openBtDeviceObservable1 use it directly and so need
     * attachView to have run.
     */
    private LiftAccessControlManager mLiftAccessControlManager;

    /**
     * Set once, on the first openBtDeviceObservable call, and never cleared here;
     * getAllStatisticsInfo reports the seconds elapsed since then.
     */
    private DateTime mStartPointTime;

    /**
     * These static timers and totals are shared by every instance; attachView clears the two
     * totals.
     */
    private static DateTime sOldDateTime = DateTime.now();
    /**
     * Holds the start of the current click: openBtDeviceObservable sets it, the scan and success
     * durations are measured from it, the 20 second cache expiry compares against it, and getTime
     * reports seconds since it.
     */
    private static DateTime sStartDateTime = DateTime.now();
    /**
     * Sum of mCurrentMillis over successful attempts, in milliseconds; divided by mSuccTime for
     * the average in getAllStatisticsInfo.
     */
    private static long sTotalMillis = 0;
    /**
     * Sum of mScanMillis over every counted scan, whether it matched or not.
     */
    private static long sScanTotalMillis = 0;
    /**
     * Static despite the m prefix. attachView resets it to zero together with the static time
     * totals.
     */
    private static int mOpenTime = 0;
    /**
     * Set just before the 50 ms delay that precedes the connect stage, so the measured connection
     * time includes that delay.
     */
    private DateTime mConnectStartDateTime = DateTime.now();
    /**
     * Reset only when a connection succeeds; if the connect stage is skipped because a device is
     * already connected, the instruction time runs from the end of that earlier connection.
     */
    private DateTime mInstructionStartDateTime = DateTime.now();
    private long mConnectTotalMillis = 0;
    /**
     * An instance field despite the s prefix; it sums mInstructionMillis over writes judged
     * successful.
     */
    private long sInstructionTotalMillis = 0;
    /**
     * The four counters below are divided by mOpenTime in getAllStatisticsInfo to give per-click
     * rates.
     */
    private int mSuccTime = 0;
    private int mScanTime = 0;
    private int mConnectTime = 0;
    private int mInstructionTime = 0;
    /**
     * The four durations below hold only the latest attempt, in milliseconds, and are overwritten
     * by each new measurement.
     */
    private long mCurrentMillis;
    private long mScanMillis;
    private long mConnectMillis;
    private long mInstructionMillis;
    /**
     * The single arg object every flow starts from; several stages take it as a parameter but also
     * read or write this field, which is the same object in each flow that starts from it.
     */
    private AccessCredentialsLiftArg mAccessCredentialsLiftArg = new AccessCredentialsLiftArg();
    /**
     * Created lazily by getAccessCredentialsUploadDoOpenDoorRecordPresenter and detached in
     * detachView.
     */
    private AccessCredentialsUploadDoOpenDoorRecordPresenter mAccessCredentialsUploadDoOpenDoorRecordPresenter;

    /**
     * Creates a new lift manager bound to the view's context and forwards both of its message
     * streams to the view log; stream errors are only printed.
     */
    @Override
    public void attachView(AccessCredentialsLiftOperationsView view) {
        super.attachView(view);
        // The click count restarts here, together with the static time totals.
        mOpenTime = 0;
        sTotalMillis = 0;
        sScanTotalMillis = 0;
        // Each attach replaces the manager; detachView stops the current one but keeps the
        // reference, so isRegister stays true afterwards.
        mLiftAccessControlManager = new LiftAccessControlManager(getContext());

        // 輸出信息日誌
        mLiftAccessControlManager.getProcessMessageObservable().subscribe(new Action1<String>() {
            @Override
            public void call(String message) {
                getView().showLog(message);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        mLiftAccessControlManager.getLogMessageObservable().subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                getView().showLog(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Turns bytes into lowercase hex, two digits per byte; null or empty input returns null. For
     * example {0x0A, (byte) 0xFF} gives "0aff", because -1 & 0xFF is 255, which prints as "ff".
     */
    public static String bytes2Hex(byte[] bytes) {
        String result = null;
        if (bytes != null && bytes.length > 0) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < bytes.length; i++) {
                //數組轉換成十六進制字符串
                String temp = Integer.toHexString(bytes[i] & 0xFF);
                // toHexString drops the leading zero for values below 16, so 0x0A would print as
                // "a" without the padding.
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * 統計連接耗時
     */
    private void calculateConnectStatistics() {
        // Called only from onConnectSuccess, so a click that reuses an open connection adds
        // nothing here. For example, a start at 1000 ms and a success at 1350 ms give
        // mConnectMillis 350.
        mConnectTime++;
        DateTime currentDateTime = DateTime.now();
        // 連接用時
        mConnectMillis = currentDateTime.getMillis() - mConnectStartDateTime.getMillis();
        mConnectTotalMillis = mConnectTotalMillis + mConnectMillis;

        // 維持本次指令開始時間為本次連接結束時間
        mInstructionStartDateTime = currentDateTime;
    }

    /**
     * 統計指令耗時
     */
    private void calculateInstructionStatistics() {
        // Called only when a write is judged successful, so failed or timed-out writes leave the
        // counter and total unchanged.
        mInstructionTime++;
        // 指令用時
        mInstructionMillis = DateTime.now().getMillis() - mInstructionStartDateTime.getMillis();
        sInstructionTotalMillis = sInstructionTotalMillis + mInstructionMillis;
    }

    /**
     * 統計掃描耗時
     */
    final void calculateScanStatistics() {
        // Measured from the click start, so it also covers the permission request and the
        // Bluetooth check. It is called both when a scan matches and when it ends without a match,
        // so mScanTime counts both outcomes.
        mScanTime++;
        // 掃描用時
        mScanMillis = DateTime.now().getMillis() - sStartDateTime.getMillis();
        sScanTotalMillis = sScanTotalMillis + mScanMillis;
    }

    /**
     * 統計成功耗時
     */
    private void calculateSuccStatistics() {
        // Measured from the click start to the success step, which runs after the 300 ms delay
        // that follows the write.
        mSuccTime++;
        // 總時間
        mCurrentMillis = DateTime.now().getMillis() - sStartDateTime.getMillis();

        sTotalMillis = sTotalMillis + mCurrentMillis;
    }

    @NonNull
    private Observable<AccessCredentialsLiftArg> chooseAccessCredentialObservable_LiftControl(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.just(mAccessCredentialsLiftArg)
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        showLog("  2.1 顯示通行證");
                        // Reads the list that filterFloorAccessCredentialObservable_LiftControl
                        // just filled, so that stage must come first.
                        List<AccessCredentialsBean> filteredAccessCredentialsList = accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList();
                        return getView().showFilteredAccessCredentialsListUi(filteredAccessCredentialsList).map(new Func1<AccessCredentialsBean, AccessCredentialsLiftArg>() {
                            @Override
                            public AccessCredentialsLiftArg call(AccessCredentialsBean accessCredentialsBean) {
                                accessCredentialsLiftArg.setOccurrenceTime(DateTime.now());
                                accessCredentialsLiftArg.setSelectedAccessCredentials(accessCredentialsBean);

                                showLog("  2.2 點選出通行證：\n     區域ID" + accessCredentialsBean.getAccessAreaId() + " - 樓層" + accessCredentialsBean.getAccessAreaDetails().getAccessAreaNo());
                                getView().showLog("     選中區域：" + accessCredentialsBean.toString());
                                for (AccessControlBean accessControlBean : accessCredentialsBean.getAccessAreaDetails().getAccessControlList()) {
                                    getView().showLog("       可前往：" + accessControlBean.toString());
                                }
                                return accessCredentialsLiftArg;
                            }
                        });
                    }
                });
    }

    /**
     * 獲取是否有合適的設備
     *
     * @param accessCredentialsLiftArg
     * @return
     */
    @NonNull
    final boolean chooseScanRightDevice(AccessCredentialsLiftArg accessCredentialsLiftArg) {
        // 迭代器轉List
        ArrayList<Map.Entry<String, BleDevice>> scanedBleDeviceMapEntryList = new ArrayList<>(accessCredentialsLiftArg.getScanedBleDeviceMap().entrySet());

        // 綁定的通道
        ArrayList<AccessControlBean> accessControlList = accessCredentialsLiftArg.getSelectedAccessCredentials().getAccessAreaDetails().getAccessControlList();

        // 有無連接設備
        for (Map.Entry<String, BleDevice> stringBleDeviceEntry : scanedBleDeviceMapEntryList) {
            BleDevice bleDevice = stringBleDeviceEntry.getValue();

            // 倒著找
            for (int i = accessControlList.size() - 1; i >= 0; i--) {
                AccessControlBean accessControlBean = accessControlList.get(i);

                String gateName = accessControlBean.getGateName();
                String deviceName1 = bleDevice.getDevice().getName();
                String hardwareType = accessControlBean.getHardwareType();
                // A device matches only when it has a non-empty name that contains the gate name
                // and the control's hardware type is exactly "4"; String.contains("") is true, so
                // an empty gate name matches any named device.
                if (!TextUtils.isEmpty(deviceName1) && deviceName1.contains(gateName) && "4".equals(hardwareType)) {
                    // 設置 mAccessCredentialsLiftArg 參數
                    mAccessCredentialsLiftArg.setScanRightDevice(bleDevice);
                    mAccessCredentialsLiftArg.setScanRightAccessControl(accessControlBean);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Subscribes to the keypad-driven click flow. On success it uploads a record with the success
     * flag and logs statistics; errors go to getOnErrorAction, which calls this method again, so
     * every failed attempt waits for the next keypad input.
     */
    private void clickOpenDoor_LiftControl_impl() {
        clickOpenDoor_LiftControl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessCredentialsLiftArg>() {
                    @Override
                    public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {

                        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(accessCredentialsLiftArg, true);
                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                        showLog(getAllStatisticsInfo());

                        dismissLoadingDialog();
                    }
                }, getOnErrorAction());
    }

    /**
     * Wraps the fastble connect call in an Observable that emits the shared arg once and completes
     * on success. On failure it ends in an error; if the subscriber is already gone, it
     * disconnects instead.
     */
    private Observable<AccessCredentialsLiftArg> connectBleObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
            @Override
            public void call(final Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                BleGattCallback bleGattCallback = new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);
                        BleDevice scanRightDevice = accessCredentialsLiftArg.getScanRightDevice();
                        showLog("  3.3.2  開始連接");
                        showLog("     藍牙設備" + scanRightDevice.getName() + "（" + scanRightDevice.getMac() + "），強度為" + scanRightDevice.getRssi());
                        showLog("     》》》》連接中》》》》》》》》》》》》");
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        showLog("  3.3.4 藍牙連接失敗");
                        showLog("     " + bleDevice.getName() + "（" + bleDevice.getMac() + "），強度為" + bleDevice.getRssi());
                        String description = exception.getDescription();
                        int code = exception.getCode();

                        L.d("藍牙連接失敗" + description, "");
                        showLog("     失敗lCode = " + String.valueOf(code));
                        showLog("     失敗lDescription = " + String.valueOf(description));

                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            // Code 100 is turned into TimeoutException, which getOnErrorAction
                            // handles with the timeout tip; every other code becomes
                            // DeviceConnectionFailedException4.
                            subscriber.onError(code == 100 ? new TimeoutException() : new DeviceConnectionFailedException4());
                            return;
                        }
                        disconnectBleDevice();
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        // Stored on the shared arg because sendInstructionObservable, isConnected
                        // and detachView all read the connected device from there.
                        mAccessCredentialsLiftArg.setBleConnectedDevice(bleDevice);
                        showLog("  3.3.5 藍牙連接成功");
                        showLog("      " + bleDevice.getName() + "（" + bleDevice.getMac() + "），強度為" + bleDevice.getRssi());
                        showLog("      gatt = " + gatt.toString());
                        // 計時
                        calculateConnectStatistics();
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext(mAccessCredentialsLiftArg);
                            subscriber.onCompleted();
                            return;
                        }
                        disconnectBleDevice();
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);
                        showLog("      isActiveDisConnected = " + isActiveDisConnected + "; device = " + device.getName() + "; gatt = " + gatt.getDevice() + "; status" + status);
                        showLog("  3.4 ！！！！！藍牙斷開成功！！！！！！");
                    }
                };

                // The timeout comes from the matched access control and is set on the BleManager
                // singleton before connect, so this attempt uses it and later connects keep it
                // until it is changed.
                BleManager.getInstance().setConnectOverTime(accessCredentialsLiftArg.getScanRightAccessControl().getAndroidConnectionTimeout());
                BleManager.getInstance().connect(accessCredentialsLiftArg.getScanRightDevice(), bleGattCallback);
            }
        });
    }

    /**
     * Detaches with retainInstance false.
     */
    private void detachAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter != null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.detachView(false);
        }
    }

    /**
     * 断开已经提供的所有蓝牙连接
     */
    private void disconnectBleDevice() {
        mAccessCredentialsLiftArg.getBleConnectedDevice();

        String timeStr = getTime();
        String s = "\n-----時間：" + timeStr;
        L.d("bluetooth_method+++++", s);
        showLog(s);
        showLog("  3.5 關閉藍牙!!!!!!!!!!");

        BleManager.getInstance().disconnectAllDevice();
    }

    @NonNull
    private Observable<AccessCredentialsLiftArg> filterAccessCredentialsObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return getView().getOriginalLiftAccessCredentialsObservable()
                .doOnNext(new Action1<List<AccessCredentialsBean>>() {
                    @Override
                    public void call(List<AccessCredentialsBean> accessCredentialsList) {
                        showLog("  1.1 獲取全部的通行證");
                    }
                })
                .flatMap(new Func1<List<AccessCredentialsBean>, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(List<AccessCredentialsBean> accessCredentialsList) {
                        // Clearing first keeps a repeated emission from adding the same
                        // credentials twice.
                        accessCredentialsLiftArg.getOriginalAccessCredentialsBeanList().clear();
                        for (AccessCredentialsBean accessCredentialsBean : accessCredentialsList) {
                            getView().showLog("     可進區域：" + accessCredentialsBean.toString());
                            if (accessCredentialsBean.getAccessAreaDetails().isLiftControl()) {
                                accessCredentialsLiftArg.getOriginalAccessCredentialsBeanList().add(accessCredentialsBean);
                                for (AccessControlBean accessControlBean : accessCredentialsBean.getAccessAreaDetails().getAccessControlList()) {
                                    getView().showLog("       可前往：" + accessControlBean.toString());
                                }
                            }
                        }

                        showLog("  1.2 筛选屬於梯控区域的通行證");
                        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
                            @Override
                            public void call(Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                                // 沒有梯控通行證
                                if (accessCredentialsLiftArg.getOriginalAccessCredentialsBeanList().size() <= 0) {
                                    subscriber.onError(new NoAccessCredentialsException1());
                                    return;
                                }
                                subscriber.onNext(accessCredentialsLiftArg);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    @NonNull
    private Observable<AccessCredentialsLiftArg> filterFloorAccessCredentialObservable_LiftControl(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return getView().getKeyboardFloorObservable()
                .map(new Func1<String, AccessCredentialsLiftArg>() {
                    @Override
                    public AccessCredentialsLiftArg call(String floor) {
                        accessCredentialsLiftArg.setFilterFloor(floor);
                        List<AccessCredentialsBean> originalAccessCredentialsBeanList = accessCredentialsLiftArg.getOriginalAccessCredentialsBeanList();
                        if (TextUtils.isEmpty(floor)) {
                            // An empty floor keeps every lift credential. A copy is stored so that
                            // the clear() in the other branch, on a later keypress, empties the
                            // copy and never the original list.
                            accessCredentialsLiftArg.setFilteredAccessCredentialsBeanList(new ArrayList<>(originalAccessCredentialsBeanList));
                            return accessCredentialsLiftArg;
                        } else {
                            accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList().clear();
                            for (AccessCredentialsBean originalAccessCredentialsBean : originalAccessCredentialsBeanList) {
                                // The floor goes through Integer.valueOf, which drops leading
                                // zeros, so "03" matches an area number "3" but not "03". A
                                // non-numeric floor throws NumberFormatException, which map turns
                                // into an error for the stream.
                                if (originalAccessCredentialsBean.getAccessAreaDetails().getAccessAreaNo().equals(String.valueOf(Integer.valueOf(floor)))) {
                                    getView().showLog("     樓層面板選中：" + originalAccessCredentialsBean.toString());
                                    accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList().add(originalAccessCredentialsBean);

                                    for (AccessControlBean accessControlBean : originalAccessCredentialsBean.getAccessAreaDetails().getAccessControlList()) {
                                        getView().showLog("       可前往：" + accessControlBean.toString());
                                    }
                                }
                            }

                            // The floor is passed as the format argument to the resource string
                            // with "/F" appended; showUserTips also stores this text as the fail
                            // info.
                            String message = String.format(getResourceString(R.string.access_you_are_going_to) + "/F", floor);
                            showUserTips(message, "");

                            // The keyboard is hidden only after at least one match on a floor of
                            // two or more characters, so single-digit input leaves it open.
                            if (accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList().size() > 0 && floor.length() > 1) {
                                getView().showOrDismissFloorKeyboard(false);
                            }
                            return accessCredentialsLiftArg;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<AccessCredentialsLiftArg>() {
                    @Override
                    public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        getView().showAccessCredentialsListUi();
                    }
                });
    }

    @NonNull
    private AccessCredentialsUploadDoOpenDoorRecordPresenter getAccessCredentialsUploadDoOpenDoorRecordPresenter() {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter == null) {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter = new AccessCredentialsUploadDoOpenDoorRecordPresenter();
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.attachView(this);
        }
        return mAccessCredentialsUploadDoOpenDoorRecordPresenter;
    }

    /**
     * Builds a log text from the latest durations, the totals and the counters; milliseconds
     * become seconds by dividing by 1000.0. Averages divide the long total by the count first, so
     * 4501 ms over 3 successes gives 1500 ms and then 1.5 s.
     */
    private String getAllStatisticsInfo() {
        String debugInfo;
        // The elapsed part is left out until the first click has set mStartPointTime.
        if (mStartPointTime != null) {
            //注意：getMillis()獲取的是毫秒所以除以1000才是秒
            double v = (DateTime.now().getMillis() - mStartPointTime.getMillis()) / Double.valueOf(1000);
            debugInfo = "     截止當前經過" + v + "s;";
        } else {
            debugInfo = "";
        }

        return "\n本次總時長" + mCurrentMillis / Double.valueOf(1000) + "s；掃描時長" + mScanMillis / Double.valueOf(1000) + "s；連接時長" + mConnectMillis / Double.valueOf(1000) + "s；發指令時長" + mInstructionMillis / Double.valueOf(1000) + "s；\n" +
                "第" + mOpenTime + "次統計結果：" + debugInfo + "累計開門用時：" + sTotalMillis / Double.valueOf(1000) + "s；累計掃描用時：" + sScanTotalMillis / Double.valueOf(1000) + "s；累計連接用時：" + mConnectTotalMillis / Double.valueOf(1000) + "s；累計發指令用時：" + sInstructionTotalMillis / Double.valueOf(1000) + "s；\n" +
                "     當前共点击了" + mOpenTime + "次，成功" + mSuccTime + "次，成功率为" + (mSuccTime / Double.valueOf(mOpenTime)) * 100 + (mSuccTime == 0 ? "%;" : "%" + "，平均開門用時為：統計" + sTotalMillis / mSuccTime / Double.valueOf(1000) + "s；") + "\n" +
                "     其中啟動掃描" + mScanTime + "次，執行率为" + mScanTime / Double.valueOf(mOpenTime) + (mScanTime != 0 ? "%，平均掃描用時為：" + sScanTotalMillis / mScanTime / Double.valueOf(1000) + "s；" : "%;") + "\n" +
                "     其中啟動連接" + mConnectTime + "次，執行率为" + mConnectTime / Double.valueOf(mOpenTime) + (mConnectTime == 0 ? ";" : "%，平均連接用時為：" + mConnectTotalMillis / mConnectTime / Double.valueOf(1000) + "s；") + "\n" +
                "     其中發指令" + mInstructionTime + "次，執行率为" + mInstructionTime / Double.valueOf(mOpenTime) + (mInstructionTime != 0 ? "%，平均發指令用時為：" + sInstructionTotalMillis / mInstructionTime / Double.valueOf(1000) + "s；" : ";");
    }

    @Nullable
    private String getCodeStr(AccessCredentialsLiftArg accessCredentialsLiftArg) {
        // 電梯號碼
        String accessName = accessCredentialsLiftArg.getScanRightAccessControl().getAccessName();
        int liftDeviceNo = 0;
        try {
            liftDeviceNo = Integer.parseInt(accessName);
            showLog("** 電梯機號取自門禁的AccessName，为:" + String.valueOf(liftDeviceNo));
        } catch (Exception e) {
            if (TextUtils.isEmpty(accessName)) {
                showLog("！！！電梯機號設置錯誤：AccessName為空");
            } else {
                showLog("！！！電梯機號設置錯誤：AccessName應為Int值");
            }
            showLog("樓層號碼設置方式：商戶後台管理界面 → 通行電梯 → 對應電梯詳情 → 樓層設置 → 對應樓層 → 樓層編號 ");
        }

        // 樓層號碼
        String accessAreaNo = accessCredentialsLiftArg.getSelectedAccessCredentials().getAccessAreaDetails().getAccessAreaNo();
        int lFloorNo = 0;
        try {
            lFloorNo = Integer.parseInt(accessAreaNo);
            showLog("** 樓層號碼取自區域的AccessAreaNo，为:" + String.valueOf(accessAreaNo));
        } catch (Exception e) {
            if (TextUtils.isEmpty(accessAreaNo)) {
                showLog("！！！樓層號碼設置錯誤：AccessAreaNo為空");
            } else {
                showLog("！！！樓層號碼設置錯誤：AccessAreaNo應為Int值");
            }
            showLog("樓層號碼設置方式：商戶後台管理界面 → 通行區域 → 對應區域詳情 → 第三方唯一編號");
        }

        // 通行有效期結束時間
        DateTime lEndTime = accessCredentialsLiftArg.getSelectedAccessCredentials().getEndTime();
        showLog("** 結束時間取自通行證的EndTime，为:" + String.valueOf(lEndTime));

        String lPhoneNo = "5550100000";

        showLog("》》 最終拼接參數如下");
        showLog("    lPhoneNo =  " + lPhoneNo);
        showLog("    lEndTime =  " + lEndTime.toString());
        showLog("    lLiftDeviceNo =  " + String.valueOf(liftDeviceNo));
        showLog("    lFloorNo =  " + String.valueOf(lFloorNo));

        // The text returned here is converted to bytes with HexUtil.hexStringToBytes by its
        // callers before it is written.
        String codeGroup = AccessByteUtils.genOneLevelLiftCode(lPhoneNo, lEndTime, liftDeviceNo, lFloorNo);

        return codeGroup;
    }

    public AccessCredentialsLiftArg getAccessCredentialsLiftArg() {
        return mAccessCredentialsLiftArg;
    }

    public List<AccessCredentialsBean> getFilteredAccessCredentialsList() {
        return mAccessCredentialsLiftArg.getFilteredAccessCredentialsBeanList();
    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside the list; the null check in
     * selectAccessCredentials only covers null elements.
     */
    public AccessCredentialsBean getFilteredAccessCredentialsList8Position(int position) {
        return getFilteredAccessCredentialsList().get(position);
    }

    public int getFilteredAccessCredentialsListSize() {
        return getFilteredAccessCredentialsList().size();
    }

    /**
     * Returns an empty stream before attachView has created the manager.
     */
    public Observable<String> getLogMessageObservable() {
        if (mLiftAccessControlManager != null) {
            return mLiftAccessControlManager.getLogMessageObservable();
        } else {
            return Observable.empty();
        }
    }

    /**
     * Uses the manager without a null check, so it needs attachView to have run.
     */
    public Observable<AcUserMessage> getUserMessageObservable() {
        return mLiftAccessControlManager.getUserMessageObservable();
    }

    /**
     * These overrides serve the upload presenter, which uses this presenter as its view; each one
     * forwards to this presenter's own view.
     */
    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getView().getUser();
    }

    @Override
    public void showUserNoExistUiAction() {
        getView().showUserNoExistUiAction();
    }

    @Override
    public void showPermissionRejectUiAction(String content1) {
        getView().showPermissionRejectUiAction(content1);
    }

    @Override
    public void showIdentityInvalidationUiAction(String content1) {
        getView().showIdentityInvalidationUiAction(content1);
    }

    @Override
    public void showKickOutUiAction(String content1) {
        getView().showKickOutUiAction(content1);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return getView().showUserLoginUiAction();
    }

    /**
     * Parses an area number, for example "07" to 7. Empty or non-numeric input is logged and
     * returns 0.
     */
    public int handleAccessAreaNo(String areaNo) {
        int areaNoInt = 0;
        try {
            areaNoInt = Integer.parseInt(areaNo);
        } catch (Exception e) {
            e.printStackTrace();
            // 樓層區域設置錯誤，請聯繫物業管理人員
            showLog("樓層區域設置錯誤，請聯繫物業管理人員");
        }
        return areaNoInt;
    }

    /**
     * Upload results do not change this screen; both result callbacks are empty.
     */
    @Override
    public void showUploadAccessDoOpenDoorRecordSuccUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg, ResultBean resultBean) {

    }

    @Override
    public void showUploadAccessDoOpenDoorRecordFailUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg args) {
    }

    /**
     * 選擇電梯門前往的層
     *
     * @param position
     */
    public void selectAccessCredentials(int position) {
        // Only the view is updated here; the shared arg's selected credential is set by
        // chooseAccessCredentialObservable_LiftControl.
        AccessCredentialsBean accessCredentialsBean = getFilteredAccessCredentialsList8Position(position);
        if (accessCredentialsBean == null) {
            return;
        }

        getView().showSelectedAccessCredentialsUiAction(accessCredentialsBean);
    }

    /**
     * 生成指令並寫入已連接的設備
     *
     * @param accessCredentialsLiftArg
     */
    public Observable<AccessCredentialsLiftArg> sendInstructionObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
            @Override
            public void call(final Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                String timeStr = getTime();
                String s = "\n-----時間：" + timeStr;
                L.d("bluetooth_method+++++", s);
                showLog(s);

                BluetoothGattCharacteristic bluetoothGattCharacteristic = getSelectedBluetoothGattCharacteristic(accessCredentialsLiftArg);
                if (bluetoothGattCharacteristic != null) {
                    showLog("  3.4.1 生成指令 ");
                    String strForCodeBin = getCodeStr(accessCredentialsLiftArg);
                    String serviceUUID = bluetoothGattCharacteristic.getService().getUuid().toString();
                    String characteristicUUID = bluetoothGattCharacteristic.getUuid().toString();

                    byte[] codeBin = HexUtil.hexStringToBytes(strForCodeBin);

                    L.e("bluetooth_method+++++", "最終指令 " + String.valueOf(strForCodeBin));
                    showLog("     指令 = " + String.valueOf(strForCodeBin));

                    showLog("  3.4.2 發送指令 ");
                    BleWriteCallback bleWriteCallback = new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            String timeStr = getTime();
                            String s = "\n-----時間：" + timeStr;
                            L.d("bluetooth_method+++++", s);
                            showLog(s);

                            String theJustWriteStr = bytes2Hex(justWrite);
                            String s1 = "    current = " + current + " ; total = " + total + " ; justWrite = " + theJustWriteStr;
                            L.e("bluetooth_method+++++", s1);
                            showLog(s1);
                            accessCredentialsLiftArg.setWriteCallback(current, total, theJustWriteStr);
                            // The read value is only logged, and any failure to read it is
                            // swallowed so that it cannot end the write stream.
                            try {
                                byte[] readGattCharacteristicValue = getReadGattCharacteristic(mAccessCredentialsLiftArg).getValue();
                                showLog("     獲取到Code = " + String.valueOf(readGattCharacteristicValue));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // An earlier chunk waits for the rest; the last chunk emits. Only a
                            // write judged successful adds to the instruction statistics.
                            if (accessCredentialsLiftArg.isWriteSuccess()) {
                                L.e("bluetooth_method+++++", "  3.4.2 指令執行成功 ");
                                showLog("  3.4.3 指令執行成功 ");
                                calculateInstructionStatistics();
                            } else {
                                L.e("bluetooth_method+++++", "  3.4.2.0 第一次指令執行失敗 ");
                                showLog("  3.4.3.0 第一次指令執行失敗 ");
                                // A write not judged successful still emits once its last chunk is
                                // reported, so the flow goes on to the success steps.
                                if (current < total) {
                                    return;
                                }
                            }
                            subscriber.onNext(accessCredentialsLiftArg);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            String timeStr = getTime();
                            String s = "\n-----時間：" + timeStr;
                            L.d("bluetooth_method+++++", s);
                            showLog(s);

                            // 寫失敗
                            L.e("bluetooth_method+++++", "指令執行失敗");
                            showLog("  3.4.4 指令執行失敗 ");
                            String description = exception.getDescription();
                            int code = exception.getCode();

                            showLog("     失敗lCode = " + String.valueOf(code));
                            showLog("     失敗lDescription = " + String.valueOf(description));
                            // The fastble description travels in the exception message;
                            // getOnErrorAction matches on the type only.
                            subscriber.onError(new SendInstructionFailException5(description));
                        }
                    };

                    // 將指令發送至指定的GATT通道
                    BleManager.getInstance().write(accessCredentialsLiftArg.getBleConnectedDevice(), serviceUUID, characteristicUUID, codeBin, bleWriteCallback);
                } else {
                    subscriber.onError(new DeviceConnectionFailedException4());
                }
            }
        });
    }

    /**
     * True once attachView has run; detachView does not clear the manager.
     */
    public boolean isRegister() {
        return mLiftAccessControlManager != null;
    }

    @NonNull
    private Observable<AccessCredentialsLiftArg> handleBtDeviceCallbackObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.just(accessCredentialsLiftArg);
    }

    /**
     * Shows the tip and stores it together with a failure tag as the arg's fail info. For example,
     * a tip followed by "[連接藍牙讀頭失敗]" becomes the fail info a later failure upload carries.
     */
    private void showUserTips(String message, String failInfo) {
        getView().showUserTips(message);
        mAccessCredentialsLiftArg.setFailInfo(message + failInfo);
    }

    /**
     * Uploads a record built from the shared arg with the flag set to false; the success paths
     * pass true.
     */
    private void uploadAccessDoOpenDoorRecord() {
        final AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(mAccessCredentialsLiftArg, false);
        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
    }

    /**
     * Clears the selected flag set by the success step, across every filtered credential.
     */
    public void clearAccessCredentialsSelected() {
        for (AccessCredentialsBean accessCredentialsBean : getFilteredAccessCredentialsList()) {
            accessCredentialsBean.setSelected(false);
        }
    }

    /**
     * 點擊電梯開門按鈕
     */
    public Observable<AccessCredentialsLiftArg> clickOpenDoor_LiftControl() {
        return Observable.just(mAccessCredentialsLiftArg)
                // 篩選樓層
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        L.d("bluetooth_method+++++chooseAccessCredentialObservable_LiftControl" + getTime(), "");
                        return filterFloorAccessCredentialObservable_LiftControl(accessCredentialsLiftArg);
                    }
                })
                // 获取通行证
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        L.d("bluetooth_method+++++chooseAccessCredentialObservable_LiftControl" + getTime(), "");
                        return chooseAccessCredentialObservable_LiftControl(accessCredentialsLiftArg);
                    }
                })
                // 打开电梯
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        return openBtDeviceObservable(accessCredentialsLiftArg);
                    }
                });
    }

    /**
     * Stops the manager, disconnects the stored connected device if there is one, and detaches the
     * upload presenter.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mLiftAccessControlManager != null) {
            mLiftAccessControlManager.stop();
        }

        if (mAccessCredentialsLiftArg.getBleConnectedDevice() != null) {
            BleManager.getInstance().disconnect(mAccessCredentialsLiftArg.getBleConnectedDevice());
        }

        detachAccessCredentialsUploadDoOpenDoorRecordPresenter();
    }

    /**
     * The full flow: login, lift-credential filter, keypad filter, credential choice, then open.
     * Because the stages are joined with flatMap, each keypad entry or list choice can start its
     * own open attempt.
     */
    public Observable<AccessCredentialsLiftArg> doOpenDoor_LiftControl() {
        return Observable.just(mAccessCredentialsLiftArg)
                // 登錄用戶
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        return getView().showUserLoginUiAction().map(new Func1<UserInterface, AccessCredentialsLiftArg>() {
                            @Override
                            public AccessCredentialsLiftArg call(UserInterface user) {
                                accessCredentialsLiftArg.setUser(user);
                                return accessCredentialsLiftArg;
                            }
                        });
                    }
                })
                // 篩選梯控通行證
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        L.d("bluetooth_method+++++filterAccessCredentialsObservable" + getTime(), "");
                        return filterAccessCredentialsObservable(accessCredentialsLiftArg);
                    }
                })
                // 篩選樓層
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        L.d("bluetooth_method+++++chooseAccessCredentialObservable_LiftControl" + getTime(), "");
                        return filterFloorAccessCredentialObservable_LiftControl(accessCredentialsLiftArg);
                    }
                })
                // 获取通行证
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        L.d("bluetooth_method+++++chooseAccessCredentialObservable_LiftControl" + getTime(), "");
                        return chooseAccessCredentialObservable_LiftControl(accessCredentialsLiftArg);
                    }
                })
                // 打开电梯
                .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                    @Override
                    public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        return openBtDeviceObservable(accessCredentialsLiftArg);
                    }
                });
    }

    /**
     * Results are observed on the main thread. Success uploads a success record, logs statistics
     * and dismisses the loading dialog; errors go to getOnErrorAction.
     */
    public void doOpenDoor_LiftControl_impl() {
        doOpenDoor_LiftControl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AccessCredentialsLiftArg>() {
                    @Override
                    public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = AccessCredentialsUploadDoOpenDoorRecordPresenter.createUploadBuzObjArg(accessCredentialsLiftArg, true);
                        getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                        showLog(getAllStatisticsInfo());

                        dismissLoadingDialog();
                    }
                }, getOnErrorAction());
    }

    @NonNull
    private Action1<Throwable> getOnErrorAction() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showLog(getAllStatisticsInfo());
                dismissLoadingDialog();
                if (throwable instanceof NoAccessCredentialsException1) {
                    showLog("通行證列表為空");
                } else if (throwable instanceof BluetoothUnEnabledException2) {
                    showLog("请打开蓝牙设备");
                    showUserTips(getResourceString(R.string.please_turn_on_the_bluetooth), "");
                } else if (throwable instanceof NoMatchDevice4AccessCredentialsException3) {
                    showLog("没有相匹配的蓝牙设备");
                    showUserTips(getResourceString(R.string.access_Failed_to_select_Please_try_again), "[掃描藍牙讀頭失敗]");
                    uploadAccessDoOpenDoorRecord();
                } else if (throwable instanceof DeviceConnectionFailedException4) {
                    showLog("藍牙設備連接失敗，請重試");
                    showUserTips(getResourceString(R.string.access_Failed_to_select_Please_try_again), "[連接藍牙讀頭失敗]");
                    uploadAccessDoOpenDoorRecord();
                } else if (throwable instanceof SendInstructionFailException5) {
                    showLog("指令發送失敗");
                    String msg = getResourceString(R.string.access_Failed_to_select_Please_try_again);
                    showUserTips(msg, "[指令發送到藍牙讀頭失敗]");
                    uploadAccessDoOpenDoorRecord();
                } else if (throwable instanceof TimeoutException) {
                    showLog("指令發送超時");
                    showUserTips(getResourceString(R.string.access_Connection_failed_If_there_are_more_people_in_the_lift), "[指令發送超時]");
                    uploadAccessDoOpenDoorRecord();
                } else {
                    throwable.printStackTrace();
                }
                disconnectBleDevice();
                clickOpenDoor_LiftControl_impl();
            }
        };
    }

    @Nullable
    private BluetoothGattCharacteristic getReadGattCharacteristic(AccessCredentialsLiftArg accessCredentialsLiftArg) {
        try {
            int selectedIndex = 1;
            BleDevice bleDevice = accessCredentialsLiftArg.getBleConnectedDevice();
            return BleManager.getInstance().getBluetoothGatt(bleDevice).getServices().get(2).getCharacteristics().get(selectedIndex);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 獲取通訊
     */
    @Nullable
    private BluetoothGattCharacteristic getSelectedBluetoothGattCharacteristic(AccessCredentialsLiftArg accessCredentialsLiftArg) {
        try {
            int selectedIndex = 0;
            BleDevice bleDevice = accessCredentialsLiftArg.getBleConnectedDevice();
            return BleManager.getInstance().getBluetoothGatt(bleDevice).getServices().get(2).getCharacteristics().get(selectedIndex);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the current time, the milliseconds since the previous getTime call and the seconds
     * since the click start, then moves the previous-call mark to now. For example, a previous
     * call at 1000 ms, now at 1250 ms and the click start at 0 give "过了250共1.25s". The marks are
     * static, so calls from every instance share them.
     */
    public static String getTime() {
        DateTime now = DateTime.now();
        String time = now.toString() + " 过了" + (now.getMillis() - sOldDateTime.getMillis()) + "共" + (now.getMillis() - sStartDateTime.getMillis()) / Double.valueOf(1000) + "s";
        sOldDateTime = now;
        return time;
    }

    private Observable<AccessCredentialsLiftArg> handleDeviceSendCodeObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        L.e("", "");
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                sendInstructionObservable(accessCredentialsLiftArg);
            }
        });
    }

    /**
     * 判斷是否要啟動掃描
     *
     * @return
     */
    private boolean isConnected(AccessCredentialsLiftArg accessCredentialsLiftArg) {

        BluetoothGattCharacteristic bluetoothGattCharacteristic = getSelectedBluetoothGattCharacteristic(accessCredentialsLiftArg);
        BleDevice bleDevice = accessCredentialsLiftArg.getBleConnectedDevice();
        if (bleDevice != null && BleManager.getInstance().isConnected(bleDevice) && bluetoothGattCharacteristic != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 掃描並連接
     *
     * @param accessCredentialsLiftArg
     */
    private Observable<AccessCredentialsLiftArg> scanAndConnectBtDeviceObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                UUID serviceUuid = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
                UUID createa = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
                UUID[] serviceUuids = new UUID[]{serviceUuid, createa};
                // 掃描規則 · 時間軸 + 設置需要掃描的設備UUID
                BleScanRuleConfig bleScanRuleConfig = new BleScanRuleConfig.Builder()
                        .setScanTimeOut(3000)// 3秒後結束掃描
                        .setServiceUuids(serviceUuids)
                        .build();
                BleManager.getInstance().initScanRule(bleScanRuleConfig);

                BleScanAndConnectCallback bleScanAndConnectCallback = new BleScanAndConnectCallback() {

                    @Override
                    public void onScanStarted(boolean success) {
                    }

                    @Override
                    public void onScanning(BleDevice result) {
                    }

                    @Override
                    public void onScanFinished(BleDevice lastFoundDevice) {
                    }

                    @Override
                    public void onStartConnect() {
                    }

                    @Override
                    public void onConnectFail(BleDevice device, BleException exception) {
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    }
                };
                BleManager.getInstance().setConnectOverTime(1000).scanAndConnect(bleScanAndConnectCallback);

                L.d("bluetooth_method+++++" + "scanBtDeviceGetAccessPermissionList" + getTime(), "");
            }
        });
    }

    /**
     * Scans with the current BleManager rule. After each result it retries the match against every
     * device seen so far; the first match cancels the scan, records scan statistics, emits the arg
     * and completes. A scan that finishes without a match errors with
     * NoMatchDevice4AccessCredentialsException3.
     */
    private Observable<AccessCredentialsLiftArg> scanBtDeviceObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
            @Override
            public void call(final Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                BleScanCallback bleScanCallback = new BleScanCallback() {
                    @Override
                    public void onLeScan(BleDevice bleDevice) {
                        super.onLeScan(bleDevice);
                    }

                    @Override
                    public void onScanStarted(boolean success) {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        showLog("  3.2.2 開始掃描藍牙");
                        showLog("      判斷DeviceName = GateName& HardwareType = 4");
                    }

                    @Override
                    public void onScanning(BleDevice bleDevice) {
                        String timeStr = getTime();
                        String s = "  -----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        String address = bleDevice.getDevice().getAddress();
                        String deviceName = bleDevice.getName();
                        showLog("      掃描到設備： " + deviceName + "（" + address + "）");

                        // Keyed by address, so a device reported twice replaces its entry. The map
                        // survives between clicks unless openBtDeviceObservable clears it.
                        accessCredentialsLiftArg.getScanedBleDeviceMap().put(address, bleDevice);
                        if (chooseScanRightDevice(accessCredentialsLiftArg)) {
                            showLog("      結果：");
                            showLog("      選中的藍牙設備為 " + deviceName + "（" + address + "）");
                            AccessControlBean scanRightAccessControl = accessCredentialsLiftArg.getScanRightAccessControl();
                            String scanRightAccessControlStr = scanRightAccessControl.toString();
                            showLog("      匹配的門禁為" + scanRightAccessControlStr);

                            // 關閉掃描
                            BleManager.getInstance().cancelScan();

                            // 計時
                            calculateScanStatistics();

                            subscriber.onNext(accessCredentialsLiftArg);
                            subscriber.onCompleted();
                        }
                    }

                    /**
                     * 掃描結束
                     */
                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        // readRssi
                        for (BleDevice bleDevice : scanResultList) {
                            readRssi(bleDevice);
                        }

                        L.d("bluetooth_method+++++onScanFinished" + getTime(), "");
                        showLog("  3.2.2 掃描藍牙結束");
                        showLog("     打印搜索到的藍牙設備");
                        {
                            ArrayList<Map.Entry<String, BleDevice>> scanedBleDeviceMapEntryList = new ArrayList<>(accessCredentialsLiftArg.getScanedBleDeviceMap().entrySet());
                            for (Map.Entry<String, BleDevice> stringBleDeviceEntry : scanedBleDeviceMapEntryList) {
                                BleDevice bleDevice = stringBleDeviceEntry.getValue();
                                showLog("      藍牙設備" + bleDevice.getName() + "（" + bleDevice.getMac() + "）強度(" + bleDevice.getRssi() + ")");
                            }
                        }
                        // If the scan finishes after a match was already emitted, this check is
                        // true again, so no error follows the success.
                        if (!chooseScanRightDevice(accessCredentialsLiftArg)) {
                            showLog("      結果：");
                            showLog("      未有符合條件的藍牙設備");
                            showLog("      原因可能是配置錯誤，需檢查 Go購後台管理界面→通行門禁/通行電梯→AccessName");

                            // 計時
                            calculateScanStatistics();
                            // 抛出一个未能匹配门禁的异常
                            subscriber.onError(new NoMatchDevice4AccessCredentialsException3());
                        }
                    }
                };
                BleManager.getInstance().scan(bleScanCallback);

                L.d("bluetooth_method+++++" + "scanBtDeviceGetAccessPermissionList" + getTime(), "");
            }
        });
    }

    /**
     * Log lines arriving after the view has detached are dropped.
     */
    @Override
    public void showLog(String arg) {
        if (isViewAttached()) {
            getView().showLog(arg);
        }
    }

    @NonNull
    public Observable<AccessCredentialsLiftArg> openBtDeviceObservable(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        L.d("bluetooth_method+++++filterAccessCredentialsObservable" + getTime(), "");
        if (mStartPointTime == null) {
            mStartPointTime = DateTime.now();
        }

        mOpenTime++;
        showLog("\n\n\n>>>>>>" + "第" + mOpenTime + "次點擊..............");

        final DateTime currentDateTime = DateTime.now();
        // More than 20000 ms since the previous click start clears the cached scan results and
        // disconnects all devices. For example, a click at 25 s after one at 0 s clears them,
        // while one at 10 s keeps them, so the cached match can skip scanning.
        if (currentDateTime.getMillis() - sStartDateTime.getMillis() > 20 * 1000) {
            mAccessCredentialsLiftArg.getScanedBleDeviceMap().clear();
            showLog("     距上次點擊超過20s，清除上次掃描緩存");

            // 释放所有的设备连接
            disconnectBleDevice();
        }
        sStartDateTime = currentDateTime;

        showLoadingDialog(false);

        return Observable.just(accessCredentialsLiftArg)
                        // 1.申請藍牙權限
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                // The permission result is not checked; the arg passes on whether
                                // or not access is granted.
                                return RxBlueToothPermissionsUtils.getInstance(getContext()).applyBlueToothPermissions().
                                                map(new Func1<Boolean, AccessCredentialsLiftArg>() {
                                                    @Override
                                                    public AccessCredentialsLiftArg call(Boolean isGranted) {
                                                        return accessCredentialsLiftArg;
                                                    }
                                                });
                            }
                        })
                        // 檢查藍芽開啟
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                // When Bluetooth is off, this asks BleManager to enable it and
                                // ends the attempt with BluetoothUnEnabledException2, so the user
                                // has to try again.
                                if (!BleManager.getInstance().isBlueEnable()) {
                                    return Observable.create(new Observable.OnSubscribe<AccessCredentialsLiftArg>() {
                                        @Override
                                        public void call(Subscriber<? super AccessCredentialsLiftArg> subscriber) {
                                            BleManager.getInstance().enableBluetooth();
                                            subscriber.onError(new BluetoothUnEnabledException2());
                                        }
                                    });
                                }

                                return Observable.just(accessCredentialsLiftArg);
                            }
                        })
                        // 2.藍芽掃描
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                Observable<AccessCredentialsLiftArg> accessCredentialsLiftArgObservable;
                                // The scan runs only when there is no usable connection and no
                                // match among the cached devices; a skipped scan does not add to
                                // mScanTime.
                                if (!isConnected(accessCredentialsLiftArg) && !chooseScanRightDevice(accessCredentialsLiftArg)) {
                                    accessCredentialsLiftArgObservable = scanBtDeviceObservable(accessCredentialsLiftArg);
                                } else {
                                    showLog("  3.2.1 距上次點擊小於20s，且有已連接設備，直接連接合適的設備");
                                    accessCredentialsLiftArgObservable = Observable.just(accessCredentialsLiftArg);
                                }
                                return accessCredentialsLiftArgObservable;
                            }
                        })
                        .doOnNext(new Action1<AccessCredentialsLiftArg>() {
                            @Override
                            public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                mConnectStartDateTime = DateTime.now();
                            }
                        })
                        .delay(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        // 3.連接藍芽
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                Observable<AccessCredentialsLiftArg> observable;
                                if (isConnected(accessCredentialsLiftArg)) {
                                    observable = Observable.just(accessCredentialsLiftArg);
                                } else {
                                    observable = connectBleObservable(accessCredentialsLiftArg);
                                }

                                return observable;
                            }
                        })
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                // The write stage ends with TimeoutException when it does not emit
                                // within the matched access control's timeout, in milliseconds.
                                long timeout = accessCredentialsLiftArg.getScanRightAccessControl().getAndroidIssueOrdersTimeout();
                                return sendInstructionObservable(mAccessCredentialsLiftArg).timeout(timeout, TimeUnit.MILLISECONDS);
                            }
                        })
                        .delay(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Func1<AccessCredentialsLiftArg, Observable<AccessCredentialsLiftArg>>() {
                            @Override
                            public Observable<AccessCredentialsLiftArg> call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                                return Observable.just(accessCredentialsLiftArg);
                            }
                        })
                // 4、指令发送成功
                .doOnNext(new Action1<AccessCredentialsLiftArg>() {
                    @Override
                    public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {

                        String timeStr = getTime();
                        String s = "\n-----時間：" + timeStr;
                        L.d("bluetooth_method+++++", s);
                        showLog(s);

                        showLog("     ！！！！選擇電梯樓層成功！！！！！");

                        // 計時
                        calculateSuccStatistics();

                        // Marks the chosen credential as selected and shows a tip built from its
                        // area name before showing the success UI.
                        AccessCredentialsBean selectedAccessCredentials = accessCredentialsLiftArg.getSelectedAccessCredentials();
                        selectedAccessCredentials.setSelected(true);
                        String composeStr = getResourceString(R.string.access_you_are_going_to);
                        String message = String.format(composeStr, selectedAccessCredentials.getAccessAreaDetails().getName());
                        showUserTips(message, "");

                        // 展示開門成功後的界面
                        getView().showOpenLiftSuccUiAction(selectedAccessCredentials);
                    }
                })
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<AccessCredentialsLiftArg>() {
                    @Override
                    public void call(AccessCredentialsLiftArg accessCredentialsLiftArg) {
                        // 开门成功，稍缓再关
                        disconnectBleDevice();
                    }
                })
                .delay(800, TimeUnit.MILLISECONDS);
    }

    /**
     * Stores the RSSI in the arg's device map only for devices whose name contains "LM06"; a
     * failed read is ignored.
     */
    public void readRssi(final BleDevice bleDevice) {
        BleManager.getInstance().readRssi(bleDevice, new BleRssiCallback() {
            @Override
            public void onRssiFailure(BleException exception) {

            }

            @Override
            public void onRssiSuccess(int rssi) {
                String name = bleDevice.getDevice().getName();
                if (name.contains("LM06")) {
                    mAccessCredentialsLiftArg.getBleDeviceMap().put(bleDevice, rssi);
                }
            }

        });
    }

    @NonNull
    public Observable<AccessCredentialsLiftArg> openBtDeviceObservable1(final AccessCredentialsLiftArg accessCredentialsLiftArg) {
        Func1<LEDevice, Boolean> matchedBRssiAndName = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice device) {
                for (AccessCredentialsBean accessCredentialsBean : accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList()) {
                    for (AccessControlBean accessControlBean : accessCredentialsBean.getAccessAreaDetails().getAccessControlList()) {
                        boolean threshold = false;
                        int thresholdAccessControlBean = accessControlBean.getThreshold();
                        int rssiLEDevice = device.getRssi();
                        if (rssiLEDevice > thresholdAccessControlBean && rssiLEDevice < 0) {
                            threshold = true;
                        }
                        if (device.getDeviceName().contains(accessControlBean.getGateName()) && threshold) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        // Matches on the name alone, across every control of every filtered credential.
        Func1<LEDevice, Boolean> matchedName = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice device) {
                for (AccessCredentialsBean selectedAccessCredentials : accessCredentialsLiftArg.getFilteredAccessCredentialsBeanList()) {
                    for (AccessControlBean accessControlBean : selectedAccessCredentials.getAccessAreaDetails().getAccessControlList()) {
                        if (device.getDeviceName().contains(accessControlBean.getGateName())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        // Like the first predicate, but limited to the controls of the selected credential.
        Func1<LEDevice, Boolean> matchedSpecifiedRssiAndName = new Func1<LEDevice, Boolean>() {
            @Override
            public Boolean call(LEDevice device) {
                for (AccessControlBean accessControlBean : accessCredentialsLiftArg.getSelectedAccessCredentials().getAccessAreaDetails().getAccessControlList()) {
                    boolean threshold = false;
                    int thresholdAccessControlBean = accessControlBean.getThreshold();
                    int rssiLEDevice = device.getRssi();
                    if (rssiLEDevice > thresholdAccessControlBean && rssiLEDevice < 0) {
                        threshold = true;
                    }
                    if (device.getDeviceName().contains(accessControlBean.getGateName()) && threshold) {
                        return true;
                    }
                }
                return false;
            }
        };
        return mLiftAccessControlManager.click2UnLockDoorV2(getContext(), matchedBRssiAndName, matchedName, matchedSpecifiedRssiAndName).map(new Func1<LEDevice, AccessCredentialsLiftArg>() {
            @Override
            public AccessCredentialsLiftArg call(LEDevice leDevice) {
                accessCredentialsLiftArg.setMatchedDevice(leDevice);
                return accessCredentialsLiftArg;
            }
        });
    }

    /**
     * Needs a stored connected device. Builds the command, returns if it is null, then schedules
     * enabling notifications and the write, each after 100 ms. The two timers are not chained to
     * each other. A successful write disconnects every device.
     */
    public void notifyAndSendCode1(AccessCredentialsLiftArg accessCredentialsLiftArg) {
        L.e("bluetooth_method+++++", "accessCredentialsLiftArg");
        final BleDevice bleDevice = accessCredentialsLiftArg.getBleConnectedDevice();
        bleDevice.getDevice().getName();
        final String codeStr = getCodeStr(accessCredentialsLiftArg);
        if (codeStr == null) {
            return;
        }
        L.e("bluetooth_method+++++", "最終指令" + codeStr);

        // 監聽藍牙設備數據變化
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                BleManager.getInstance().notify(
                        bleDevice,
                        AccessModule.getInstance().getUUID_SERVER(),
                        AccessModule.getInstance().UUID_WRITE,
                        new BleNotifyCallback() {
                            @Override
                            public void onCharacteristicChanged(byte[] data) {
                            }

                            @Override
                            public void onNotifyFailure(BleException exception) {
                            }

                            @Override
                            public void onNotifySuccess() {
                            }
                        });
            }
        });

        // 發送指令
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                BleManager.getInstance().write(
                        bleDevice,
                        AccessModule.getInstance().getUUID_SERVER(),
                        AccessModule.getInstance().UUID_WRITE,
                        HexUtil.hexStringToBytes(codeStr),
                        true,
                        new BleWriteCallback() {
                            @Override
                            public void onWriteFailure(BleException exception) {
                            }

                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                AccessByteUtils.toHexString1(justWrite);
                                getTime();
                                showLog("發送指令成功" + HexUtil.encodeHexStr(justWrite));
                                BleManager.getInstance().disconnectAllDevice();
                            }
                        });
            }
        });
    }

    /**
     * Inner error types that getOnErrorAction tells apart with instanceof; being non-static, each
     * instance holds a reference to this presenter.
     */
    public class NoAccessCredentialsException1 extends Throwable {
        private NoAccessCredentialsException1() {
        }
    }

    public class BluetoothUnEnabledException2 extends Throwable {
        private BluetoothUnEnabledException2() {
        }
    }

    public class NoMatchDevice4AccessCredentialsException3 extends Throwable {
        private NoMatchDevice4AccessCredentialsException3() {
        }
    }

    public class DeviceConnectionFailedException4 extends Throwable {
        private DeviceConnectionFailedException4() {
        }
    }

    public class SendInstructionFailException5 extends Throwable {
        public SendInstructionFailException5(String description) {
            super(description);
        }
    }

    /**
     * getOnErrorAction has no branch for this type, so it would fall to the printStackTrace
     * branch.
     */
    public class ScanBlueToothFailException6 extends Throwable {
        private ScanBlueToothFailException6() {
        }
    }

}
