/*
 * Drives a Bluetooth door-lock library through reactive chains: scan for nearby lock devices, pick
 * one with caller-supplied filters and signal-strength checks, connect to it, send a one-key open
 * command, and disconnect after a short wait. Each library command is wrapped in an Observable
 * whose subscriber is stored in a field. The single resultCallBack then pushes the library's
 * asynchronous results into whichever subscriber is stored. Progress lives as text in
 * AcStatus.mProcessDescription, which the chains rewrite step by step; connecting and unlocking
 * state are read back from that text to refuse overlapping attempts. List scans, authentication
 * lookups and RSSI-based auto-open helpers share the same device lists and subscriber fields, so
 * starting any scan discards state left by the previous one.
 */
package com.welbelia.access.fun.accesscredentials.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.model.AccessControlDataManager;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accessControl.model.bean.AppUserOpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.util.exception.MoveDeviceCloserThrowable;
import com.welbelia.access.util.exception.NoAccessThrowable;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.serverrequest.ServerOption;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.schedulers.TimeInterval;

/**
 * One instance owns one library handle and one slot per kind of subscriber. A second flow started
 * on the same instance therefore replaces the subscribers of the first, and library results go to
 * whichever subscription came last.
 */
public class DhAccessControlManager {

    /**
     * Appears only in the description and log text of req2UnLockDoor. It is public and non-final,
     * so other code can change the figure shown there.
     */
    public static int DELAY_BEFORE_2_UNLOCK = 1;

    /**
     * Milliseconds that unLockDoor waits after a successful open before it clears unlock state and
     * disconnects.
     */
    public static final int DELAY_DURING_DOOR_OPENNING = 300;
    /**
     * Scan time handed to the library by getDhLEDeviceObservableV3 for one click-to-open search.
     */
    public static final int DELAY_DURING_DOOR_SEARCHING_ONCE = 1000;
    /**
     * Doubled to give the scan time of isTargetDoorExistInAllLEDeviceListObservable.
     */
    public static final int AUTO_OPEN_SCAN_TIME_OUT = 5000;
    /**
     * Period in milliseconds between the repeated scans of getAutoFeelDoorObservableV3.
     */
    public static final int DELAY_4_START_AUTO_OPEN_DOOR = 5000;

    /**
     * Exclusive lower RSSI bound for checkIfInRange, and the figure shown by
     * getDoorStrengthOpenInfo. It is public and non-final, so it can change at run time. With -65,
     * a reading of -65 fails and -64 passes.
     */
    public static int ACCESS_THRESHOLD_MIN = -65;
    /**
     * Exclusive upper bound, so any reading of 0 or above fails every range check in this class.
     */
    public static final int ACCESS_THRESHOLD_MAX = 0;
    /**
     * Milliseconds that getConnectDeviceObservable waits before asking the library to connect.
     */
    public static int DELAY_BEFORE_2_CONNECT = 10;
    private static final String IF_AUTHENTICATED = "AccessControlIfAuthenticated";
    public static final String TAG = "门禁";
    private static final String AUTHENTICATION_PREFS = "AccessControlAuthenticationPreference";
    /**
     * Library handle created in the constructor. stop tears the library down through the static
     * bleLockUnInit call rather than through this field.
     */
    private final BlueLockPub mBlueLockPub;
    /**
     * Device of the current connection. cancelConnectingState disconnects and clears it only while
     * AcStatus reports connecting.
     */
    private LEDevice mConnectingLEDevice;
    /**
     * Device the open command was sent for. openCloseDeviceCallBack emits it to the unlock stream
     * on success.
     */
    private LEDevice mUnLockingLEDevice;
    /**
     * Device of the latest reading in getAutoFeelDoorObservable, emitted once the RSSI trend
     * passes isAutoFeel.
     */
    private LEDevice mAutoFellingLeDevice;
    private Context mContext;
    /**
     * Current step marker. resetStatus replaces it with a fresh instance instead of clearing its
     * fields.
     */
    private AcStatus mAcStatus;
    /**
     * Reference time for the millisecond prefix that sendLog puts on each line.
     */
    private DateTime mStart = DateTime.now();
    private static String sIsShopDoor = "SD";
    private static String sIsClassroomDoor = "CD";
    public boolean IsUYOGABleModule = false;
    private LEDevice mTimeMappingLeDevice;
    /**
     * Each of these fields holds the subscriber of the most recent subscription to the matching
     * Observable. resultCallBack and the send methods push results into it.
     */
    private Subscriber<? super LEDevice> mScanningSubscriber;
    private Subscriber<? super ArrayList<LEDevice>> mScanningListSubscriber;
    private Subscriber<? super LEDevice> mUnLockingSubscriber;
    private Subscriber<? super String> mLogMessageSubscriber;
    private Subscriber<? super String> mProcessMessageSubscriber;
    private Subscriber<? super AcUserMessage> mUserMessageSubscriber;
    private Subscriber<? super LEDevice> mConnectingSubscriber;
    private Subscriber<? super DateTime> mDoorTimeGettingSubscriber;
    /**
     * Prefixes the message with the milliseconds elapsed since mStart. For example, 250 ms after
     * initLogStartTime, "【1搜索门禁】：开始" becomes "250【1搜索门禁】：开始". The result goes to L.e and, if a log
     * subscriber is live, to that subscriber as well.
     */
    private void sendLog(String msg) {
        msg = DateTime.now().getMillis() - mStart.getMillis() + msg;
        L.e(TAG, msg);
        if (mLogMessageSubscriber != null && !mLogMessageSubscriber.isUnsubscribed()) {
            mLogMessageSubscriber.onNext(msg);
        }
    }
    

    /**
     * Called at the start of click2UnLockDoorV2, so log timings count from the click.
     */
    private void initLogStartTime() {
        mStart = DateTime.now();
    }

    /**
     * Registers resultCallBack right after creating the handle, because scan, connect and open
     * results reach this class through that callback.
     */
    public DhAccessControlManager(Context context) {
        mBlueLockPub = BlueLockPub.bleLockInit(context);
        mBlueLockPub.setResultCallBack(resultCallBack);
        mAcStatus = new AcStatus();
        mContext = context;
    }

