/*
 * Drives a Bluetooth door-lock SDK through three stages with RxJava 1: scan for nearby locks,
 * connect to an authorised one, and unlock it, then upload an open-door record. Each stage wraps
 * an SDK call in Observable.create and keeps that stream's subscriber in a field. The single
 * BlueLockPubCallBack then pushes SDK results into whichever subscriber is stored. Shared AcStatus
 * text marks which stage is busy. A door is accepted when a scanned device's name or MAC matches a
 * door in the user's configuration and its RSSI lies inside that door's threshold window. The
 * constructor must run first because it initialises the SDK handle and registers the callback.
 */
package com.welbelia.access.fun.accessControl.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accessControl.model.bean.AppUserOpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.presenter.AcSettingFragmentPresenter;
import com.welbelia.access.util.exception.MoveDeviceCloserThrowable;
import com.welbelia.access.util.exception.NoAccessForSpecificDeviceException;
import com.welbelia.access.util.exception.NoAccessThrowable;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.ServerOption;
import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.newworld.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * One instance owns one SDK handle, and only one subscriber per stage is kept. Click, auto and
 * list flows all share these fields, so starting one flow drops the stage subscribers of another.
 */
public class DhAccessControlManager {
    public static final String TAG = "门禁";
    /**
     * Delay in milliseconds, applied by req2UnLockDoor and req2UnLockDoorFromAuto before the
     * unlock stage starts. It is public and mutable.
     */
    public static int DELAY_BEFORE_2_UNLOCK = 1;
    /**
     * Delay in milliseconds, applied by getConnectDeviceObservable before connectDevice is called,
     * and echoed in its log line.
     */
    public static int DELAY_BEFORE_2_CONNECT = 10;
    /**
     * Upper bound of the open RSSI window used by checkIfInRange and checkIfInRangeOfSpecialDoor.
     * Both comparisons are strict, so an RSSI of exactly 0 never passes.
     */
    public static final int ACCESS_THRESHOLD_MAX = 0;
    /**
     * Lower bound used only by checkIfInRange and getDoorStrengthOpenInfo, both exclusive: -64
     * passes and -65 fails. Door-specific checks use each door's own threshold instead.
     */
    public static int ACCESS_THRESHOLD_MIN = -65;
    /**
     * Milliseconds that connectDeviceCallBack waits before asking the presenter to re-arm auto
     * open after a disconnect.
     */
    public static final int DELAY_4_START_AUTO_OPEN_DOOR = 5000;
    /**
     * Passed as the scan duration to the SDK in the auto flows. It is also the Rx timeout, in
     * milliseconds, that scanningObservable and scanningListObservable apply between emissions.
     */
    public static final int INT_AUTO_OPEN_SCAN_TIME_OUT = 1944000000;
    /**
     * Gap allowed in autoFeelDoor between accepted devices. When no device arrives within 5000 ms,
     * the stream switches to a fresh auto scan instead of failing.
     */
    public static final int AUTO_OPEN_SCAN_TIME_OUT = 5000;
    /**
     * Scan duration handed to the SDK in the click flow, through getDhLEDeviceObservableV3.
     */
    public static final int DELAY_DURING_DOOR_SEARCHING_ONCE = 1000;
    public static final String BLUETOOTH_ACCESS_PWD = "20180608";
    public static final int DELAY_DURING_DOOR_OPENNING = 300;
    /**
     * SharedPreferences file name and boolean key that back getIfAuthenticated and
     * setIfAuthentication.
     */
    private static final String AUTHENTICATION_PREFS = "AccessControlAuthenticationPreference";
    private static final String IF_AUTHENTICATED = "AccessControlIfAuthenticated";

    /**
     * SDK handle from BlueLockPub.bleLockInit in the constructor. Every scan, connect, unlock and
     * disconnect goes through it, and its results come back in blueLockCallback.
     */
    private final BlueLockPub mBlueLockPub;
    /**
     * Base time for the elapsed-millisecond prefix in sendLog. initLogStartTime resets it at the
     * start of each click or auto flow.
     */
    private DateTime mStart = DateTime.now();

    private Context mContext;

    /**
     * Set to true by checkIfTargetBleModule when a name contains "LM" or "CA". No shown code sets
     * it back to false.
     */
    public boolean IsUYOGABleModule = false;

    /**
     * Created in the constructor. It re-arms auto open after a disconnect and after an unlocking
     * timeout, in both cases with mOpenDoorUser's token.
     */
    AcSettingFragmentPresenter presenter;
    /**
     * 0、Scanning section related
     */
    //  Scanning subscriber.
    private Subscriber<? super LEDevice> mScanningSubscriber;
    // Filter door for current user.
    private ArrayList<LEDevice> mScanningLEDevices = new ArrayList<>();
    //RSSI of target door.
    private int mSignalStrengthMax = -1000;
    /**
     * Sentinels reset to 1000 and -1000 in isTargetDoorSignalStrengthValidInObservable, so that
     * any real RSSI replaces them. getTargetDoorSignalStrengthInfo reports the pair.
     */
    private int mSignalStrengthMin = 1000;
    /**
     * Stored by scanningListObservable on subscription. It receives mScanningListLEDevices once,
     * when the scan ends, and is then completed.
     */
    private Subscriber<? super ArrayList<LEDevice>> mScanningListSubscriber;
    /**
     * Filled by emitDevice2ListSubscriber with every advertisement while the list subscriber is
     * live, so the same lock can appear many times. getAllLEDeviceListAroundDoor removes duplicate
     * names.
     */
    private ArrayList<LEDevice> mScanningListLEDevices = new ArrayList<>();
    /**
     * If set and still subscribed, scanDeviceEndCallBack emits mScanningLEDevices to it and
     * completes it.
     */
    private Subscriber<? super ArrayList<LEDevice>> mScanListSubscriber;

    /**
     * Last device seen in getAutoFeelDoorObservable. It becomes that stream's output once the
     * averaged RSSI passes isAutoFeel.
     */
    private LEDevice mAutoFellingLeDevice;
    private LEDevice mTimeMappingLeDevice;
    /**
     * 1、Connecting section related.
     */
    private LEDevice mConnectingLEDevice;
    /**
     * Stored by connectingDeviceObservable. servicefoundCallBack and connectDeviceCallBack emit to
     * it or complete it.
     */
    private Subscriber<? super LEDevice> mConnectingSubscriber;

    /**
     * 2、UnLock section related.
     */
    private LEDevice mUnLockingLEDevice;
    /**
     * Stored by unLockingObservable and resolved by openCloseDeviceCallBack.
     */
    private Subscriber<? super LEDevice> mUnLockingSubscriber;
    /**
     * Both are set by their getter observables. Each new subscription overwrites the field, so
     * only the latest subscriber receives messages.
     */
    private Subscriber<? super String> mProcessMessageSubscriber;
    private Subscriber<? super String> mLogMessageSubscriber;
    /**
     * 3.others.
     */
    private boolean mIfLog = true;
    /**
     * Set by getUserMessageObservable; sendUserMessage writes to it.
     */
    private Subscriber<? super AcUserMessage> mUserMessageSubscriber;
    /**
     * readClockCallBack calls onNext on this field without a null check, so it has to be assigned
     * before any clock read reports back.
     */
    private Subscriber<? super DateTime> mDoorTimeGettingSubscriber;
    private static String sIsShopDoor = "SD";
    private static String sIsClassroomDoor = "CD";
    private String mPassword = BLUETOOTH_ACCESS_PWD;