    /**
     * Sends the open command, then holds the opening marker in the description for
     * DELAY_DURING_DOOR_OPENNING ms before tearing down unlock and connection state. The stream
     * emits nothing if the library reports a failure, because the failure branch of
     * openCloseDeviceCallBack completes without an item.
     */
    private Observable<LEDevice> unLockDoor(Context context, LEDevice le) {
        return Observable.just(le)
                .filter(  
                        new Func1<LEDevice, Boolean>() {
                            @Override
                            public Boolean call(LEDevice le) {
                                // Drops the request while the description already holds the
                                // opening marker. The next step writes that marker, so a second
                                // request arriving during this open is dropped too.
                                return !mAcStatus.isUnLocking();
                            }
                        })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING + " 发送开锁指令"))
                .flatMap(
                        new Func1<LEDevice, Observable<LEDevice>>() {
                            @Override
                            public Observable<LEDevice> call(LEDevice device) {
                                return unLockingObservable(device, mPassword);
                            }
                        })
                .doOnNext(
                        new Action1<LEDevice>() {
                            @Override
                            public void call(LEDevice device) {
                                sendLog("【3开锁门禁】：成功");

                                // Set before the delay so that getStatusMessage can report success
                                // to a click that arrives while the door is still open.
                                mAcStatus.mIsWaittingAfterUnlockSucc = true;
                            }
                        })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING
                        + " 等待门禁关闭，延时" + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接"))
                .doOnNext(
                        new Action1<LEDevice>() {
                            @Override
                            public void call(LEDevice device) {
                                sendLog("【3开锁门禁】：等待门禁关闭，延时" + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接");
                            }
                        })
                .delay(DELAY_DURING_DOOR_OPENNING, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    // The description here still holds the opening marker. So cancelUnLockingState
                    // clears the device, while cancelConnectingState finds no connect marker and
                    // does nothing; the device is disconnected here instead.
                    @Override
                    public void call(LEDevice device) {

                        mAcStatus.mIsWaittingAfterUnlockSucc = false;

                        cancelUnLockingState();

                        cancelConnectingState();
                        if (mConnectingLEDevice != null) {
                            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
                        }
                    }
                });

    }

    /**
     * The device field and the start log are set when this method is called. The command itself
     * goes out only when the returned Observable is subscribed, and its outcome comes back through
     * openCloseDeviceCallBack.
     */
    private Observable<LEDevice> unLockingObservable(LEDevice device, final String password) {
        sendLog("【3开锁门禁】：开始");
        mUnLockingLEDevice = device;
        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        // Stored so openCloseDeviceCallBack can emit into and complete this
                        // stream. The stream emits nothing until the library reports.
                        mUnLockingSubscriber = subscriber;
                        String deviceId = mUnLockingLEDevice.getDeviceId();
                        mBlueLockPub.oneKeyOpenDevice(mUnLockingLEDevice, deviceId, password);
                    }
                });
    }

    /**
     * Password sent with the open command by unLockingObservable, and replaced by setPassword.
     * click2UnLockDoorV4 does not use it; it sends the device's own password.
     */
    private String mPassword = BLUETOOTH_ACCESS_PWD;
    private boolean mIfLog = true;

    /**
     * Like unLockingObservable, this records the device at call time and connects on subscription.
     * servicefoundCallBack emits the device at stage 1 and completes the stream at stage 2.
     */
    private Observable<LEDevice> connectingDeviceObservable(final LEDevice device) {
        sendLog("【2连接门禁】：开始连接" + device.getDeviceName() + "," + "地址为" + device.getDeviceAddr());
        mConnectingLEDevice = device;
        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        mConnectingSubscriber = subscriber;
                        mBlueLockPub.connectDevice(device);
                    }
                });
    }


    /**
     * Click-to-open chain. It first refuses to start while a connect or open is in progress, then
     * scans with the given filters and keeps devices that pass checkUnlockAuthentication. Each
     * kept device is connected and then opened through req2UnLockDoor.
     */
    public Observable<LEDevice> click2UnLockDoorV2(final Context context, final Func1<LEDevice, Boolean> checkUnlockAuthentication, final Func1<LEDevice, Boolean> accessControlSignalStrengthFilter, final Func1<LEDevice, Boolean> highestLeDeviceSearchingFilter) {
        initLogStartTime(); 
        return Observable.just(mAcStatus)
                .filter(
                        new Func1<AcStatus, Boolean>() {
                            @Override
                            public Boolean call(AcStatus status) {

                                // With auto-open on, any running scan is stopped and its stream
                                // completed, so this click can start its own scan.
                                if (AccessControlDataManager.isAutoOpenDoor()) {
                                    cancelScan();
                                }

                                if (mAcStatus.isConnecting()) {
                                    sendLog("错误！正在连接门禁");
                                }

                                if (mAcStatus.isScanning()) {
                                    sendLog("错误！正在扫描门禁");
                                }

                                if (mAcStatus.isUnLocking()) {
                                    sendLog("错误！正在开锁门禁");
                                }

                                // isScanning returns false, so this is true exactly while
                                // connecting or unlocking. In that case the user gets a status
                                // message and the click emits nothing.
                                boolean unLockDooring = mAcStatus.isUnLockDooringOnClick();

                                if (unLockDooring) {
                                    sendProcessMessage(mAcStatus.getStatusMessage(context));
                                }

                                return !unLockDooring;
                            }
                        })
                .flatMap(new Func1<AcStatus, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(AcStatus status) {
                        // A fresh scan for each click. Its setup discards the previous scan list
                        // and any stored scan, connect and unlock subscribers.
                        return getDhLEDeviceObservableV3(accessControlSignalStrengthFilter, highestLeDeviceSearchingFilter);
                    }
                })
                .filter(checkUnlockAuthentication)  
                .flatMap(
                        new Func1<LEDevice, Observable<LEDevice>>() {
                            @Override
                            public Observable<LEDevice> call(LEDevice device) {
                                // Each authenticated device is connected in turn. The description
                                // marks the connect step until the connection succeeds, which
                                // blocks further scan results and new clicks meanwhile.
                                return getConnectDeviceObservable(device);
                            }
                        })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice device) {
                        mAcStatus.mIfAlreadyFound = false;
                    }
                })
                .flatMap(
                        new Func1<LEDevice, Observable<LEDevice>>() {
                            @Override
                            public Observable<LEDevice> call(LEDevice device) {
                                // Runs only after a connect emission, so the open command is sent
                                // to a device that reported its services as found.
                                return req2UnLockDoor(context, device);
                            }
                        });

    }


    /**
     * Same chain as click2UnLockDoorV2, with one extra description step after the open.
     */
    public Observable<LEDevice> click2UnLockDoorV3(final Context context, final Func1<LEDevice, Boolean> checkUnlockAuthentication, final Func1<LEDevice, Boolean> accessControlSignalStrengthFilter, final Func1<LEDevice, Boolean> highestLeDeviceSearchingFilter) {
        return  
                click2UnLockDoorV2(context, checkUnlockAuthentication, accessControlSignalStrengthFilter, highestLeDeviceSearchingFilter)
                        .doOnNext(getProcessDescriptionSettingAction("【3开锁门禁】 5，记录用户开门信息"))
                        .doOnNext(new Action1<LEDevice>() {
                            @Override
                            public void call(LEDevice device) {
                                // Clearing the description after the open leaves AcStatus neither
                                // connecting nor unlocking, so the next click is accepted.
                                mAcStatus.mProcessDescription = "";
                            }
                        });
    }



    /**
     * Sends the open command straight to a known device, using its own id and password, with no
     * scan or connect step here. resultCallBack is registered again before subscription so the
     * result reaches openCloseDeviceCallBack of this instance.
     */
    public Observable<LEDevice> click2UnLockDoorV4(final LEDevice lockDevice) {

        mBlueLockPub.setResultCallBack(resultCallBack);

        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        mUnLockingSubscriber = subscriber;
                        mUnLockingLEDevice = lockDevice;
                        mBlueLockPub.oneKeyOpenDevice(lockDevice, lockDevice.getDeviceId(), lockDevice.getDevicePsw());
                    }
                });

    }

    /**
     * Adds a device to the shared scan list unless that list already holds its address, then emits
     * the whole list on the main thread.
     */
    public Observable<ArrayList<LEDevice>> getLEDeviceListObservable(LEDevice device) {
        return Observable.just(device)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice device) {
                        
                        // Matching is by address, so a device seen again with a new RSSI is
                        // ignored, and a duplicate yields an empty stream.
                        for (int i = 0; i < mScanningLEDevices.size(); i++) {
                            LEDevice le = mScanningLEDevices.get(i);
                            if (device.getDeviceAddr().equals((le).getDeviceAddr())) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<ArrayList<LEDevice>>>() {
                    @Override
                    public Observable<ArrayList<LEDevice>> call(LEDevice device) {
                        
                        // The shared list itself is emitted, not a copy, so later additions also
                        // show up in lists already delivered.
                        mScanningLEDevices.add(device);
                        return Observable.just(mScanningLEDevices);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Devices collected for the current scan. initScanning resets it at the start of each scan,
     * and scanDeviceEndCallBack reads its size to decide whether nothing usable was found.
     */
    private ArrayList<LEDevice> mScanningLEDevices = new ArrayList<>();

    /**
     * Stops scanning, releases the library through its static uninit call, then disconnects the
     * last connected device if one is recorded.
     */
    public void stop() {
        mBlueLockPub.stopScanDevice();
        BlueLockPub.bleLockUnInit();
        if (mConnectingLEDevice != null) {
            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
        }
    }

    /**
     * Ends a live scan stream with NoAccessThrowable. It does nothing when no scan subscriber is
     * stored or the stored one is unsubscribed.
     */
    public void throwNoAccessThrowable() {
        if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {
            mScanningSubscriber.onError(new NoAccessThrowable());
        }
    }

    public static final String BLUETOOTH_ACCESS_PWD = "YOUR_BLUETOOTH_ACCESS_PASSWORD";  


    /**
     * Writes the flag with commit, which is synchronous and returns whether the write succeeded.
     * Mode 0 is MODE_PRIVATE.
     */
    public static boolean setIfAuthentication(Context context, boolean ifAuthenticated) {
        
        SharedPreferences.Editor sp = context.getSharedPreferences(AUTHENTICATION_PREFS, 0).edit();
        sp.putBoolean(IF_AUTHENTICATED, ifAuthenticated);
        return sp.commit();
    }

    /**
     * Returns false when nothing has been stored yet.
     */
    public static boolean getIfAuthenticated(Context context) {
        return context.getSharedPreferences(AUTHENTICATION_PREFS, 0)
                .getBoolean(IF_AUTHENTICATED, false);
    }
    
    


    /**
     * Lists the distinct names of devices gathered by the last list scan, joined with commas. The
     * HashMap is used only for its key set, to drop duplicate names.
     */
    public String getAllLEDeviceListAroundDoor() {
        if (mScanningListLEDevices == null) {
            return "";
        }
        else {
            StringBuilder builder = new StringBuilder();
            HashMap<String, Integer> map = new HashMap<>();

            for (LEDevice device : mScanningListLEDevices) {
                map.put(device.getDeviceName(), 1);
            }

            Set<String> stringSet = map.keySet();

            for (String deviceName : stringSet) {
                builder.append(deviceName);
                builder.append(",");
            }

            String s = builder.toString();

            if (TextUtils.isEmpty(s)) {
                return "";
            }
            else {
                // Drops the trailing comma. For example, names A, B, A give "A,B" or "B,A",
                // because HashMap iteration order is not defined.
                return s.substring(0, s.length() - 1);
            }
        }
    }

    /**
     * Starts a fresh plain scan and returns its stream of devices. The reset steps run when this
     * method is called, not on subscription.
     */
    @NonNull
    public Observable<LEDevice> scanningObservable(final int scanTime) {
        sendLog("【1搜索门禁】：开始");
        // Stops any earlier scan before the shared state is reset.
        mBlueLockPub.stopScanDevice();

        initScanning();

        // Cleared so that scan callbacks arriving before the new subscription find no subscriber
        // and are dropped.
        mScanningSubscriber = null;

        // Unlock and connect state are torn down only if AcStatus still marks them. Their
        // subscriber fields are cleared either way, so a pending open or connect stream gets no
        // further callback results through them.
        cancelUnLockingState();

        mUnLockingSubscriber = null;

        cancelConnectingState();

        mConnectingSubscriber = null;

        return Observable
                .create(
                        new Observable.OnSubscribe<LEDevice>() {
                            @Override
                            public void call(Subscriber<? super LEDevice> subscriber) {
                                mScanningSubscriber = subscriber;
                                // The scan starts on subscription, on a new thread. The timeout is
                                // INT_AUTO_OPEN_SCAN_TIME_OUT milliseconds, whatever scanTime is
                                // passed.
                                mBlueLockPub.scanDevice(scanTime);
                            }
                        })
                .timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Devices gathered while a list subscriber is live. scanningListObservable replaces this list
     * with a new one for each list scan.
     */
    private  ArrayList<LEDevice> mScanningListLEDevices = new ArrayList<>();
    /**
     * Sentinels chosen so that any real reading replaces them.
     * isTargetDoorSignalStrengthValidInObservable resets them before each check.
     */
    private int mSignalStrengthMax = -1000;
    private int mSignalStrengthMin = 1000;
    /**
     * Receives every asynchronous result from the library. Only the connect, disconnect, open,
     * clock, scan, scan-end and service-found callbacks act; the rest are empty.
     */
    BlueLockPubCallBack resultCallBack = new BlueLockPubCallBack() {


        @Override
        public void addPaswdAndCardKeyCallBack(int arg0) {

        }

        @Override
        public void adjustSensitivityCallBack(int arg0) {

        }

        @Override
        public void confCommunityUnitCallBack(int arg0) {

        }

        @Override
        public void confDeviceIdAndUnitCallBack(int arg0) {

        }

        @Override
        public void configServerCallBack(int arg0) {

        }

        @Override
        public void configWifiCallBack(int arg0) {

        }

        @Override
        public void configWifiHeartBeatCallBack(int arg0) {

        }

        @Override
        public void connectDeviceCallBack(final int arg0, int status) {
            if (mConnectingSubscriber != null) {
                // Result 0 with status 0 is handled as a disconnect: the connect stream completes
                // and all state is reset.
                if (arg0 == 0 && status == 0) {

                    sendLog("【4断开门禁】：已断开连接\n\n");
                    mConnectingSubscriber.onCompleted();
                    resetStatus();
                }
            }

        }

        @Override
        public void connectingDeviceCallBack(int arg0) {

        }
        
        @Override
        public void delCommunityUnitCallBack(int arg0) {

        }

        @Override
        public void delLockRecordCallBack(int arg0) {

        }

        @Override
        public void deletePaswdAndCardKeyCallBack(int arg0) {

        }

        @Override
        public void disconnectDeviceCallBack(int arg0, int arg1) {
            // Result 0 tears down connect state. cancelConnectingState acts only while the
            // description still marks connecting.
            if (arg0 == 0) {
                cancelConnectingState();
            }

        }

        @Override
        public void factoryTestCallBack(int arg0) {

        }

        @Override
        public void flashAddKeyCallBack(int arg0) {

        }

        @Override
        public void flashDeleteKeyCallBack(int arg0) {

        }

        @Override
        public void flashReadKeyWithIndexCallBack(int arg0) {

        }

        @Override
        public void initDevicePasswordCallBack(int arg0) {

        }

        @Override
        public void initLockCallBack(int arg0, int arg1, String... arg2) {

        }

        @Override
        public void modifyDeviceNamCallBack(int arg0) {

        }

        @Override
        public void modifyDevicePasswordCallBack(int arg0) {

        }

        @Override
        public void onBleInit(int arg0) {

        }

        @Override
        public void openCloseDeviceCallBack(int arg0, int arg1, String... arg2) {
            // Result 0 means success and 11 means an open still in progress; any other value is a
            // failure.
            if (arg0 == 0) {
                sendLog("【3开锁门禁】：门禁返回成功");
                if (null != mUnLockingSubscriber) {
                    // Emits the device recorded when the command was sent, then completes, which
                    // lets unLockDoor continue to its wait step.
                    mUnLockingSubscriber.onNext(mUnLockingLEDevice);
                    mUnLockingSubscriber.onCompleted();
                }
            } else if (11 == arg0) {
                // Only logs. The unlock stream stays open until a later result arrives.
                sendLog("【3开锁门禁】：开锁中。。。");
            } else {
                sendLog("【3开锁门禁】：开锁失败>>>>> " + arg0);
                sendUserMessage(AcUserMessage.newInLineInstance());
                
                cancelUnLockingState();
                
                cancelConnectingState();
                if (null != mUnLockingSubscriber) {
                    // Completes without an item, so the steps after unLockingObservable in
                    // unLockDoor never run. resetStatus then installs a fresh AcStatus.
                    mUnLockingSubscriber.onCompleted();
                }
                resetStatus();

            }
        }

        @Override
        public void readClockCallBack(int arg0, int arg1, int arg2, int arg3,
                                      int arg4, int arg5, int arg6) {
            String formatString = "【匹配门禁时间】：result %1$s , %2$s %3$s %4$s %5$s %6$s %7$s ";
            String msg = String.format(formatString, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
            sendLog(msg);
            // Builds the door's clock as a DateTime from year, month, day, hour, minute and
            // second, with zero milliseconds, in the zone of DateTime.now().
            DateTime dateTime = DateTime.now().withDate(arg1, arg2, arg3).withTime(arg4, arg5, arg6, 0);
            mDoorTimeGettingSubscriber.onNext(dateTime);
        }

        @Override
        public void readCommunityUnitCallBack(int arg0, int arg1, int arg2,
                                              List arg3) {

        }

        @Override
        public void readDeviceConfigCallBack(int arg0, int arg1, int arg2,
                                             int arg3, int arg4) {

        }

        @Override
        public void readDeviceConfigCallBack(int arg0, int arg1, int arg2,
                                             int arg3, int arg4, int arg5) {

        }

        @Override
        public void readDeviceInfoCallBack(int arg0, String arg1, int arg2) {

        }

        @Override
        public void readDeviceUnitCallBack(int arg0, String arg1, String arg2,
                                           String arg3, String arg4, String arg5) {

        }

        @Override
        public void readDeviceUnitCallBack(int arg0, String arg1, String arg2) {

        }

        @Override
        public void readGPRSAPNCallBack(int arg0, String arg1) {

        }

        @Override
        public void readInputStatusCallBack(int arg0, int arg1) {

        }

        @Override
        public void readLockRecordCallBack(int arg0, int arg1, int arg2, List arg3) {

        }

        @Override
        public void readLoraLockConfCallBack(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {

        }

        @Override
        public void readPaswdAndCardKeyCallBack(int arg0, int arg1, int arg2,
                                                String arg3, int arg4) {

        }

        @Override
        public void readVerInfoCallBack(int arg0, String arg1, String arg2, int arg3) {

        }

        @Override
        public void registeDeviceCallBack(int arg0) {

        }

        @Override
        public void resetDeviceCallBack(int arg0) {

        }

        @Override
        public void scanDeviceCallBack(LEDevice arg0, int arg1, int arg2) {
            String formatString = "【1搜索门禁】：找到设备%1$s,%2$s，%3$s";
            // The address is upper-cased for the log only, and arg2 is logged as given.
            String msg = String.format(formatString, arg0.getDeviceName(), arg0.getDeviceAddr().toUpperCase(), arg2);
            sendLog(msg);
            if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {
                // Every advertised device is pushed to the scan stream; filtering happens in the
                // chains that subscribed.
                mScanningSubscriber.onNext(arg0);
            }
            // The device is added to the list only while a list subscriber is live.
            emitDevice2ListSubscriber(arg0);
        }

        @Override
        public void scanDeviceEndCallBack(int arg0) {
            sendLog("【1搜索门禁】：扫描结束");
            // A plain scan fails with MoveDeviceCloserThrowable when it ends with no click flow
            // busy and mScanningLEDevices empty. That list is filled by getDhLEDeviceObservableV3
            // and getLEDeviceListObservable, so the check counts devices that passed those steps,
            // not every advertised one.
            if(!mAcStatus.isUnLockDooringOnClick() && mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()&& mScanningLEDevices.size() <= 0){
                mScanningSubscriber.onError(new MoveDeviceCloserThrowable(""));
            }

            // Completes the scan stream if it is still live after the step above.
            if(mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed() ){
                mScanningSubscriber.onCompleted();
            }


            // Hands mScanningLEDevices to the stored list subscriber once, then completes it.
            if(mScanListSubscriber != null && !mScanListSubscriber.isUnsubscribed()){
                mScanListSubscriber.onNext(mScanningLEDevices);
                mScanListSubscriber.onCompleted();
            }

            // Ends a scanningListObservable stream by emitting the devices it gathered.
            completeListSubscriber();

        }

        @Override
        public void servicefoundCallBack(int arg0, int stage) {
            // Only service-found result 0 counts. Stage 1 delivers the device to the connect
            // stream, and stage 2 completes that stream.
            if (mConnectingSubscriber != null && arg0 == 0) {
                if (1 == stage) {
                    
                    sendLog("【2连接门禁】：正在连接锁设备\n请稍后......");
                    if (mConnectingSubscriber != null) {
                        mConnectingSubscriber.onNext(mConnectingLEDevice);
                    }
                }
                else if (2 == stage) {
                    mConnectingSubscriber.onCompleted();
                    sendLog("【2连接门禁】：连接成功");
                }
            }

        }

        @Override
        public void setClockCallBack(int arg0) {

        }

        @Override
        public void setCustomCallBack(int arg0) {

        }

        @Override
        public void setDefaultDeviceCallBack(int arg0) {

        }

        @Override
        public void setDeviceConfigCallBack(int arg0) {

        }

        @Override
        public void setGPRSAPNCallBack(int arg0) {

        }

        @Override
        public void setLoraLockConfCallBack(int arg0) {

        }

        @Override
        public void setLoraSlaveListCallBack(int arg0) {

        }
    };

    /**
     * Emits the whole accumulated list once and completes. This is the single value that the
     * checks mapped onto scanningListObservable receive.
     */
    private void completeListSubscriber() {
        if (mScanningListSubscriber != null && !mScanningListSubscriber.isUnsubscribed()) {
            mScanningListSubscriber.onNext(mScanningListLEDevices);
            mScanningListSubscriber.onCompleted();
        }
    }

    /**
     * Collects only while a list subscriber is live, so devices from a plain scan stay out of the
     * list.
     */
    private void emitDevice2ListSubscriber(LEDevice arg0) {
        if (mScanningListSubscriber != null && !mScanningListSubscriber.isUnsubscribed()) {
            mScanningListLEDevices.add(arg0);
        }
    }

    /**
     * Each subscription replaces the stored log subscriber, so only the most recent one receives
     * sendLog output. Nothing here completes the stream. Delivery is on the main thread.
     */
    public Observable<String> getLogMessageObservable() {
        return Observable.create(
                new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        mLogMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 连接超时返回
     */
    private Observable<LEDevice> getConnectTimeOutObservable(Context context) {
        // Clears connect state and resets all state, then emits an empty new LEDevice.
        cancelConnectingState();
        resetStatus();
        return Observable.just(new LEDevice());
    }

    /**
     * Each subscription replaces the stored subscriber, so only the newest receives
     * sendProcessMessage text, on the main thread.
     */
    public Observable<String> getProcessMessageObservable() {
        return Observable.create(
                new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        mProcessMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Each subscription replaces the stored subscriber, so only the newest receives
     * sendUserMessage values, on the main thread.
     */
    public Observable<AcUserMessage> getUserMessageObservable() {
        return Observable.create(
                new Observable.OnSubscribe<AcUserMessage>() {
                    @Override
                    public void call(Subscriber<? super AcUserMessage> subscriber) {
                        mUserMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 返回形如"(最小值,最大值)"的目标门禁信号强度范围字符串
     */
    public String getTargetDoorSignalStrengthInfo() {
        // Before any check, or when no device matched the target name, this reads "(1000,-1000)".
        return "(" + mSignalStrengthMin + "," + mSignalStrengthMax + ")";
    }

    public String getDoorStrengthOpenInfo() {
        // The upper bound is written as the literal 0, which equals ACCESS_THRESHOLD_MAX.
        return "(" + ACCESS_THRESHOLD_MIN + "," + 0 + ")";
    }

    /**
     * 信号强度是否在开门范围(ACCESS_THRESHOLD_MIN, ACCESS_THRESHOLD_MAX)之内
     *
     * @param i 信号强度
     */
    private boolean checkIfInRange(int i) {
        return i > ACCESS_THRESHOLD_MIN && i < ACCESS_THRESHOLD_MAX;
    }

    /**
     * The permitted door's threshold acts as the exclusive lower RSSI bound. With a threshold of
     * -70, a reading of -68 passes but -70 and -75 fail. A device that matches no permitted door
     * gives false.
     */
    private boolean checkIfInRangeOfSpecialDoor(LEDevice device) {
        int rssi = device.getRssi();
        boolean result = false;
        OpenDoorInfoBean door = getBtDoorFromUser(device);
        if (door != null) {
            sendLog("    有權限門禁：" + door.getAccessName() + "->" + door.getThreshold());
            long lMax = door.getThreshold();
            result = rssi > lMax && rssi < ACCESS_THRESHOLD_MAX;
            sendLog("    比对：" + "rssi: " + rssi +
                    " - " + "lMin " + lMax + ",为" + result);
        }        
        return result;
    }

    /**
     * 用户有至少两个教室门权限时，该设备是否为其中之一
     *
     * @return 是否
     */
    private boolean checkIfStaffOpenClassRoomDoor(LEDevice le) {
        // Counts doors of gate type 2 first. Fewer than two returns false without looking at the
        // device.
        ArrayList<OpenDoorInfoBean> doorBeen = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();
        int classroomDoorCount = 0;

        for (OpenDoorInfoBean door : doorBeen) {
            if (door.getGateType() == 2) {
                classroomDoorCount++;
            }
        }

        if (classroomDoorCount < 2) {
            return false;
        }

        for (OpenDoorInfoBean door : doorBeen) {
            // A matching door of another gate type does not stop the loop, so a later type-2 match
            // still returns true.
            if (le.getDeviceName().contains(door.getAccessName()) ) {
                if (door.getGateType() == 2) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean checkIfASPBleModule(LEDevice device) {
        // A name containing "LM" sets IsUYOGABleModule, and nothing in this class sets that field
        // back to false.
        if (device.getDeviceName().contains("LM")) {
            IsUYOGABleModule = true;
            return true;
        }
        return false;
    }

    /**
     * Checks whether each permitted door's access name is a substring of the device name. List
     * order decides when several match, and the result is null when none does.
     */
    @Nullable
    private OpenDoorInfoBean getBtDoorFromUser(LEDevice device) {
        ArrayList<OpenDoorInfoBean> doorBeen = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();
        String name = device.getDeviceName();

        for (OpenDoorInfoBean door : doorBeen) {
            if (name.contains(door.getAccessName())) {
                return door;
            }
        }

        return null;
    }

    /**
     * 按设备名中的标识返回门的名称，形如"(南左3门)"，无匹配时返回空串
     */
    private String getKineerDoorName(String deviceName) {
        String doorName = null;
        // The checks are not exclusive: a later match overwrites an earlier one. A name containing
        // both "BB" and "F8" therefore yields "(南右1门)".
        if (deviceName.contains("BB")) {
            doorName = "南左3门";
        }
        if (deviceName.contains("D8")) {
            doorName = "南左2门";
        }
        if (deviceName.contains("BC")) {
            doorName = "南左1门";
        }
        if (deviceName.contains("49")) {
            doorName = "南右3门";
        }
        if (deviceName.contains("0F")) {
            doorName = "南右2门";
        }
        if (deviceName.contains("F8")) {
            doorName = "南右1门";
        }
        if (doorName == null) {
            return "";
        }
        return "(" + doorName + ")";
    }


    /**
     * 扫描到的门禁中是否有用户有权限的门禁
     *
     * @return 是否有权限
     */
    private boolean isHaveAccessToTheSpecialDoor() {
        // True if any scanned device name contains any permitted door's access name. The loops run
        // to the end even after a hit.
        final ArrayList<OpenDoorInfoBean> doorBeen = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();
        boolean result = false;

        for (LEDevice device : mScanningLEDevices) {
            for (OpenDoorInfoBean door : doorBeen) {
                if (device.getDeviceName().contains(door.getAccessName())) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Substring match of each access name against the device name, returning on the first hit. An
     * empty list gives false.
     */
    private boolean isInList(List<OpenDoorInfoBean> openDoorInfoBeens, String deviceName) {
        for (OpenDoorInfoBean door : openDoorInfoBeens) {
            if (deviceName.contains(door.getAccessName())) {
                return true;
            }
        }

        return false;
    }


    private Subscriber<? super ArrayList<LEDevice>> mScanListSubscriber;

    /**
     * Same reset as scanningObservable, but for the list stream. A new mScanningListLEDevices
     * replaces the old one, so lists handed out earlier keep their contents.
     */
    @NonNull
    private Observable<ArrayList<LEDevice>> scanningListObservable(final int scanTime) {
        sendLog("【1搜索门禁列表】：开始");
        mBlueLockPub.stopScanDevice();

        initScanning();

        mScanningListSubscriber = null;
        mScanningListLEDevices = new ArrayList<>();
        cancelUnLockingState();

        mUnLockingSubscriber = null;

        cancelConnectingState();

        mConnectingSubscriber = null;

        return Observable
                .create(
                        new Observable.OnSubscribe<ArrayList<LEDevice>>() {
                            @Override
                            public void call(Subscriber<? super ArrayList<LEDevice>> subscriber) {
                                mScanningListSubscriber = subscriber;
                                mBlueLockPub.scanDevice(scanTime);
                            }
                        })
                .timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread());
    }


    public Observable<Boolean> isTargetDoorExistInAllLEDeviceListObservable(final String deviceName, String message) {
        sendProcessMessage(message);
        // The scan time is AUTO_OPEN_SCAN_TIME_OUT * 2 = 10000, passed in whatever unit the
        // library takes. The answer arrives once, when the scan ends and completeListSubscriber
        // emits the list.
        return scanningListObservable(AUTO_OPEN_SCAN_TIME_OUT * 2).map(new Func1<ArrayList<LEDevice>, Boolean>() {
            @Override
            public Boolean call(ArrayList<LEDevice> list) {
                boolean result = false;
                for (LEDevice device : list) {
                    // Uses exact name equality, unlike the substring checks made against permitted
                    // doors.
                    if (device.getDeviceName().equals(deviceName)) {
                        result = true;
                    }
                }
                return result;
            }
        });
    }

    public Observable<Boolean> isTargetDoorSignalStrengthValidInObservable(final String deviceName) {

        // Reads the list object that holds the last list scan at the moment this method is called.
        // Call it after isTargetDoorExistInAllLEDeviceListObservable has delivered its result.
        return Observable.just(mScanningListLEDevices).map(new Func1<ArrayList<LEDevice>, Boolean>() {
            @Override
            public Boolean call(ArrayList<LEDevice> list) {
                // Example: readings of -70 and -60 for the target give a minimum of -70 and a
                // maximum of -60. Since -60 lies inside (-65, 0), the result is true.
                mSignalStrengthMax = -1000;
                mSignalStrengthMin = 1000;
                for (LEDevice device : list) {
                    if (device.getDeviceName().equals(deviceName)) {
                        int rssi = device.getRssi();
                        mSignalStrengthMax = rssi > mSignalStrengthMax ? rssi : mSignalStrengthMax;
                        mSignalStrengthMin = rssi < mSignalStrengthMin ? rssi : mSignalStrengthMin;
                    }
                }
                // Only the strongest reading decides. With no matching device, the maximum stays
                // -1000 and the result is false.
                return checkIfInRange(mSignalStrengthMax);
            }
        });

    }

    /**
     * A new list, so lists already emitted by getLEDeviceListObservable keep their old contents.
     */
    private void initScanning() {
        mScanningLEDevices = new ArrayList<>();
    }

    /**
     * Delegates to getAutoFeelDoorObservableV2, using INT_AUTO_OPEN_SCAN_TIME_OUT as the scan
     * time.
     */
    private Observable<LEDevice> getScanDeviceTimeOutObservable(Context context) {
        return getAutoFeelDoorObservableV2(INT_AUTO_OPEN_SCAN_TIME_OUT);
    }

    private Observable<LEDevice> getUnLockingTimeOutObservable(Context context) {
        // Drops unlock state and resets all state, then emits an empty new LEDevice.
        cancelUnLockingState();
        resetStatus();
        return Observable.just(new LEDevice());
    }

    /**
     * Asks the backend for the user's rights on doorName and re-emits the given device when the
     * answer passes. The description is advanced before and after the request.
     */
    private Observable<LEDevice> checkUnlockAuthentication(final Context context, final String doorName, final LEDevice device, final String samId, final ServerOption server) {
        return Observable.just(device)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 1，请求后台用户开门权限"))

                .flatMap(new Func1<LEDevice, Observable<AppUserOpenDoorInfoBean>>() {
                    @Override
                    public Observable<AppUserOpenDoorInfoBean> call(LEDevice leDevice) {
                        return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(context, doorName, samId, server);
                    }
                })
                .doOnNext(new Action1<AppUserOpenDoorInfoBean>() {
                    @Override
                    public void call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        mAcStatus.mProcessDescription = AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 2，验证权限";
                    }
                })
                .filter(  
                        new Func1<AppUserOpenDoorInfoBean, Boolean>() {
                            @Override
                            public Boolean call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                                // Only user role 3 passes. Any other role ends the stream empty,
                                // so no device is emitted.
                                if (3 == appUserOpenDoorInfoBean.getUserRole()) {
                                    return true;
                                }
                                else {
                                    return false;
                                }
                            }
                        })
                .map(new Func1<AppUserOpenDoorInfoBean, LEDevice>() {
                    @Override
                    public LEDevice call(AppUserOpenDoorInfoBean info) {
                        return device;
                    }
                });
    }


    /**
     * The request observable is created inside flatMap over just(1), so it is built when the
     * stream is subscribed and each subscription makes its own request.
     */
    public static Observable<AppUserOpenDoorInfoBean> checkUnlockAuthenticationV2(final Context context, final String doorControllerName, final String samId, final ServerOption server) {
        return
                Observable.just(1)

                        .flatMap(new Func1<Integer,
                                Observable<AppUserOpenDoorInfoBean>>() {
                            @Override
                            public Observable<AppUserOpenDoorInfoBean> call(Integer i) {
                                return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(context, doorControllerName, samId, server);
                            }
                        });
    }


    /**
     * Advancing the description is how AcStatus learns the step. Text containing the connect
     * marker counts as connecting, and text containing the opening marker counts as unlocking.
     */
    @NonNull
    private Action1<LEDevice> getProcessDescriptionSettingAction(final String processDescription) {
        return new Action1<LEDevice>() {
            @Override
            public void call(LEDevice device) {
                mAcStatus.mProcessDescription = processDescription;
            }
        };
    }

    public void sendUserMessage(AcUserMessage acUserMessage) {
        // The message is dropped when no live subscriber is stored.
        if (mUserMessageSubscriber != null && !mUserMessageSubscriber.isUnsubscribed()) {
            mUserMessageSubscriber.onNext(acUserMessage);
        }
    }

    public void sendProcessMessage(String message) {
        // The message is dropped when no live subscriber is stored.
        if (mProcessMessageSubscriber != null && !mProcessMessageSubscriber.isUnsubscribed()) {
            mProcessMessageSubscriber.onNext(message);
        }
    }

    /**
     * Both actions depend on the connect marker in the current description. After a successful
     * connection that text has been cleared, so this does nothing.
     */
    private void cancelConnectingState() {
        if (mBlueLockPub != null && mAcStatus.isConnecting()) {
            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
        }


        if (mAcStatus.isConnecting()) {
            mConnectingLEDevice = null;
        }
    }

    private void cancelUnLockingState() {
        // Clears the device only while the description holds the opening marker.
        if (mAcStatus.isUnLocking()) {
            mUnLockingLEDevice = null;
        }
    }

    /**
     * Completing the subscriber ends the scan stream normally rather than with an error, so chains
     * waiting on it simply finish. The field is then cleared, so later scan callbacks find no
     * subscriber.
     */
    private void cancelScan() {
        if (mBlueLockPub != null) {
            mBlueLockPub.stopScanDevice();
        }
        if (mScanningSubscriber != null) {
            mScanningSubscriber.onCompleted();
            mScanningSubscriber = null;
        }
    }

    /**
     * The description carries the connect marker from its first step until a connected device
     * reaches the last step, which clears it. click2UnLockDoorV2 and getDhLEDeviceObservableV3
     * read that marker to refuse overlapping work.
     */
    public Observable<LEDevice> getConnectDeviceObservable(LEDevice device) {
        return Observable.just(device)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 连接前等待"))
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice device) {
                        sendLog(AcStatus.PROCESS_DESCRIPTION_CONNECT + "：连接前等待系统响应，延时" + DELAY_BEFORE_2_CONNECT + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_CONNECT, TimeUnit.MILLISECONDS)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 正在连接"))
                .flatMap(
                new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice device) {
                        // Connects on subscription. servicefoundCallBack emits the device at stage
                        // 1, so the following steps run before the stream completes at stage 2.
                        return connectingDeviceObservable(device);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice device) {
                        // The step after this log clears the description, which ends the
                        // connecting state.
                        sendLog(AcStatus.PROCESS_DESCRIPTION_CONNECT + "：成功");
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(""));
    }

    /**
     * Auto-open by RSSI trend. Raw readings are batched in groups of 11 and each batch is
     * averaged. The average's change per time is computed, and isAutoFeel decides from strength
     * and that rate whether to emit the device.
     */
    private Observable<LEDevice> getAutoFeelDoorObservable() {

        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(Integer i) {
                        return scanningObservable(INT_AUTO_OPEN_SCAN_TIME_OUT);
                    }
                })
                .map(new Func1<LEDevice, Integer>() {
                    @Override
                    public Integer call(LEDevice device) {
                        // Kept for the last step, which emits it once isAutoFeel passes.
                        mAutoFellingLeDevice = device;
                        
                        int rssi = device.getRssi();
                        return rssi;
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer rssi) {
                        mAutoUnlockCalculater.mTempValueIntegerArrayList.add(rssi);
                    }
                })
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        // Passes once more than 10 readings are held, which is on the 11th. The
                        // list is replaced right after averaging, so each average covers 11
                        // readings.
                        return mAutoUnlockCalculater.mTempValueIntegerArrayList.size() > 10;
                    }
                })
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        // Integer average, truncated toward zero. For example, 11 readings summing
                        // to -713 give -64.
                        Integer result = mAutoUnlockCalculater.getTempValueListAverage();
                        return result;
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // A new list starts the next batch of 11 readings.
                        mAutoUnlockCalculater.mTempValueIntegerArrayList = new ArrayList<Integer>();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer rssi) {
                        // The strength is stored before the rate is computed and before isAutoFeel
                        // reads both fields. isAutoFeel unboxes them, so both must be set by then.
                        mAutoUnlockCalculater.mCurrentStrengthValue = rssi;

                        mAutoUnlockCalculater.mSumValueIntegerArrayList.add(rssi);
                        L.e(TAG, "\n强度：" + rssi);
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Func1<Integer, Float>() {
                    @Override
                    public Float call(Integer integer) {
                        // Rate of change of the averaged strength since the previous batch, as
                        // computed by getAccelerationValue.
                        return mAutoUnlockCalculater.getAccelerationValue(integer);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        mAutoUnlockCalculater.mCurrentAccelerationValue = aFloat;
                        L.e(TAG, "               加速度" + aFloat);
                        L.e(TAG, "加速度" + aFloat);
                    }
                })
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Float, Boolean>() {
                    @Override
                    public Boolean call(Float aFloat) {
                        // Filters on the strength and rate stored by the steps above rather than
                        // on the value passed in.
                        return mAutoUnlockCalculater.isAutoFeel();
                    }
                })
                .map(new Func1<Float, LEDevice>() {
                    @Override
                    public LEDevice call(Float aFloat) {
                        return mAutoFellingLeDevice;
                    }
                });

    }

    /**
     * Holds the batch, the history and the previous value and time for the auto-open chain. The
     * chain mutates its fields directly.
     */
    private AutoUnlockCalculater mAutoUnlockCalculater = new AutoUnlockCalculater();

    /**
     * Repeats a plain scan on a timer and reports each device's RSSI as a process message.
     */
    private Observable<LEDevice> getAutoFeelDoorObservableV3(final int scanTimeOut) {

        // The first tick comes after 10 ms and later ticks every DELAY_4_START_AUTO_OPEN_DOOR ms.
        // Each tick calls scanningObservable, which stops any running scan and clears the shared
        // scan state.
        return Observable.interval(10, DELAY_4_START_AUTO_OPEN_DOOR, TimeUnit.MILLISECONDS).timeInterval().flatMap(new Func1<TimeInterval<Long>, Observable<LEDevice>>() {
            @Override
            public Observable<LEDevice> call(TimeInterval<Long> longTimeInterval) {
                sendProcessMessage("Interval Test:" + longTimeInterval.getIntervalInMilliseconds());
                return scanningObservable(scanTimeOut);
            }
        })
                .doOnNext(
                        new Action1<LEDevice>() {
                            @Override
                            public void call(LEDevice device) {
                                sendProcessMessage("device rssi:" + device.getRssi());
                            }
                        });


    }
    /**
     * Emits the first scanned device whose RSSI lies within its permitted door's threshold, then
     * stops the library scan.
     */
    private Observable<LEDevice> getAutoFeelDoorObservableV2(final int scanTimeOut) {

        return Observable.just(1)

                .flatMap(new Func1<Integer, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(Integer i) {
                        return scanningObservable(scanTimeOut);
                    }
                })

                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice device) {
                        boolean result = false;

                        // The flag on the current AcStatus keeps later devices out until
                        // resetStatus installs a new AcStatus.
                        if (checkIfInRangeOfSpecialDoor(device) && !mAcStatus.mIfAleadyFoundForAuto) {

                            mAcStatus.mIfAleadyFoundForAuto = true;
                            mBlueLockPub.stopScanDevice();

                            result = true;

                        }
                        return result;
                    }
                });


    }

    /**
     * Timeout in milliseconds for scanningObservable and scanningListObservable, and the scan time
     * for the auto-feel scans.
     */
    public static final int INT_AUTO_OPEN_SCAN_TIME_OUT = 1944000000;


    /**
     * Sets two progress descriptions, then hands the device to unLockDoor.
     */
    public Observable<LEDevice> req2UnLockDoor(final Context context, LEDevice device) {

        return Observable
                .just(device)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice device) {
                        mAcStatus.mProcessDescription = AcStatus.PROCESS_DESCRIPTION_UNLOCK + "3，开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒";
                        sendLog(AcStatus.PROCESS_DESCRIPTION_UNLOCK + "：开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒");
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice device) {
                        // Neither description set here contains the opening marker, so
                        // unLockDoor's in-progress filter still lets the device through.
                        mAcStatus.mProcessDescription = AcStatus.PROCESS_DESCRIPTION_UNLOCK + "4，开门";
                    }
                })
                .flatMap(
                        new Func1<LEDevice, Observable<LEDevice>>() {
                            @Override
                            public Observable<LEDevice> call(LEDevice device) {
                                return unLockDoor(context, device);
                            }
                        });

    }

    /**
     * cancelScan and the two cancel calls read the old AcStatus, so they must run before it is
     * replaced. Afterwards no marker is set, and a new click is accepted.
     */
    public void resetStatus() {
        cancelScan();

        cancelUnLockingState();
        cancelConnectingState();
        mBlueLockPub.stopScanDevice();
        // A new AcStatus also clears mIfAleadyFoundForAuto, which lets getAutoFeelDoorObservableV2
        // pick a device again.
        mAcStatus = new AcStatus();
        mUnLockingLEDevice = null;

    }

    /**
     * Takes effect for the next unLockDoor. click2UnLockDoorV4 ignores it.
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * Returns the first device that passes isWorkableDhLEDevice. It returns null for a null list,
     * an empty list or no match.
     */
    private LEDevice getDhLEDeviceFromList(ArrayList<LEDevice> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LEDevice le = list.get(i);
                if (isWorkableDhLEDevice(le)) {
                    return le;
                }

            }
            return null;
        }
        else {
            return null;
        }
    }


    private boolean isWorkableDhLEDevice(LEDevice le) {
        boolean touch = le.getDeviceName().contains( "TOUCH" );
        boolean access = le.getDeviceName().contains( "ACCESS" );
        boolean toucd = le.getDeviceName().contains( "TOUCHD" );
        // Example: "TOUCH01" and "ACCESS01" pass, while "TOUCHD01" and "ACCESS_TOUCHD" fail,
        // because any name containing "TOUCHD" is rejected.
        return (touch || access) && !toucd;
    }

    /**
     * Scan chain for a click: the first filter, then recording into mScanningLEDevices, then the
     * second filter and the connect guard. After that, the library scan is stopped for the device
     * that got through.
     */
    @NonNull
    private Observable<LEDevice>getDhLEDeviceObservableV3(final Func1<LEDevice, Boolean> highestLeDeviceSearchingFilter, final Func1<LEDevice, Boolean> accessControlSignalStrengthFilter) {
        return

                scanningObservable(DELAY_DURING_DOOR_SEARCHING_ONCE)
                        .filter(highestLeDeviceSearchingFilter)
                        .doOnNext(new Action1<LEDevice>() {
                            @Override
                            public void call(LEDevice device) {
                                // Recreated if null, so the step below can always add the device.
                                if (mScanningLEDevices == null) {
                                    mScanningLEDevices = new ArrayList<LEDevice>();
                                }
                                // Recording every device that passes the first filter is what
                                // keeps scanDeviceEndCallBack from failing the scan with
                                // MoveDeviceCloserThrowable.
                                mScanningLEDevices.add(device);
                            }
                        })
                        .filter(accessControlSignalStrengthFilter)
                        .filter(
                                new Func1<LEDevice, Boolean>() {
                                    @Override
                                    public Boolean call(LEDevice device) {
                                        // A device that arrives while a connection is in progress
                                        // is dropped.
                                        return !mAcStatus.isConnecting();
                                    }
                                })
                        .doOnNext(
                                new Action1<LEDevice>() {
                                    @Override
                                    public void call(LEDevice device) {
                                        mBlueLockPub.stopScanDevice();
                                    }
                                });

    }

    /**
     * Holds the step of the current attempt as text. Connecting and unlocking are not stored as
     * flags but read from markers in mProcessDescription, which the chains rewrite through
     * getProcessDescriptionSettingAction and direct assignment.
     */
    public class AcStatus {
        public static final String PROCESS_DESCRIPTION_UNLOCK = "【3开锁门禁】";

        /**
         * The opening marker begins with PROCESS_DESCRIPTION_UNLOCK. Text built from the plain
         * unlock marker alone, such as "【3开锁门禁】4，开门", does not count as unlocking.
         */
        public static final String PROCESS_DESCRIPTION_UNLOCK_OPENNING = "【3开锁门禁】 【开门】";
        public static final String PROCESS_DESCRIPTION_CONNECT = "【2连接门禁】";
        public String mProcessDescription = "";
        /**
         * Reset to false by click2UnLockDoorV2 after each successful connect.
         */
        private boolean mIfAlreadyFound = false;
        /**
         * True only between a successful open and the end of unLockDoor's wait. getStatusMessage
         * reads it.
         */
        private boolean mIsWaittingAfterUnlockSucc;

        private AcStatus() {
            mIfAlreadyFound = false;
            mIfAleadyFoundForAuto = false;
        }

        /**
         * Set by getAutoFeelDoorObservableV2 after its first hit.
         */
        private boolean mIfAleadyFoundForAuto;

        /**
         * isScanning returns false, so this is true exactly while connecting or unlocking.
         */
        public boolean isUnLockDooringOnClick() {
            boolean b = isConnecting() || isScanning() || isUnLocking();

            return b;
        }

        @NonNull
        private String getStatusMessage(Context context) {
            String message = context.getResources().getString(com.newworld.R.string.open_door_tip_1) +
                    context.getResources().getString(com.newworld.R.string.open_door_tip_2);

            // While the open has succeeded and unLockDoor is waiting out its delay, the user sees
            // the success text. Otherwise the two tip strings are joined.
            return isUnLocking() && mIsWaittingAfterUnlockSucc ? context.getResources().getString(com.newworld.R.string.open_door_success_toast) : message;
        }
        private boolean isConnecting() {
            // An empty description means no step is in progress.
            boolean b = !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_CONNECT);

            return b;
        }

        private boolean isScanning() {
            boolean b = false;

            return b;
        }


        private boolean isUnLocking() {
            boolean b = !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_UNLOCK_OPENNING);

            return b;
        }



    }
    /**
     * Numeric helpers for the auto-open chain: averaging a batch of readings, the median of a
     * batch, the rate of change between averages, and the strength and rate rule for opening.
     */
    public class AutoUnlockCalculater {
        private Float mCurrentAccelerationValue;
        
        private Integer mCurrentStrengthValue;
        
        private long mOldTimeMillisLong;
        private ScrollView mValueSc;
        private Integer mOldValueInteger = 0;
        private long mOldAccelerationTimeMillisLong;
        private Float mOldAccelerationFloat = 0f;

        private AutoUnlockCalculater() {
        }

        /**
         * Change in averaged strength per elapsed millisecond, times 100. Going from -70 to -60
         * over 100 ms gives 10 / 100 * 100 = 10.0. The first call compares against 0 and a start
         * time of 0, so the interval is the whole current epoch time and the result is close to
         * zero.
         */
        public Float getAccelerationValue(Integer currentValueInteger) {
            long timeMillisLong = System.currentTimeMillis();
            
            int result = currentValueInteger - mOldValueInteger;
            
            float interval = timeMillisLong - mOldTimeMillisLong;
            
            mOldValueInteger = currentValueInteger;
            mOldTimeMillisLong = timeMillisLong;

            // If two calls fall in the same millisecond, the float division yields an infinity, or
            // NaN when the values are equal.
            return result / interval * 100.0F;
        }
        /**
         * Batch of raw readings that the auto-open chain fills and replaces after each average.
         */
        private ArrayList<Integer> mTempValueIntegerArrayList = new ArrayList<>();



        public Integer getTempValueListAverage() {
            Integer result = 0;

            for (Integer i : mTempValueIntegerArrayList) {
                result = result + i;
            }

            // The list must be non-empty, or the integer division throws. The auto-open chain
            // calls this only once more than 10 readings are held.
            result = result / mTempValueIntegerArrayList.size();

            return result;
        }

        /**
         * Collects each averaged strength in arrival order.
         */
        private ArrayList<Integer> mSumValueIntegerArrayList = new ArrayList<>();



        /**
         * Quickselect on an array copy of the batch, so the list itself stays unordered. Example
         * with 4, 1, 3, 2: the target rank is 3. The first partition puts pivot 4 last, so the
         * search moves left. The next puts pivot 2 at index 1, covering two values, so the search
         * moves right with rank 1 and l at 2. The single value 3 is the hit, and the even length
         * averages it with 2, giving 2.
         */
        public Integer getTempValueListMedium() {
            QuickSortMedium qs = new QuickSortMedium(); 
            Integer[] toSort = mTempValueIntegerArrayList.toArray(new Integer[0]);
            qs.isEvenLength = toSort.length % 2 == 0;
            // 1-based rank of the upper middle value. Five values give rank 3, which is the
            // median. Four values also give rank 3, whose average with the next smaller value is
            // the median.
            qs.medianIndex = toSort.length / 2 + 1;
            qs.medianValue = 0;
            int r = toSort.length - 1, l = 0, partitionIndex;
            int medianIndex = qs.medianIndex - 1 + 1;
            int previousPartitionIndex = -1;

            // An empty batch never enters the loop and returns 0. A single value returns itself.
            while (l <= r) {
                partitionIndex = qs.partition(toSort, l, r);
                int partitionLength = partitionIndex - l + 1;
                // Past the pivot the search continues right, with the rank reduced by the values
                // left behind. Short of it, the search continues left with the same rank.
                if (medianIndex > partitionLength) {
                    previousPartitionIndex = partitionIndex;
                    l = partitionIndex + 1;
                    medianIndex = medianIndex - partitionLength;
                    continue;
                }
                else if (medianIndex < partitionLength) {
                    r = partitionIndex - 1;
                    continue;
                }
                else {
                    if (qs.isEvenLength) {
                        int a = toSort[partitionIndex];
                        int b;
                        // When the pivot is the first element of the current range, the next
                        // smaller value is the pivot placed by the last rightward step, at
                        // previousPartitionIndex. Otherwise it is the largest value in the left
                        // part of this range.
                        if (l >= partitionIndex) {
                            b = toSort[previousPartitionIndex];
                        }
                        else {
                            b = qs.findMaxInRange(toSort, l, partitionIndex - 1);
                        }
                        // Integer average, truncated: 3 and 2 give 2.
                        qs.medianValue = (a + b) / 2;
                    }
                    else {
                        qs.medianValue = toSort[partitionIndex];
                    }
                    break;
                }
            }

            return qs.medianValue;
        }

        /**
         * Opens when any of three rules holds. A reading of -70 with rate 0.9 passes the second
         * rule. A reading of -70 with rate 0.5 fails all three. A reading of -45 passes whatever
         * the rate.
         */
        public Boolean isAutoFeel() {
            boolean isFalling1 = mCurrentStrengthValue > -65 && mCurrentAccelerationValue > 0.400;
            boolean isFalling2 = mCurrentStrengthValue > -75 && mCurrentAccelerationValue > 0.8000;
            boolean isFalling3 = mCurrentStrengthValue > -50;
            boolean isFalling = isFalling1 || isFalling2 || isFalling3;
            return isFalling;
        }


    }

    /**
     * Partition and range-maximum helpers for getTempValueListMedium. The median fields carry the
     * search setup and result.
     */
    public class QuickSortMedium {
        Integer medianValue;
        int medianIndex;
        boolean isEvenLength;

        public QuickSortMedium() {
        }

        
        /**
         * Moves pivot toSort[l] to its sorted position within l..r and returns that index. Values
         * not above the pivot end up to its left, and values not below it to its right.
         */
        public int partition(Integer[] toSort, int l, int r) {
            int pivot = toSort[l];
            int i = l, j = r;
            while (i < j) {
                while (i < j && toSort[j] >= pivot) {
                    --j;
                }
                while (i < j && toSort[i] <= pivot) {
                    ++i;
                }
                if (i != j) {
                    swap(toSort, i, j);
                }
            }
            // Because j moves first, the meeting point holds a value no larger than the pivot, so
            // swapping it with position l keeps the left side in order.
            toSort[l] = toSort[i];
            toSort[i] = pivot;
            return i;
        }

        private void swap(Integer[] toSort, int i, int j) {
            if (i == j) {
                return;
            }
            int temp = toSort[i];
            toSort[i] = toSort[j];
            toSort[j] = temp;
        }

        /**
         * Maximum over arr[i..k], both ends inclusive. The range must hold at least one element.
         */
        public Integer findMaxInRange(Integer[] arr, int i, int k) {
            int max = arr[i];
            for (i++; i <= k; i++) {
                if (arr[i] > max) {
                    max = arr[i];
                }
            }
            return max;
        }
    }

}