    /**
     * The only SDK callback object. Most methods are empty. The ones with bodies translate SDK
     * results into events on the stage subscribers above, and they may run on whatever thread the
     * SDK calls back on.
     */
    BlueLockPubCallBack blueLockCallback = new BlueLockPubCallBack() {
        @Override
        public void registeDeviceCallBack(int result) {
        }

        @Override
        public void resetDeviceCallBack(int result) {
        }

        @Override
        public void modifyDeviceNamCallBack(int result) {
        }

        @Override
        public void servicefoundCallBack(int result, int showMsg) {
            // Connection results are ignored unless a connect stream is waiting. result 0 is the
            // only case handled.
            if (mConnectingSubscriber != null) {
                if (result == 0) {
                    // showMsg 1 emits the device. That emission is what lets
                    // getConnectDeviceObservable continue on to the unlock stage.
                    if (1 == showMsg) {
                        sendLog("【2连接门禁】：正在连接锁设备\n请稍后......");
                        if (mConnectingSubscriber != null)
                            mConnectingSubscriber.onNext(mConnectingLEDevice);
                    } else if (2 == showMsg) {//连接成功
                        // showMsg 2 completes the connect stream after its item has already been
                        // passed on.
                        mConnectingSubscriber.onCompleted();
                        sendLog("【2连接门禁】：连接成功");
                    }
                }
            }
        }

        @Override
        public void disconnectDeviceCallBack(int result, int showMsg) {
            // On a successful disconnect, the connecting device is cleared, but only if AcStatus
            // still marks the connect stage.
            if (result == 0) {
                cancelConnectingState();
            }
        }

        @Override
        public void openCloseDeviceCallBack(int result, int state, String... lockstates) {
            // The result is handled only while the status text holds the unlock-opening marker
            // that unLockDoor sets. Outside that state the pending unlock stream is simply
            // completed.
            if (mAcStatus.isUnLocking()) {
                // result 0 emits the device and completes, which lets unLockDoor go on to its
                // post-unlock delay and disconnect.
                if (result == 0) {//开锁门禁返回成功
                    sendLog("【3开锁门禁】：门禁返回成功");
                    if (mUnLockingSubscriber != null) {
                        mUnLockingSubscriber.onNext(mUnLockingLEDevice);
                        mUnLockingSubscriber.onCompleted();
                    }
                } else if (11 == result) {
                    sendLog("【3开锁门禁】：开锁中。。。");
                } else {//开锁失败
                    sendLog("【3开锁门禁】：开锁失败");
                    // Any other result tells the UI, clears the unlock and connect state, and
                    // completes the stream without an item. resetStatus then replaces mAcStatus,
                    // so isUnLocking is false for later callbacks.
                    sendUserMessage(AcUserMessage.newInLineInstance());
                    cancelUnLockingState();
                    cancelConnectingState();
                    if (mUnLockingSubscriber != null)
                        mUnLockingSubscriber.onCompleted();
                    resetStatus();
                }
            } else {
                if (mUnLockingSubscriber != null)
                    mUnLockingSubscriber.onCompleted();
            }
        }

        @Override
        public void deletePaswdAndCardKeyCallBack(int result) {
        }

        @Override
        public void setDeviceConfigCallBack(int result) {
        }

        @Override
        public void confDeviceIdAndUnitCallBack(int result) {
        }

        @Override
        public void readDeviceConfigCallBack(int result, int showMsg, int authorize, int lockUnitState,
                                             int lockState) {


        }

        @Override
        public void readDeviceConfigCallBack(int result, int unit, int openTime, int closeTime,
                                             int authorize, int lockState) {

        }

        @Override
        public void readDeviceUnitCallBack(int result, String deviceId, String unit) {
        }

        @Override
        public void readDeviceUnitCallBack(int result, String id, String unitList, String deviceType, String deviceSoftwareVer, String deviceHardwareVer) {
        }

        @Override
        public void scanDeviceEndCallBack(int ions) {
            sendLog("【1搜索门禁】：扫描结束");
            // The failure analysis runs only when no connect or unlock stage is busy and the scan
            // subscriber is still live.
            if (!mAcStatus.isUnLockDooringOnClick() && mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {
                // Devices were seen. The first branch handles the case where none of their names
                // contains any of the user's authorised access names.
                if (mScanningLEDevices.size()
                        > 0) {
                    if (!isHaveAccessToTheSpecialDoor()) {//has device but none is target device.
                        //获取最近门禁
                        LEDevice leDevice = mScanningLEDevices.get(0);
                        for (LEDevice device : mScanningLEDevices) {
                            // Picks the strongest signal. RSSI values are negative, so -50 beats
                            // -70.
                            if (device.getRssi() > leDevice.getRssi()) {
                                leDevice = device;
                            }
                        }
                        String accessContent = mContext.getString(R.string.ac_You_dont_have_permission_to_open_the_door);
                        String accessCode = leDevice.getDeviceName();
                        StringBuilder accessCodesStringBuider = new StringBuilder();
                        for (LEDevice device : mScanningLEDevices) {
                            // A name is skipped if the text built so far already contains it
                            // anywhere. For scanned names A1, A1, B2 this yields "A1,B2," with a
                            // trailing comma.
                            accessCodesStringBuider.append(!accessCodesStringBuider.toString().contains(device.getDeviceName()) ? device.getDeviceName() + "," : "");
                        }
                        String accessCodes = accessCodesStringBuider.toString();
                        accessCodes = "閣下無權限開此門" + accessCodes;
                        mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(accessContent, accessCode, accessCodes));
                        return;
                    }
                    //获取最近门禁
                    LEDevice leDevice = mScanningLEDevices.get(0);
                    for (LEDevice device : mScanningLEDevices) {
                        if (device.getRssi() > leDevice.getRssi()) {
                            leDevice = device;
                        }
                    }
                    List<OpenDoorInfoBean> openDoorInfoList = AccessControl.getInstance().getOpenDoorInfoList();
                    // With no open-door info list the method returns here, so the completion calls
                    // at its end are skipped for this scan end.
                    if (openDoorInfoList == null) {
                        return;
                    }
                    String accessCode = leDevice.getDeviceName();
                    // Outside the owner side, every door counts as present in the open-door info
                    // list.
                    boolean isInOpenDoorInfoList = !AccessControlModule.getInstance().isOwnerSide() || isInList(openDoorInfoList, accessCode);
                    boolean isUserDoor = isInList(AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen(), accessCode);
                    // Not a user door and not in the info list means no permission at all. In the
                    // info list only, the next branch reports that the booked facility is not yet
                    // open.
                    if (!isUserDoor && !isInOpenDoorInfoList) {
                        String accessContent = mContext.getString(R.string.ac_You_dont_have_permission_to_open_the_door);
                        mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(accessContent, accessCode, "閣下無權限開此門"));
                        return;
                    }
                    if (!isUserDoor) {
                        String accessContent = mContext.getString(R.string.ac_Too_early_The_facility_is_not_available_yet);
                        mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(accessContent, accessCode, "閣下預訂的設施還未到開門時間"));
                        return;
                    }
                    //find target device but without required signal strength.
                    MoveDeviceCloserThrowable moveDeviceCloserThrowable = null;
                    // The message carries the scanned count and the access check, for diagnostics.
                    moveDeviceCloserThrowable = new MoveDeviceCloserThrowable("mScanningLEDevices.size() :" + mScanningLEDevices.size() + "\nisHaveAccessToTheSpecialDoor: " + isHaveAccessToTheSpecialDoor());
                    mScanningSubscriber.onError(moveDeviceCloserThrowable);
                } else {
                    // An empty scan is reported the same way, as a request to move closer.
                    MoveDeviceCloserThrowable moveDeviceCloserThrowable = null;
                    moveDeviceCloserThrowable = new MoveDeviceCloserThrowable("mScanningLEDevices.size() :" + mScanningLEDevices.size() + "\nisHaveAccessToTheSpecialDoor: " + isHaveAccessToTheSpecialDoor());
                    mScanningSubscriber.onError(moveDeviceCloserThrowable);
                }
            }
            // Whatever branch ran above, a still-live scan stream is completed at scan end.
            if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {
                mScanningSubscriber.onCompleted();
            }
            if (mScanListSubscriber != null && !mScanListSubscriber.isUnsubscribed()) {
                mScanListSubscriber.onNext(mScanningLEDevices);
                mScanListSubscriber.onCompleted();
            }
            // Hands the devices collected in list mode to scanningListObservable's subscriber.
            completeListSubscriber();
        }

        @Override
        public void scanDeviceCallBack(LEDevice ledevice, int rawRssi, int rssi) {

            // Logs every advertisement, with the address upper-cased.
            sendLog(String.format("【1搜索门禁】：找到设备%1$s,%2$s，%3$s", ledevice.getDeviceName(), ledevice.getDeviceAddr().toUpperCase(), rssi));
            if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {


                // Every raw advertisement is forwarded, including repeats of the same lock. Range
                // and permission filtering happen downstream.
                mScanningSubscriber.onNext(ledevice);
            }

            // The same advertisement is also collected for list mode.
            emitDevice2ListSubscriber(ledevice);
        }

        @Override
        public void setLoraLockConfCallBack(int i) {

        }

        @Override
        public void setLoraSlaveListCallBack(int i) {

        }

        @Override
        public void readLoraLockConfCallBack(int currentUnit, int openTime, int closeTime, int closeMode, int loraNum, int status) {

        }

        @Override
        public void readLockRecordCallBack(int i, int i1, int i2, List list) {

        }

        @Override
        public void delLockRecordCallBack(int i) {

        }

        @Override
        public void delCommunityUnitCallBack(int i) {

        }

        @Override
        public void confCommunityUnitCallBack(int i) {

        }

        @Override
        public void readCommunityUnitCallBack(int i, int currentNum, int hasConfigNum, List communityUnitList) {

        }

        @Override
        public void addPaswdAndCardKeyCallBack(int i) {

        }

        @Override
        public void readPaswdAndCardKeyCallBack(int i, int openType, int currentNum, String stringedKeyIndex, int maxKeyNum) {

        }

        @Override
        public void readDeviceInfoCallBack(int currentUnit, String tapType, int lockState) {

        }

        @Override
        public void readVerInfoCallBack(int result, String hwbinVerInfo, String apkVerInfo, int lockState) {

        }

        @Override
        public void connectDeviceCallBack(int result, int devType) {
            if (mConnectingSubscriber != null) {
                // result 0 with devType 0 is treated as a disconnect. It completes the connect
                // stream and resets all status.
                if (result == 0 && 0 == devType) {
                    sendLog("【4断开门禁】：已断开连接\n\n");
                    mConnectingSubscriber.onCompleted();
                    resetStatus();
                    // In auto-open mode the presenter is re-armed after
                    // DELAY_4_START_AUTO_OPEN_DOOR. The no-argument Handler binds to the looper of
                    // the thread this callback runs on, so that thread needs a Looper.
                    if (AccessControlDataManager.isAutoOpenDoor()) {
                        if (presenter != null)
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The token is read when the runnable runs, not when it is
                                    // posted.
                                    String userToken = mOpenDoorUser.getUserToken();
                                    presenter.setAutoOpenDoor(mContext, userToken, AccessControlDataManager.isAutoOpenDoor());
                                }
                            }, (long) DELAY_4_START_AUTO_OPEN_DOOR);
                    }
                }
            }
        }

        @Override
        public void connectingDeviceCallBack(int i) {

        }

        @Override
        public void configServerCallBack(int i) {

        }

        @Override
        public void setGPRSAPNCallBack(int i) {

        }

        @Override
        public void readGPRSAPNCallBack(int i, String s) {

        }

        @Override
        public void setClockCallBack(int i) {

        }

        @Override
        public void readClockCallBack(int result, int year, int month, int day, int hour, int minute, int second) {
            String descrip = String.format("【匹配门禁时间】：result %1$s , %2$s %3$s %4$s %5$s %6$s %7$s ", result, year, month, day, hour, minute, second);
            sendLog(descrip);
            // Builds a local DateTime from the door's clock fields with millis set to 0. Joda
            // rejects out-of-range fields, such as month 13, with an exception.
            DateTime dateTime = DateTime.now().withDate(year, month, day).withTime(hour, minute, second, 0);
            mDoorTimeGettingSubscriber.onNext(dateTime);
        }

        @Override
        public void setCustomCallBack(int i) {

        }

        @Override
        public void onBleInit(int state) {

        }

        @Override
        public void setDefaultDeviceCallBack(int result) {

        }

        @Override
        public void readInputStatusCallBack(int i, int i1) {

        }

        @Override
        public void adjustSensitivityCallBack(int result) {

        }

        @Override
        public void initLockCallBack(int arg0, int arg1, String... s) {

        }

        @Override
        public void configWifiCallBack(int arg0) {

        }

        @Override
        public void configWifiHeartBeatCallBack(int arg0) {

        }

        @Override
        public void modifyDevicePasswordCallBack(int i) {

        }

        @Override
        public void factoryTestCallBack(int i) {

        }

        @Override
        public void flashReadKeyWithIndexCallBack(int i) {

        }

        @Override
        public void flashAddKeyCallBack(int i) {

        }

        @Override
        public void flashDeleteKeyCallBack(int i) {

        }

        // Substring match: true if the device name contains any entry's access name. There is no
        // early exit, and an empty list gives false.
        private boolean isInList(List<OpenDoorInfoBean> openDoorInfoList, String name) {
            boolean ifShouldOpenDoor = false;
            for (OpenDoorInfoBean openDoorInfoBean : openDoorInfoList) {
                if (name.contains(openDoorInfoBean.getAccessName())) {
                    ifShouldOpenDoor = true;
                }
            }
            return ifShouldOpenDoor;
        }

        @Override
        public void initDevicePasswordCallBack(int i) {

        }
    };//BlueLockPubback

    @NonNull
    private Action1<LEDevice> getProcessDescriptionSettingAction(String processDescription) {
        return new Action1<LEDevice>() {
            @Override
            public void call(LEDevice ledevice) {
                mAcStatus.mProcessDescription = processDescription;
            }
        };
    }

    /**
     * Stops scanning, uninitialises the SDK through the static call, and disconnects any device
     * recorded as connecting.
     */
    public void stop() {
        mBlueLockPub.stopScanDevice();
        BlueLockPub.bleLockUnInit();
        if (mConnectingLEDevice != null)
            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
    }

    /**
     * Needs a live scan subscriber; the field is dereferenced directly.
     */
    public void throwNoAccessThrowable() {
        mScanningSubscriber.onError(new NoAccessThrowable());
    }

    private void sendLog(String msg) {
        // Prefixes each message with milliseconds since mStart. For example, a log 1234 ms after
        // initLogStartTime starts with "1234".
        String content = String.valueOf(DateTime.now().getMillis() - mStart.getMillis()) + msg;
        L.e(TAG, content);
        if (mLogMessageSubscriber != null && !mLogMessageSubscriber.isUnsubscribed()) {
            mLogMessageSubscriber.onNext(content);
        }
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public static boolean getIfAuthenticated(Context context) {
        return context.getSharedPreferences(AUTHENTICATION_PREFS, Context.MODE_PRIVATE)
                .getBoolean(IF_AUTHENTICATED, false);
    }

    public static boolean setIfAuthentication(Context context, boolean ifAuthenticated) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AUTHENTICATION_PREFS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IF_AUTHENTICATED, ifAuthenticated);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public Observable<String> getProcessMessageObservable() {
        // Nothing is emitted on subscription. The stored subscriber only receives later
        // sendProcessMessage calls, on the main thread, and the stream never completes by itself.
        return Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        mProcessMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getLogMessageObservable() {
        return Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        mLogMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

    }

    public void sendProcessMessage(String msg) {
        // Messages are dropped silently when no live subscriber is stored.
        if (mProcessMessageSubscriber != null && !mProcessMessageSubscriber.isUnsubscribed()) {
            mProcessMessageSubscriber.onNext(msg);
        }
    }

    public void sendUserMessage(AcUserMessage acUserMessage) {
        if (mUserMessageSubscriber != null && !mUserMessageSubscriber.isUnsubscribed()) {
            mUserMessageSubscriber.onNext(acUserMessage);
        }
    }

    public Observable<AcUserMessage> getUserMessageObservable() {
        return Observable
                .create(new Observable.OnSubscribe<AcUserMessage>() {
                    @Override
                    public void call(Subscriber<? super AcUserMessage> subscriber) {
                        mUserMessageSubscriber = subscriber;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }




    public void resetStatus() {
        // cancelUnLockingState and cancelConnectingState read the old mAcStatus. They must
        // therefore run before it is replaced, or the disconnect of a connecting device would be
        // skipped.
        cancelScan();
        cancelUnLockingState();
        cancelConnectingState();
        mBlueLockPub.stopScanDevice();
        mAcStatus = new AcStatus();
        mUnLockingLEDevice = null;
    }

    private void initLogStartTime() {
        mStart = DateTime.now();
    }

    /**
     * Auto flow: scan, accept the first in-range authorised door, check the name against the
     * user's access strings, connect, unlock, then emit "" after the record upload is started. The
     * result is delivered on the main thread.
     */
    public Observable<String> autoFeelDoor(final Context context, final String doorName) {
        initLogStartTime();
        return getAutoFeelDoorObservableV2(INT_AUTO_OPEN_SCAN_TIME_OUT)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {
                        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
                        String[] strs = moduleConfiguration.getUserAccessStrArr();
                        String lastAccessRecord = leDevice.getDeviceName();
                        // Accepts the device when its name contains any of the user's access
                        // strings.
                        for (String str : strs) {
                            if (lastAccessRecord.contains(str)) {
                                return true;
                            }
                        }
                        // Otherwise the scan stream is errored, which ends the upstream, and the
                        // UI is told there is no access.
                        mScanningSubscriber.onError(new NoAccessThrowable());
                        sendProcessMessage(mContext.getString(R.string.no_access_to_open_door));
                        return false;
                    }
                })
                .timeout(AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS, getScanDeviceTimeOutObservable(context))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return getConnectDeviceObservable(ledevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        // Clears the one-shot guard once connected, so that a later auto scan can
                        // accept a door again.
                        mAcStatus.mIfAleadyFoundForAuto = false;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice ledevice) {
                        return req2UnLockDoorFromAuto(context, doorName, ledevice);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<String> click2UnLockDoorV2(final Context context, final OpenDoorUserBean userBean) {
        initLogStartTime();
        // The filter reads the mAcStatus field, not the emitted object, so it sees the current
        // status.
        return Observable.just(mAcStatus)
                .filter(new Func1<AcStatus, Boolean>() {
                    @Override
                    public Boolean call(AcStatus ledevice) {
                        // In auto-open mode, a running auto scan is cancelled so the click can
                        // take over the SDK.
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
                        // While a connect or unlock stage is busy, the UI gets the status text and
                        // the chain completes without starting a scan.
                        boolean isUnLockDooringOnClick = mAcStatus.isUnLockDooringOnClick();
                        if (isUnLockDooringOnClick) {
                            sendProcessMessage(mAcStatus.getStatusMessage(context));
                        }
                        return !isUnLockDooringOnClick;
                    }
                })
                .flatMap(new Func1<AcStatus, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(AcStatus ledevice) {
                        // Runs a 1000 ms scan that yields at most one accepted door per guard
                        // reset.
                        return getDhLEDeviceObservableV3();
                    }
                })
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
                        boolean ifAccess = false;

                        for (OpenDoorInfoBean openDoorInfoBean : moduleConfiguration.getOpenDoorUser().getDoorBeen()) {
                            boolean isNameEqual = ledevice.getDeviceName().contains(openDoorInfoBean.getAccessName());
                            // MACs are compared upper-cased, so "aa:bb" on the device matches
                            // "AA:BB" in the configuration.
                            boolean isMacEqual = ledevice.getDeviceAddr().toUpperCase().contains(openDoorInfoBean.getModuleMacAddr().toUpperCase());
                            if (isNameEqual || isMacEqual) {
                                ifAccess = true;
                            }
                        }
                        // Without a match, the scan stream is errored and the UI is told there is
                        // no access.
                        if (!ifAccess) {
                            mScanningSubscriber.onError(new NoAccessThrowable());
                            sendProcessMessage(mContext.getString(R.string.no_access_to_open_door));
                        }
                        return ifAccess;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return getConnectDeviceObservable(ledevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        // Clears the click one-shot guard after connecting, so that the next click
                        // can accept a door.
                        mAcStatus.mIfAlreadyFound = false;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice ledevice) {
                        return req2UnLockDoor(context, userBean, ledevice);
                    }
                })
                ;
    }

    /**
     * Sets process descriptions, fetches the user's open-door info from the server, and passes
     * only role 3, mapped back to the device. Any other role completes the stream without an item.
     */
    private Observable<LEDevice> checkUnlockAuthentication(final Context context, final String userToken, final LEDevice ledevice,
                                                           final String estateId, final ServerOption serverOption) {
        return Observable.just(ledevice)
                .doOnNext(getProcessDescriptionSettingAction("【3开锁门禁】 1，请求后台用户开门权限"))
                .flatMap(new Func1<LEDevice, Observable<AppUserOpenDoorInfoBean>>() {
                    @Override
                    public Observable<AppUserOpenDoorInfoBean> call(LEDevice device) {
                        return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(context, userToken, estateId, serverOption);
                    }
                })
                .doOnNext(new Action1<AppUserOpenDoorInfoBean>() {
                    @Override
                    public void call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】 2，验证权限";
                    }
                })
                .filter(new Func1<AppUserOpenDoorInfoBean, Boolean>() {
                    @Override
                    public Boolean call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        return 3 == appUserOpenDoorInfoBean.getUserRole();
                    }
                })
                .map(new Func1<AppUserOpenDoorInfoBean, LEDevice>() {
                    @Override
                    public LEDevice call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        return ledevice;
                    }
                });
    }

    public static Observable<AppUserOpenDoorInfoBean> checkUnlockAuthenticationV2(final Context context, final String userToken,
                                                                                  final String estateId, final ServerOption serverOption) {
        // Starting from just(1) defers the server request until the stream is subscribed.
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<AppUserOpenDoorInfoBean>>() {
                    @Override
                    public Observable<AppUserOpenDoorInfoBean> call(Integer integer) {
                        return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(context, userToken, estateId, serverOption);
                    }
                });
    }

    @NonNull
    private Observable<LEDevice> getDhLEDeviceObservableV3() {

        return scanningObservable(DELAY_DURING_DOOR_SEARCHING_ONCE)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        // initScanning replaces the list; this check only guards against a null
                        // field.
                        if (mScanningLEDevices == null) {
                            mScanningLEDevices = new ArrayList<>();
                        }
                        // Records every advertisement so that scanDeviceEndCallBack can explain a
                        // failure.
                        mScanningLEDevices.add(ledevice);
                    }
                })
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        // One-shot guard: after the first in-range authorised device, further
                        // advertisements are dropped until mIfAlreadyFound is cleared after
                        // connecting or a new AcStatus is created.
                        if (checkIfInRangeOfSpecialDoor(ledevice) && !mAcStatus.mIfAlreadyFound) {
                            mAcStatus.mIfAlreadyFound = true;
                            return true;
                        }
                        return false;
                    }
                })
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        // Devices are dropped while a connect stage is marked busy.
                        return !mAcStatus.isConnecting();
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        // Stops the SDK scan as soon as a door is accepted.
                        mBlueLockPub.stopScanDevice();
                    }
                })
                ;
    }

    private Observable<LEDevice> getAutoFeelDoorObservableV3(int scanTimeOut) {

        // Starts a scan 10 ms after subscription and then every 5000 ms. Each tick calls
        // scanningObservable, which reassigns the shared stage subscriber fields.
        return Observable.interval(10L, 5000L, TimeUnit.MILLISECONDS)
                .timeInterval()
                .flatMap(new Func1<TimeInterval<Long>, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(TimeInterval<Long> timeInterval) {
                        sendProcessMessage("Interval Test:" + timeInterval.getIntervalInMilliseconds());
                        return scanningObservable(scanTimeOut);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendProcessMessage("device rssi:" + leDevice.getRssi());
                    }
                })
                ;
    }

    /**
     * The reset runs when this method is called, not when the returned stream is subscribed. The
     * stream emits a fresh empty LEDevice.
     */
    private Observable<LEDevice> getConnectTimeOutObservable(Context context) {
        cancelConnectingState();
        resetStatus();
        return Observable.just(new LEDevice());
    }

    public Observable<LEDevice> getConnectDeviceObservable(final LEDevice ledevice) {

        // Setting a description with the connect marker makes isConnecting true. The connect call
        // then waits for servicefoundCallBack's showMsg 1 emission.
        return Observable.just(ledevice)

                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 连接前等待"))
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        sendLog("【2连接门禁】：连接前等待系统响应，延时" + DELAY_BEFORE_2_CONNECT + "毫秒");
                    }
                })
                .delay((long) DELAY_BEFORE_2_CONNECT, TimeUnit.MILLISECONDS)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 正在连接"))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return connectingDeviceObservable(ledevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        sendLog("【2连接门禁】：成功");
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(""));
    }

    /**
     * Smooths RSSI: samples are buffered, and on the 11th one the average is taken and the buffer
     * emptied. The change rate is then computed, and isAutoFeel decides whether to emit the last
     * seen device.
     */
    private Observable<LEDevice> getAutoFeelDoorObservable() {
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(Integer integer) {
                        return scanningObservable(INT_AUTO_OPEN_SCAN_TIME_OUT);
                    }
                })
                .map(new Func1<LEDevice, Integer>() {
                    @Override
                    public Integer call(LEDevice ledevice) {
                        mAutoFellingLeDevice = ledevice;
                        return ledevice.getRssi();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mAutoUnlockCalculater.mTempValueIntegerArrayList.add(integer);
                    }
                })
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        // size > 10 means the first average is taken at the 11th sample. Since the
                        // buffer is then replaced, the next average needs another 11 samples.
                        return mAutoUnlockCalculater.mTempValueIntegerArrayList.size() > 10;
                    }
                })
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        return mAutoUnlockCalculater.getTempValueListAverage();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // The buffer is replaced rather than cleared.
                        mAutoUnlockCalculater.mTempValueIntegerArrayList = new ArrayList<>();
                        mAutoUnlockCalculater.mCurrentStrengthValue = integer;
                        // The running list keeps every averaged value.
                        mAutoUnlockCalculater.mSumValueIntegerArrayList.add(integer);

                        L.e(TAG, "\n强度：".concat(String.valueOf(integer)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Func1<Integer, Float>() {
                    @Override
                    public Float call(Integer o) {
                        return mAutoUnlockCalculater.getAccelerationValue(o);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        mAutoUnlockCalculater.mCurrentAccelerationValue = aFloat;
                        L.e(TAG, "               加速度".concat(String.valueOf(aFloat)));
                        L.e(TAG, "加速度".concat(String.valueOf(aFloat)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .filter(new Func1<Float, Boolean>() {
                    @Override
                    public Boolean call(Float aFloat) {
                        return mAutoUnlockCalculater.isAutoFeel();
                    }
                })
                .map(new Func1<Float, LEDevice>() {
                    @Override
                    public LEDevice call(Float aFloat) {
                        return mAutoFellingLeDevice;
                    }
                })
                ;
    }

    /**
     * Scans for scanningTime ms and accepts the first in-range authorised device once per
     * mIfAleadyFoundForAuto reset, stopping the SDK scan when it does.
     */
    private Observable<LEDevice> getAutoFeelDoorObservableV2(int scanningTime) {
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(Integer integer) {
                        return scanningObservable(scanningTime);
                    }
                })
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        if (checkIfInRangeOfSpecialDoor(ledevice) && !mAcStatus.mIfAleadyFoundForAuto) {
                            mAcStatus.mIfAleadyFoundForAuto = true;
                            mBlueLockPub.stopScanDevice();
                            return true;
                        }
                        return false;
                    }
                })
                ;
    }


    /**
     * Finds the user's door for the device and tests the RSSI against that door's window,
     * (threshold, 0) with both ends exclusive. With a threshold of -70, an RSSI of -60 passes and
     * -75 fails. A device with no matching door fails.
     */
    private boolean checkIfInRangeOfSpecialDoor(LEDevice ledevice) {
        boolean ifAccess = false;
        int rssi = ledevice.getRssi();
        OpenDoorInfoBean openDoorInfoBean = getBtDoorFromUser(ledevice);
        if (openDoorInfoBean != null) {
            sendLog("    有權限門禁：" + openDoorInfoBean.getAccessName() + "->" + openDoorInfoBean.getThreshold());
            // The accepted device now carries the module password. unLockingObservable later
            // passes it to oneKeyOpenDevice, so an unlock relies on this check having run first.
            ledevice.setDevicePsw(openDoorInfoBean.getModulePassword());
            long lMax = 0;
            long lMin = openDoorInfoBean.getThreshold();
            ifAccess = rssi > lMin && rssi < lMax;
            sendLog("    比对：rssi: " + rssi + " - " + "lMin " + lMin + ",为" + ifAccess);
        }
        return ifAccess;
    }

    private boolean checkIfTargetBleModule(LEDevice ledevice) {
        String deviceName = ledevice.getDeviceName();
        // Only names containing "LM" or "CA" count. A match also sets IsUYOGABleModule.
        if (!deviceName.contains("LM") && !deviceName.contains("CA")) {
            return false;
        }
        IsUYOGABleModule = true;
        return true;
    }

    @Nullable
    private OpenDoorInfoBean getBtDoorFromUser(LEDevice ledevice) {
        OpenDoorInfoBean openDoorInfoBean = null;
        // Returns the first door whose access name is contained in the device name or whose MAC
        // matches case-insensitively, or null if none does.
        for (OpenDoorInfoBean bean : AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen()) {
            boolean isNameEqual = ledevice.getDeviceName().contains(bean.getAccessName());
            boolean isMacEqual = ledevice.getDeviceAddr().toUpperCase().contains(bean.getModuleMacAddr().toUpperCase());
            if (isNameEqual || isMacEqual) {
                openDoorInfoBean = bean;
                break;
            }
        }
        return openDoorInfoBean;
    }

    private LEDevice getDhLEDeviceFromList(ArrayList<LEDevice> leDevices) {
        // Returns the first device accepted by isWorkableDhLEDevice, or null for a null list or no
        // match.
        if (leDevices == null) {
            return null;
        }
        for (int i = 0; i < leDevices.size(); i++) {
            LEDevice ledevice = leDevices.get(i);
            if (isWorkableDhLEDevice(ledevice)) {
                return ledevice;
            }
        }
        return null;
    }

    private String getKineerDoorName(String deviceName) {
        String doorName = null;
        // Each check overwrites the previous one, so when a name contains several of the codes,
        // the last matching check decides the label.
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
        // Unmatched names give an empty string; matched ones are wrapped in parentheses.
        if (doorName == null) {
            return "";
        }
        return "(" + doorName + ")";
    }

    private boolean isWorkableDhLEDevice(LEDevice ledevice) {
        boolean isTouchDevice = ledevice.getDeviceName().contains("TOUCH");
        boolean isAccessDevice = ledevice.getDeviceName().contains("ACCESS");
        boolean isTouchD = ledevice.getDeviceName().contains("TOUCHD");
        // "TOUCH01" and "ACCESS01" pass, while "TOUCHD01" fails because it contains "TOUCHD".
        return (isTouchDevice || isAccessDevice) && !isTouchD;
    }

    public String getDoorStrengthOpenInfo() {
        // Reports the static window as "(min,max)", for example "(-65,0)" with the current values.
        return "(" + ACCESS_THRESHOLD_MIN + "," + ACCESS_THRESHOLD_MAX + ")";
    }

    public String getTargetDoorSignalStrengthInfo() {
        // Shows 1000 and -1000 until isTargetDoorSignalStrengthValidInObservable has seen a
        // matching device.
        return "(" + mSignalStrengthMin + "," + mSignalStrengthMax + ")";
    }

    private boolean checkIfInRange(int rssi) {
        // Both ends exclusive: -64 passes; -65 and 0 fail.
        return rssi > ACCESS_THRESHOLD_MIN && rssi < ACCESS_THRESHOLD_MAX;
    }

    private boolean checkIfStaffOpenClassRoomDoor(LEDevice leDevice) {
        boolean result = false;
        int count = 0;
        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
        ArrayList<OpenDoorInfoBean> openDoorInfoList = moduleConfiguration.getOpenDoorUser().getDoorBeen();
        // Counts doors with gate type 2.
        for (OpenDoorInfoBean bean : openDoorInfoList) {
            if (bean.getGateType() == 2) {
                count++;
            }
        }
        // Only when the user has at least two such doors does a device whose name contains a
        // type-2 access name return true.
        if (count >= 2) {
            for (OpenDoorInfoBean bean : openDoorInfoList) {
                if (leDevice.getDeviceName().contains(bean.getAccessName())) {
                    if (bean.getGateType() == 2) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    private boolean isHaveAccessToTheSpecialDoor() {
        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
        ArrayList<OpenDoorInfoBean> openDoorInfoList = moduleConfiguration.getOpenDoorUser().getDoorBeen();
        boolean ifShouldOpenDoor = false;
        // True if any scanned name contains any authorised access name. The nested loops have no
        // early exit, and an empty scan gives false.
        for (LEDevice leDevice : mScanningLEDevices) {
            for (OpenDoorInfoBean openDoorInfoBean : openDoorInfoList) {
                if (leDevice.getDeviceName().contains(openDoorInfoBean.getAccessName())) {
                    ifShouldOpenDoor = true;

                }
            }
        }
        return ifShouldOpenDoor;
    }

    /**
     * 0、Scanning section related
     */

    @NonNull
    public Observable<LEDevice> scanningObservable(int timeout) {
        // The setup below runs when this method is called. It stops any scan, starts a new device
        // list, and drops the scan, unlock and connect subscribers, so that callbacks from an
        // earlier run cannot reach old streams.
        sendLog("【1搜索门禁】：开始");
        mBlueLockPub.stopScanDevice();
        initScanning();
        mScanningSubscriber = null;
        cancelUnLockingState();
        mUnLockingSubscriber = null;
        cancelConnectingState();
        mConnectingSubscriber = null;
        // On subscription the subscriber is stored and the SDK scan starts on a new thread.
        // Results arrive through scanDeviceCallBack and the end through scanDeviceEndCallBack.
        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        mScanningSubscriber = subscriber;
                        mBlueLockPub.scanDevice(timeout);
                    }
                })
                .timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread());
    }

    @NonNull
    private Observable<ArrayList<LEDevice>> scanningListObservable(int timeout) {
        // List variant: the same reset plus a fresh collection list, and one emission of the whole
        // list at scan end via completeListSubscriber.
        sendLog("【1搜索门禁列表】：开始");
        mBlueLockPub.stopScanDevice();
        initScanning();
        mScanningListSubscriber = null;
        mScanningListLEDevices = new ArrayList<>();
        cancelUnLockingState();
        mUnLockingSubscriber = null;
        cancelConnectingState();
        mConnectingSubscriber = null;
        return Observable.create(
                new Observable.OnSubscribe<ArrayList<LEDevice>>() {
                    @Override
                    public void call(Subscriber<? super ArrayList<LEDevice>> subscriber) {
                        mScanningListSubscriber = subscriber;

                        mBlueLockPub.scanDevice(timeout);
                    }
                })
                .timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                ;
    }

    private void initScanning() {
        // The list is replaced, not cleared, so a list already handed to a subscriber is not
        // changed by the next scan.
        mScanningLEDevices = new ArrayList<>();
    }

    private Observable<LEDevice> getScanDeviceTimeOutObservable(final Context context) {
        // The context is not used. This only builds a fresh auto scan that serves as the timeout
        // fallback.
        return getAutoFeelDoorObservableV2(INT_AUTO_OPEN_SCAN_TIME_OUT);
    }

    /**
     * 1、Connecting section related
     */

    private Observable<LEDevice> getUnLockingTimeOutObservable(Context context) {
        // Runs at call time: resets all status and re-arms auto open through the presenter, then
        // emits a placeholder device.
        cancelUnLockingState();
        resetStatus();
        if (presenter != null) {
            String userToken = mOpenDoorUser.getUserToken();
            presenter.setAutoOpenDoor(context, userToken, AccessControlDataManager.isAutoOpenDoor());
        }
        return Observable.just(new LEDevice());
    }

    private Observable<LEDevice> connectingDeviceObservable(LEDevice ledevice) {
        // The device is recorded before subscription, so cancelConnectingState and stop can
        // disconnect it. connectDevice runs only when the stream is subscribed.
        sendLog(String.format("【2连接门禁】：开始连接%1$s,地址为%2$s", ledevice.getDeviceName(), ledevice.getDeviceAddr()));
        mConnectingLEDevice = ledevice;
        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        mConnectingSubscriber = subscriber;
                        mBlueLockPub.connectDevice(ledevice);
                    }
                });
    }

    private void cancelConnectingState() {
        // Disconnects only while the status text marks the connect stage, then forgets the device.
        if (mBlueLockPub != null) {
            if (mAcStatus.isConnecting())
                mBlueLockPub.disconnectDevice(mConnectingLEDevice);
        }
        if ((mAcStatus.isConnecting())) {
            mConnectingLEDevice = null;
        }
    }

    /**
     * 2、UnLock section related
     */

    private Observable<LEDevice> unLockDoor(final Context context, final LEDevice ledevice) {
        // The filter skips a second unlock while one is marked in progress; the stream then
        // completes empty.
        return Observable.just(ledevice)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        return !mAcStatus.isUnLocking();
                    }
                })//避免重复开锁
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING + " 发送开锁指令"))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return unLockingObservable(ledevice, mPassword);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        sendLog("【3开锁门禁】：成功");
                        // While this flag is set, getStatusMessage returns the success text to
                        // repeated clicks.
                        mAcStatus.mIsWaittingAfterUnlockSucc = true;
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING + " 等待门禁关闭，延时"
                        + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接"))
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        sendLog("【3开锁门禁】：等待门禁关闭，延时" + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接");
                    }
                })
                .delay(300, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        mAcStatus.mIsWaittingAfterUnlockSucc = false;
                        // At this point the status text holds the unlock marker, not the connect
                        // marker. cancelConnectingState therefore does not disconnect, and the
                        // explicit disconnect below does.
                        cancelUnLockingState();
                        cancelConnectingState();
                        if (mConnectingLEDevice != null)
                            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
                    }
                })
                ;
    }

    private Observable<LEDevice> unLockingObservable(LEDevice ledevice, final String password) {
        sendLog("【3开锁门禁】：开始");
        // The device is stored before subscription. On subscribe, oneKeyOpenDevice receives its id
        // and the password set by checkIfInRangeOfSpecialDoor.
        mUnLockingLEDevice = ledevice;
        return Observable.create(
                new Observable.OnSubscribe<LEDevice>() {
                    @Override
                    public void call(Subscriber<? super LEDevice> subscriber) {
                        mUnLockingSubscriber = subscriber;
                        mUnLockingLEDevice.getDeviceId();
                        mBlueLockPub.oneKeyOpenDevice(mUnLockingLEDevice, mUnLockingLEDevice.getDeviceId(), mUnLockingLEDevice.getDevicePsw());
                    }
                });
    }

    private void cancelUnLockingState() {
        // Forgets the unlocking device only while the unlock stage is marked.
        if ((mAcStatus.isUnLocking())) {
            mUnLockingLEDevice = null;
        }
    }

    /**
     * 3.others
     */
    private void emitDevice2ListSubscriber(LEDevice ledevice) {
        // Devices are collected only while a list subscriber is live.
        if (mScanningListSubscriber != null && !mScanningListSubscriber.isUnsubscribed()) {
            mScanningListLEDevices.add(ledevice);
        }
    }

    private void completeListSubscriber() {
        if (mScanningListSubscriber != null && !mScanningListSubscriber.isUnsubscribed()) {
            // Emits the whole collected list once, then completes.
            mScanningListSubscriber.onNext(mScanningListLEDevices);
            mScanningListSubscriber.onCompleted();

        }
    }

    private void cancelScan() {
        if (mBlueLockPub != null) {
            // Stops the SDK scan, completes the scan stream, and drops the reference, so later
            // scan callbacks are ignored.
            mBlueLockPub.stopScanDevice();
        }
        if (mScanningSubscriber != null) {
            mScanningSubscriber.onCompleted();
            mScanningSubscriber = null;
        }
    }

    public Observable<ArrayList<LEDevice>> getLEDeviceListObservable(LEDevice ledevice) {
        return Observable.just(ledevice)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice ledevice) {
                        // Deduplicates by exact, case-sensitive address. A device already in the
                        // list makes the stream complete empty.
                        for (int i = 0; i < mScanningLEDevices.size(); i++) {
                            String deviceMac = ledevice.getDeviceAddr();
                            String memberMac = mScanningLEDevices.get(i).getDeviceAddr();
                            if (deviceMac.equals(memberMac)) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<ArrayList<LEDevice>>>() {
                    @Override
                    public Observable<ArrayList<LEDevice>> call(LEDevice ledevice) {
                        // Emits the shared field itself, so later additions are visible through
                        // the emitted reference.
                        mScanningLEDevices.add(ledevice);
                        return Observable.just(mScanningLEDevices);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getAllLEDeviceListAroundDoor() {
        if (mScanningListLEDevices == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Map keys remove duplicate names. HashMap iteration order is unspecified, so devices A,
        // B, A give "A,B" or "B,A".
        Map<String, Integer> map = new HashMap<>();
        for (LEDevice member : mScanningListLEDevices) {
            map.put(member.getDeviceName(), 1);
        }
        for (String key : map.keySet()) {
            stringBuilder.append(key).append(",");
        }
        String results = stringBuilder.toString();
        // Removes the trailing comma; an empty list gives "".
        results = TextUtils.isEmpty(results) ? "" : results.substring(0, results.length() - 1);
        return results;
    }

    /**
     * User passed to the constructor; its token is read when the presenter re-arms auto open.
     */
    private OpenDoorUserBean mOpenDoorUser;

    public DhAccessControlManager(Context context, OpenDoorUserBean userBean) {
        mOpenDoorUser = userBean;
        // The SDK is initialised and the callback registered before any scan, so every result
        // reaches blueLockCallback.
        mBlueLockPub = BlueLockPub.bleLockInit(context);
        mBlueLockPub.setResultCallBack(blueLockCallback);
        presenter = new AcSettingFragmentPresenter();
        mAcStatus = new AcStatus();
        mContext = context;
    }

    /**
     * The single stage status. resetStatus replaces it wholesale rather than clearing its fields.
     */
    private AcStatus mAcStatus;

    /**
     * State for the RSSI smoothing used only by getAutoFeelDoorObservable.
     */
    private AutoUnlockCalculater mAutoUnlockCalculater = new AutoUnlockCalculater();

    /**
     * Encodes the current stage in mProcessDescription, which the is* checks test for marker
     * substrings.
     */
    public class AcStatus {
        public static final String PROCESS_DESCRIPTION_UNLOCK = "【3开锁门禁】";
        public static final String PROCESS_DESCRIPTION_CONNECT = "【2连接门禁】";
        public static final String PROCESS_DESCRIPTION_UNLOCK_OPENNING = PROCESS_DESCRIPTION_UNLOCK + " 【开门】";

        public String mProcessDescription = "";
        /**
         * One-shot guards for the click and auto scans, cleared after each successful connection.
         */
        private boolean mIfAlreadyFound = false;
        private boolean mIfAleadyFoundForAuto = false;
        /**
         * True from unlock success until the delayed disconnect.
         */
        private boolean mIsWaittingAfterUnlockSucc;

        private AcStatus() {
        }

        private boolean isConnecting() {
            // True for any description containing the connect marker, such as the two set by
            // getConnectDeviceObservable; "" gives false.
            return !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_CONNECT);
        }

        private boolean isScanning() {
            // Always false, so only the connect and unlock stages count as busy.
            return false;
        }

        private boolean isUnLocking() {
            // Only unLockDoor's marker counts. The numbered steps 3 and 4 in req2UnLockDoor use
            // other text and do not mark the stage as unlocking.
            return !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_UNLOCK_OPENNING);
        }

        public boolean isUnLockDooringOnClick() {
            // The busy test used by click2UnLockDoorV2 and scanDeviceEndCallBack.
            return isConnecting() || isScanning() || isUnLocking();
        }

        @NonNull
        private String getStatusMessage(Context context) {
            // By default both tip strings are joined. The success text replaces them only while
            // unlocking and waiting after success.
            String msg =
                    context.getResources().getString(R.string.open_door_tip_1) + context.getResources().getString(R.string.open_door_tip_2);
            if (isUnLocking() && mIsWaittingAfterUnlockSucc) {
                msg = context.getResources().getString(R.string.open_door_success_toast);
            }
            return msg;
        }

    }

    /**
     * Holds RSSI samples and the previous value and time for a rate-of-change measure.
     */
    public class AutoUnlockCalculater {

        private Integer mOldValueInteger = 0;
        private Float mOldAccelerationFloat = 0f;
        /**
         * Starts at 0, so the first rate is divided by the full epoch time and comes out near
         * zero.
         */
        private long mOldTimeMillisLong;
        private long mOldAccelerationTimeMillisLong;

        private ArrayList<Integer> mTempValueIntegerArrayList = new ArrayList<>();
        /**
         * Grows with every averaged value.
         */
        private ArrayList<Integer> mSumValueIntegerArrayList = new ArrayList<>();

        private Integer mCurrentStrengthValue;
        private Float mCurrentAccelerationValue;


        private ScrollView mValueSc;

        private AutoUnlockCalculater() {
        }

        public Float getAccelerationValue(Integer valueInteger) {
            long currentTimeMillis = System.currentTimeMillis();
            int currentValue = valueInteger;
            // Integer difference divided by elapsed milliseconds as a float, then scaled by 100.
            // From -80 to -70 over 500 ms: 10 / 500 × 100 = 2.0.
            int v = currentValue - mOldValueInteger;
            float time = currentTimeMillis - mOldTimeMillisLong;
            float a = (v / time);

            float a1 = a * 100;
            mOldValueInteger = currentValue;
            mOldTimeMillisLong = currentTimeMillis;
            return a1;

        }


        public Integer getTempValueListAverage() {
            Integer result = 0;

            for (int i : mTempValueIntegerArrayList) {
                result += i;
            }
            // Integer division truncates toward zero, so -65 and -66 average to -131 / 2 = -65. An
            // empty buffer would divide by zero; the only caller waits for more than 10 samples.
            result = result / mTempValueIntegerArrayList.size();
            return result;
        }

        public Boolean isAutoFeel() {
            // -60 with a rate of 0.5 passes through a; -70 needs a rate above 0.8; any value above
            // -50 passes with no rate condition.
            boolean a = mCurrentStrengthValue > -65 && mCurrentAccelerationValue > .4;
            boolean b = mCurrentStrengthValue > -75 && mCurrentAccelerationValue > 0.8;
            boolean c = mCurrentStrengthValue > -50;

            Boolean result = a || b || c;
            return result;
        }

        public Integer getTempValueListMedium() {
            QuickSortMedium quickSortMedium = new QuickSortMedium();
            // targetIndex is a 1-based rank: a 5-element buffer gives k = 3, the middle value.
            quickSortMedium.isEvenLength = (mTempValueIntegerArrayList.size() % 2 == 0);
            quickSortMedium.targetIndex = mTempValueIntegerArrayList.size() / 2 + 1;
            quickSortMedium.medianValue = 0;

            Integer[] list = mTempValueIntegerArrayList.toArray(new Integer[0]);
            int low = 0;
            int high = list.length - 1;
            int k = quickSortMedium.targetIndex;    //find kth and the (k+1 th (if even length) smallest element
            int q;
            int p = -1;
            // Quickselect. Moving right rebases k by the count left of the pivot, and p keeps the
            // last pivot passed on the left.
            while (low <= high) {
                q = QuickSortMedium.partition(list, low, high);
                int leftCount = q - low + 1;
                if (k > leftCount) { // k larger than pivot, move to right partition
                    low = q + 1;
                    k = k - leftCount;
                    p = q;
                } else if (k < leftCount) {
                    high = q - 1;
                } else {
                    if (quickSortMedium.isEvenLength) {
                        // Average of the qth smallest and the largest element before it.

                        Integer max = q - 1 < low ? list[p] : QuickSortMedium.findMaxInRange(list, low, q - 1);

                        quickSortMedium.medianValue = (list[q] + max) / 2;
                    } else
                        quickSortMedium.medianValue = list[q];
                    break;
                }

            }

            return quickSortMedium.medianValue;
        }

    }

    /**
     * Partition and range helpers for the median quickselect.
     */
    public static class QuickSortMedium {

        boolean isEvenLength;
        Integer medianValue;
        int targetIndex;

        public static int partition(Integer[] a, int l, int r) {
            // Uses a[l] as the pivot. Values <= pivot end up on its left and values >= pivot on
            // its right. [5,3,8,1] becomes [1,3,5,8] and the method returns 2.
            Integer p = a[l];

            int j = l;
            int k = r;

            // The right scan runs first, so when j and k meet, a[j] is not greater than the pivot.
            while (j < k) {
                // Find the first element smaller than pivot value (from right to left)
                while (j < k && a[k] >= p) {
                    k--;

                }
                // Find the first element larger than pivot value (from left to right)
                while (j < k && a[j] <= p) {
                    j++;
                }

                if (j != k) {
                    int temp = a[j];
                    a[j] = a[k];
                    a[k] = temp;
                }

            }


            // Swap pivot value to index j.
            a[l] = a[j];
            // Moving that a[j] into slot l keeps the left side <= pivot.
            a[j] = p;
            return j;
        }

        private static void swap(Integer[] a, int i, int j) {
            // Equal indices are left untouched.
            if (i == j)
                return;
            int temp = a[i];
            a[i] = a[j];
            a[j] = temp;
        }

        public static Integer findMaxInRange(Integer[] a, int l, int r) {
            // Inclusive range; needs l <= r.
            Integer max = a[l];
            for (int i = l + 1; i <= r; i++) {
                if (a[i] > max) {
                    max = a[i];
                }
            }
            return max;
        }
    }

    public Observable<String> req2UnLockDoor(final Context context, final OpenDoorUserBean userBean, LEDevice ledevice) {
        // Click unlock after connecting: wait, unlock, start the record upload, emit "", then
        // clear the status text so the manager reads as idle.
        return Observable.just(ledevice)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】3，开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒";
                        sendLog("【3开锁门禁】：开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_UNLOCK, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        String str = "【3开锁门禁】4，开门";
                        mAcStatus.mProcessDescription = str;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return unLockDoor(context, ledevice);
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction("【3开锁门禁】 5，记录用户开门信息"))
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice ledevice) {


                        // The upload is started but not awaited; "" is emitted right away.
                        uploadOpenDoorRecordForSuccess(ledevice, context);

                        return Observable.just("");
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mAcStatus.mProcessDescription = "";
                    }
                })
                ;
    }

    public Observable<String> req2UnLockDoorFromAuto(final Context context, final String numberOfDoor, LEDevice ledevice) {
        // Same steps as req2UnLockDoor for the auto flow, ending with the status text cleared.
        return Observable.just(ledevice)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】3，开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒";
                        sendLog("【3开锁门禁】：开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_UNLOCK, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice ledevice) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】4，开门";

                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice ledevice) {
                        return unLockDoor(context, ledevice);
                    }

                })
                .doOnNext(getProcessDescriptionSettingAction("【3开锁门禁】 5，记录用户开门信息"))
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice ledevice) {
                        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
                        if (moduleConfiguration != null) {
                            ServerOption serverOption = moduleConfiguration.getServerOption();
                            OpenDoorUserBean openDoorUserBean = moduleConfiguration.getOpenDoorUser();

                        }

                        // Also fire-and-forget, like the click path.
                        uploadOpenDoorRecordForSuccess(ledevice, context);
                        return Observable.just("");
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mAcStatus.mProcessDescription = "";
                    }
                })
                ;
    }

    private void uploadOpenDoorRecordForSuccess(LEDevice ledevice, final Context context) {
        // The last record is stored locally even when no configuration exists.
        AccessControlDataManager.setLastOpenDoorRecord(ledevice.getDeviceName());
        AccessControl.ModuleConfiguration moduleConfiguration = AccessControl.getInstance().getConfiguration();
        if (moduleConfiguration == null) {
            return;
        }
        String recordNickname = "";
        ServerOption serverOption = moduleConfiguration.getServerOption();
        OpenDoorUserBean openDoorUserBean = moduleConfiguration.getOpenDoorUser();
        // Uses the gate name of the first door whose access name the device name contains, or ""
        // if none matches.
        for (OpenDoorInfoBean openDoorInfoBean : openDoorUserBean.getDoorBeen()) {
            if (ledevice.getDeviceName().contains(openDoorInfoBean.getAccessName())){
                recordNickname = openDoorInfoBean.getGateName();
                break;
            }
        }
        // Both times are Joda's ISO-8601 text for the current moment.
        String openDoorTime = DateTime.now().toString();
        String openDoorRecord = DateTime.now().toString();
        // The upload happens only when server options are configured.
        if (serverOption != null) {
            String clientVersion = SysRes.getAppVersionString(mContext);
            String clientSystem = Build.VERSION.RELEASE;
            String clientPhone = Build.MODEL;
            String clientError = "";
            ConnectivityManager cmgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cmgr.getActiveNetworkInfo();
            // "N/A" when no network is active.
            String networkType = info != null ? info.getTypeName() : "N/A";
            String openDoorPhone = openDoorUserBean.getUserMobile();

            DoOpenDoorRecordArg doOpenDoorRecordArg = new DoOpenDoorRecordArg(
                    serverOption.getMasterSecret(), "1.0.0", "", 2L,
                    moduleConfiguration.getLanguage(), openDoorUserBean.getUserId(),
                    openDoorUserBean.getAppEstateId(), moduleConfiguration.getEstateId(), openDoorUserBean.getUserToken()
                    , 0L, true, recordNickname, String.valueOf(ledevice.getRssi()),
                    "開門成功", openDoorTime, openDoorRecord,
                    clientError, clientVersion, clientPhone, clientSystem,
                    networkType, openDoorPhone);
            Observable<String> observable = AccessControlDataManager.DoOpenDoorRecordObservable(context, serverOption, doOpenDoorRecordArg, false);
            observable.subscribe(new Action1<String>() {
                @Override
                public void call(String aResultString) {
                    sendLog(context.getString(R.string.upload_open_record_succ));
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    sendLog(context.getString(R.string.upload_open_record_fail));
                    // On upload failure, save() is called on the argument. On success, only a log
                    // line is written.
                    doOpenDoorRecordArg.save();
                }
            });
        }
    }


    public Observable<Boolean> isTargetDoorExistInAllLEDeviceListObservable(
            final String doorCode, final String isdhMsg) {
        // The message is sent when this method is called, before the 10000 ms list scan is
        // subscribed.
        sendProcessMessage(isdhMsg);
        return scanningListObservable(10000)
                .map(new Func1<ArrayList<LEDevice>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<LEDevice> leDevices) {
                        for (LEDevice item : leDevices) {
                            // Exact, case-sensitive name match against the full list emitted at
                            // scan end.
                            if (item.getDeviceName().equals(doorCode)) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    public Observable<Boolean> isTargetDoorSignalStrengthValidInObservable(String doorCode) {
        final String doorName = doorCode;
        // Captures the list reference at call time and takes the strongest RSSI among exact name
        // matches. Entries at -72 and -60 give a maximum of -60, which checkIfInRange accepts.
        return Observable.just(mScanningListLEDevices)
                .map(new Func1<ArrayList<LEDevice>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<LEDevice> leDevices) {
                        mSignalStrengthMax = -1000;
                        mSignalStrengthMin = 1000;
                        for (LEDevice item : leDevices) {
                            if (item.getDeviceName().equals(doorName)) {
                                mSignalStrengthMax = item.getRssi() > mSignalStrengthMax ? item.getRssi() : mSignalStrengthMax;
                                mSignalStrengthMin = item.getRssi() < mSignalStrengthMin ? item.getRssi() : mSignalStrengthMin;
                            }
                        }
                        // With no matching entry the maximum stays at -1000, which fails the range
                        // check.
                        return checkIfInRange(mSignalStrengthMax);
                    }
                });
    }
}
