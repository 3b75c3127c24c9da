/*
 * Runs a Bluetooth door-lock SDK through RxJava chains that scan for locks, pick one by name,
 * permission and signal strength, connect, send the unlock command, disconnect and upload an
 * open-door record. Each phase wraps an SDK request in Observable.create and stores the Subscriber
 * in a field, and mResultCallBack later routes SDK results to those fields, so a phase finishes
 * only when its callback fires. AcStatus.mProcessDescription is the shared state: its text marks
 * connecting or unlocking, and both the guards and the callbacks read it. Starting a scan clears
 * the stored unlock and connect subscribers, and resetStatus replaces AcStatus.
 */
package com.welbelia.access.fun.accesscredentials.bluelift;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accessControl.model.AccessControlDataManager;
import com.welbelia.access.fun.accessControl.model.DoOpenDoorRecordArg;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accessControl.model.bean.AppUserOpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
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
 * 门禁控制器
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class LiftAccessControlManager {
    /**
     * 开门后等待断开连接的延时，单位为毫秒
     */
    public static final int DELAY_DURING_DOOR_OPENNING = 300;

    /**
     * 自动开门延时时间，单位为毫秒
     */
    public static final int DELAY_4_START_AUTO_OPEN_DOOR = 5_000;

    /**
     * 信号强度阈值上限
     */
    public static final int ACCESS_THRESHOLD_MAX = 0;

    /**
     * Lower bound used by checkIfInRange, exclusive, and shown by getDoorStrengthOpenInfo. It is
     * not final, so other code can change the bound at runtime.
     */
    public static int ACCESS_THRESHOLD_MIN = -65;

    /**
     * 连接前等待时间，单位为毫秒
     */
    public static int DELAY_BEFORE_2_CONNECT = 10;

    /**
     * 开锁前等待时间
     */
    public static int DELAY_BEFORE_2_UNLOCK = 1;

    /**
     * 自动开门扫描超时
     */
    public static final int AUTO_OPEN_SCAN_TIME_OUT = 5_000;

    /**
     * 扫描超时
     */
    public static final int INT_AUTO_OPEN_SCAN_TIME_OUT = 1944000000;

    /**
     * Default unlock password copied into mPassword and sent with every openDevice call unless
     * setPassword replaces it.
     */
    public static final String BLUETOOTH_ACCESS_PWD = "YOUR_BLUETOOTH_ACCESS_PWD";

    /**
     * 单次扫描时间
     */
    public static final int DELAY_DURING_DOOR_SEARCHING_ONCE = 1000;

    /**
     * Log tag passed to L.e by sendLog and by the RSSI sampling chain.
     */
    public static final String TAG = "门禁";

    /**
     * Name of the private SharedPreferences file read and written by getIfAuthenticated and
     * setIfAuthentication.
     */
    private static final String AUTHENTICATION_PREFS = "AccessControlAuthenticationPreference";
    /**
     * Boolean key inside AUTHENTICATION_PREFS; a missing key reads as false.
     */
    private static final String IF_AUTHENTICATED = "AccessControlIfAuthenticated";

    private static String sIsClassroomDoor = "CD";

    private static String sIsShopDoor = "SD";

    /**
     * SDK wrapper created in the constructor. Every scan, connect, open and disconnect request
     * goes through it, and its results come back through mResultCallBack.
     */
    private final LiftBluePub mBlueLockPub;

    /**
     * Devices collected during the current scan. initScanning replaces the list on each new scan.
     * The scan-end callback reads it to decide on MoveDeviceCloserThrowable, and
     * dealWithMoveCloseExp reads it to explain why no door opened.
     */
    private ArrayList<LEDevice> mScanningLEDevices = new ArrayList<>();

    /**
     * Device most recently handed to connectingDeviceObservable. servicefoundCallBack emits it,
     * and unLockDoor, cancelConnectingState and stop disconnect it.
     */
    private LEDevice mConnectingLEDevice;

    /**
     * Last device seen by the RSSI sampling chain in getAutoFeelDoorObservable; that chain emits
     * it when isAutoFeel passes.
     */
    private LEDevice mAutoFellingLeDevice;

    private LEDevice mTimeMappingLeDevice;

    /**
     * Device being unlocked. openCloseDeviceCallBack emits it on success, and cancelUnLockingState
     * clears it only while the description marks unlocking.
     */
    private LEDevice mUnLockingLEDevice;

    /**
     * Subscriber of the current scanningObservable. scanDeviceCallBack feeds it, scan end
     * completes it, and the filters and dealWithMoveCloseExp push errors into it.
     */
    private Subscriber<? super LEDevice> mScanningSubscriber;

    /**
     * Subscriber of the current connect request. servicefoundCallBack emits to and completes it,
     * and connectDeviceCallBack completes it; both callbacks return early while it is null.
     */
    private Subscriber<? super LEDevice> mConnectingSubscriber;

    /**
     * Subscriber of the current open request, fed by openCloseDeviceCallBack.
     */
    private Subscriber<? super LEDevice> mUnLockingSubscriber;

    /**
     * Latest subscriber of getProcessMessageObservable, which receives sendProcessMessage text.
     */
    private Subscriber<? super String> mProcessMessageSubscriber;

    /**
     * Latest subscriber of getLogMessageObservable; sendLog forwards every timed log line to it.
     */
    private Subscriber<? super String> mLogMessageSubscriber;

    /**
     * Receives the whole scan list once at scan end. No code in this class assigns it, so the
     * scan-end block that uses it runs only if this field is set.
     */
    private Subscriber<? super ArrayList<LEDevice>> mScanListSubscriber;

    /**
     * Subscriber of scanningListObservable. While it is active, each scan result is added to
     * mScanningListLEDevices, and at scan end the list is emitted once.
     */
    private Subscriber<? super ArrayList<LEDevice>> mScanningListSubscriber;

    /**
     * Target of the DateTime built in readClockCallBack.
     */
    private Subscriber<? super DateTime> mDoorTimeGettingSubscriber;

    /**
     * Latest subscriber of getUserMessageObservable, fed by sendUserMessage.
     */
    private Subscriber<? super AcUserMessage> mUserMessageSubscriber;

    private boolean mIfLog = true;

    /**
     * Password passed to unLockingObservable. It starts as BLUETOOTH_ACCESS_PWD and setPassword
     * overwrites it.
     */
    private String mPassword = BLUETOOTH_ACCESS_PWD;

    /**
     * Reference time for sendLog, which prefixes each line with the milliseconds elapsed since
     * this instant; initLogStartTime resets it.
     */
    private DateTime mStart = DateTime.now();

    /**
     * Set to true by checkIfASPBleModule when a scanned name contains "LM". Nothing in this class
     * sets it back to false.
     */
    public boolean IsUYOGABleModule = false;

    /**
     * Single SDK callback that turns lock events into Rx events on the stored subscriber fields.
     * Callbacks with empty bodies are ignored.
     */
    BlueLockPubCallBack mResultCallBack = new BlueLockPubCallBack() {
        @Override
        public void onBleInit(int i) {
        }

        @Override
        public void scanDeviceCallBack(LEDevice leDevice, int i, int i1) {
            // The third callback argument is logged as-is next to the device name and the
            // upper-cased address.
            String result = String.format("【1搜索门禁】：找到设备%1$s,%2$s，%3$s", leDevice.getDeviceName(), leDevice.getDeviceAddr().toUpperCase(), i1);
            sendLog(result);

            // The device goes to the active scan pipeline and, through emitDevice2ListSubscriber,
            // to the list pipeline; either one may be absent.
            if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {
                mScanningSubscriber.onNext(leDevice);
            }

            emitDevice2ListSubscriber(leDevice);

        }


        @Override
        public void scanDeviceEndCallBack(int i) {

            sendLog("【1搜索门禁】：扫描结束");

            // When no connect or unlock is underway and nothing was recorded in
            // mScanningLEDevices, the scan pipeline fails with MoveDeviceCloserThrowable.
            // mScanningLEDevices is filled only by getDhLEDeviceObservableV3 and
            // getLEDeviceListObservable, so a scan whose results all failed the device filter also
            // ends here.
            if (!mAcStatus.isUnLockDooringOnClick() && mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {

                if (mScanningLEDevices.size() <= 0) {
                    mScanningSubscriber.onError(new MoveDeviceCloserThrowable(""));
                }
            }
            // The scan stream is then completed so that downstream flatMaps do not wait for more
            // devices.
            if (mScanningSubscriber != null && !mScanningSubscriber.isUnsubscribed()) {

                mScanningSubscriber.onCompleted();
            }

            if (mScanListSubscriber != null && !mScanListSubscriber.isUnsubscribed()) {

                mScanListSubscriber.onNext(mScanningLEDevices);
                mScanListSubscriber.onCompleted();
            }

            // Hands the accumulated list to scanningListObservable's subscriber and completes it.
            completeListSubscriber();
        }

        @Override
        public void servicefoundCallBack(int i, int i1) {
            // A connect result with no stored connect subscriber belongs to no running pipeline
            // and is dropped.
            if (mConnectingSubscriber == null) {
                return;
            }
            // Status (0,1) emits mConnectingLEDevice, which lets getConnectDeviceObservable move
            // on to unlocking. Status (0,2) only completes the connect stream.
            if (i == 0) {

                if (1 == i1) {
                    sendLog("【2连接门禁】：正在连接锁设备" + "\n" + "请稍后......");
                    if (mConnectingSubscriber != null) {
                        mConnectingSubscriber.onNext(mConnectingLEDevice);
                    }
                } else if (2 == i1) {
                    mConnectingSubscriber.onCompleted();
                    sendLog("【2连接门禁】：连接成功");
                }

            }
        }

        @Override
        public void connectDeviceCallBack(int i, int i1) {
            // Only a (0,0) result is handled: it completes the connect stream and resetStatus
            // clears scan, connect and unlock state together.
            if (mConnectingSubscriber == null) {
                return;
            }
            if (i == 0 && i1 == 0) {

                sendLog("【4断开门禁】：已断开连接" + "\n\n");

                mConnectingSubscriber.onCompleted();

                resetStatus();
            }
        }

        @Override
        public void disconnectDeviceCallBack(int i, int i1) {
            // A zero status clears the connecting device, and it does so only while the
            // description still marks connecting.
            if (i == 0) {

                cancelConnectingState();
            }
        }

        @Override
        public void connectingDeviceCallBack(int i) {

        }

        @Override
        public void openCloseDeviceCallBack(int i, int i1, String... strings) {
            // Results count only while AcStatus reports unlocking, which unLockDoor sets just
            // before sending the open command. Any other time they only complete the unlock
            // stream.
            if (mAcStatus.isUnLocking()) {

                // Status 0 emits the device and completes, which lets unLockDoor run its delayed
                // disconnect. Status 11 is logged and waits for a later result. Any other status
                // sends a user message, clears unlock and connect state, completes the stream with
                // no value so unLockDoor's later steps never run, and resets all state.
                if (i == 0) {
                    sendLog("【3开锁门禁】：门禁返回成功");

                    if (mUnLockingSubscriber != null) {

                        mUnLockingSubscriber.onNext(mUnLockingLEDevice);
                        mUnLockingSubscriber.onCompleted();
                    }
                } else if (11 == i) {
                    sendLog("【3开锁门禁】：开锁中。。。");
                } else {
                    sendLog("【3开锁门禁】：开锁失败");
                    sendUserMessage(AcUserMessage.newInLineInstance());

                    cancelUnLockingState();

                    cancelConnectingState();

                    if (mUnLockingSubscriber != null) {
                        mUnLockingSubscriber.onCompleted();
                    }

                    resetStatus();
                }

            } else {
                if (mUnLockingSubscriber != null) {
                    mUnLockingSubscriber.onCompleted();
                }
            }
        }

        @Override
        public void initLockCallBack(int i, int i1, String... strings) {

        }

        @Override
        public void initDevicePasswordCallBack(int i) {

        }

        @Override
        public void setLoraSlaveListCallBack(int i) {

        }

        @Override
        public void factoryTestCallBack(int i) {

        }

        @Override
        public void resetDeviceCallBack(int i) {

        }

        @Override
        public void readLockRecordCallBack(int i, int i1, int i2, List list) {

        }

        @Override
        public void delLockRecordCallBack(int i) {

        }

        @Override
        public void readPaswdAndCardKeyCallBack(int i, int i1, int i2, String s, int i3) {

        }

        @Override
        public void addPaswdAndCardKeyCallBack(int i) {

        }

        @Override
        public void deletePaswdAndCardKeyCallBack(int i) {

        }

        @Override
        public void setDeviceConfigCallBack(int i) {

        }

        @Override
        public void readDeviceConfigCallBack(int i, int i1, int i2, int i3, int i4) {

        }

        @Override
        public void setLoraLockConfCallBack(int i) {

        }

        @Override
        public void readLoraLockConfCallBack(int i, int i1, int i2, int i3, int i4, int i5) {

        }

        @Override
        public void readClockCallBack(int i, int i1, int i2, int i3,
                                      int i4, int i5, int i6) {

            String result = String.format("【匹配门禁时间】：result %1$s , "
                    + "%2$s %3$s %4$s %5$s %6$s %7$s ", i, i1, i2, i3, i4, i5, i6);

            sendLog(result);

            // The lock's year, month, day, hour, minute and second replace today's fields, with
            // milliseconds set to 0.
            DateTime dateTime = DateTime.now().withDate(i1, i2, i3).withTime(i4, i5, i6, 0);

            mDoorTimeGettingSubscriber.onNext(dateTime);
        }

        @Override
        public void setClockCallBack(int i) {

        }

        @Override
        public void readGPRSAPNCallBack(int i, String s) {

        }

        @Override
        public void setGPRSAPNCallBack(int i) {

        }

        @Override
        public void readCommunityUnitCallBack(int i, int i1, int i2, List list) {

        }

        @Override
        public void confCommunityUnitCallBack(int i) {

        }

        @Override
        public void delCommunityUnitCallBack(int i) {

        }

        @Override
        public void setCustomCallBack(int i) {

        }

        @Override
        public void setDefaultDeviceCallBack(int i) {

        }

        @Override
        public void readVerInfoCallBack(int i, String s, String s1, int i2) {

        }

        @Override
        public void registeDeviceCallBack(int i) {

        }

        @Override
        public void readInputStatusCallBack(int i, int i1) {

        }

        @Override
        public void readDeviceUnitCallBack(int i, String s, String s1, String s2, String s3, String s4) {

        }

        @Override
        public void readDeviceUnitCallBack(int i, String s, String s1) {

        }

        @Override
        public void readDeviceConfigCallBack(int i, int i1, int i2, int i3, int i4, int i5) {

        }

        @Override
        public void confDeviceIdAndUnitCallBack(int i) {

        }

        @Override
        public void adjustSensitivityCallBack(int i) {

        }

        @Override
        public void modifyDevicePasswordCallBack(int i) {

        }

        @Override
        public void readDeviceInfoCallBack(int i, String s, int i1) {

        }

        @Override
        public void configWifiCallBack(int i) {

        }

        @Override
        public void configServerCallBack(int i) {

        }

        @Override
        public void configWifiHeartBeatCallBack(int i) {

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

        @Override
        public void modifyDeviceNamCallBack(int i) {

        }
    };


    /**
     * Initializes the SDK wrapper and registers mResultCallBack. mAcStatus is created only after
     * that, and the callbacks, guards and filters all dereference it.
     */
    public LiftAccessControlManager(Context context) {
        this.mBlueLockPub = LiftBluePub.bleLockInit(context);
        mBlueLockPub.setResultCallBack(mResultCallBack);

        mAcStatus = new AcStatus();
        mContext = context;
    }

    /**
     * Returns a lazy request for the user's open-door info. The just(1).flatMap wrapper delays the
     * server call until subscription, and each new subscription repeats it.
     */
    public static Observable<AppUserOpenDoorInfoBean> checkUnlockAuthenticationV2(final Context context,
                                                                                  final String userToken,
                                                                                  final String estateId,
                                                                                  final ServerOption serverOption) {

        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<AppUserOpenDoorInfoBean>>() {
                    @Override
                    public Observable<AppUserOpenDoorInfoBean> call(Integer integer) {

                        return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(
                                context,
                                userToken,
                                estateId,
                                serverOption);
                    }
                });
    }



    /**
     * Passes the given device through only when the server reports user role 3. Otherwise the
     * stream completes empty. The description is updated before the request and after the reply,
     * so the busy guards see these steps.
     */
    private Observable<LEDevice> checkUnlockAuthentication(final Context context,
                                                                      final String userToken,
                                                                      final LEDevice leDevice,
                                                                      final String estateId,
                                                                      final ServerOption serverOption) {

        return Observable.just(leDevice)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 1，请求后台用户开门权限"))
                .flatMap(new Func1<LEDevice, Observable<AppUserOpenDoorInfoBean>>() {
                    @Override
                    public Observable<AppUserOpenDoorInfoBean> call(LEDevice device) {

                        return AccessControlDataManager.GetAppUserOpenDoorInfoObservable(context,
                                userToken,
                                estateId,
                                serverOption);
                    }
                })
                .doOnNext(new Action1<AppUserOpenDoorInfoBean>() {
                    @Override
                    public void call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {

                        mAcStatus.mProcessDescription = AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 2，验证权限";
                    }
                })
                .filter(new Func1<AppUserOpenDoorInfoBean, Boolean>() {
                    @Override
                    public Boolean call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {

                        if (3 == appUserOpenDoorInfoBean.getUserRole()) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                })
                .map(new Func1<AppUserOpenDoorInfoBean, LEDevice>() {
                    @Override
                    public LEDevice call(AppUserOpenDoorInfoBean appUserOpenDoorInfoBean) {
                        return leDevice;
                    }
                });
    }


    /**
     * Holds the text that marks what the pipeline is doing, plus the flags that let one found
     * device through. resetStatus swaps in a fresh instance instead of clearing fields.
     */
    public static class AcStatus {

        public static final String PROCESS_DESCRIPTION_CONNECT = "【2连接门禁】";
        public static final String PROCESS_DESCRIPTION_UNLOCK = "【3开锁门禁】";
        /**
         * Marker checked by isUnLocking; it begins with PROCESS_DESCRIPTION_UNLOCK. Labels such as
         * "【3开锁门禁】4，开门" do not contain it, so they do not count as unlocking.
         */
        public static final String PROCESS_DESCRIPTION_UNLOCK_OPENNING = PROCESS_DESCRIPTION_UNLOCK + " 【开门】";

        /**
         * Overwritten at each pipeline step. An empty string means idle for isConnecting and
         * isUnLocking.
         */
        public String mProcessDescription = "";

        /**
         * Makes the click path pass only the first in-range device. click2UnLockDoorV21's range
         * filter sets it, and click2UnLockDoorV2 clears it once a connection emits.
         */
        private boolean mIfAlreadyFound = false;

        /**
         * Same first-only latch for the auto-open scan in getAutoFeelDoorObservableV2, cleared by
         * autoFeelDoor after connecting.
         */
        private boolean mIfAleadyFoundForAuto = false;

        /**
         * True between a successful open and the delayed disconnect in unLockDoor;
         * getStatusMessage reads it to show the success text.
         */
        private boolean mIsWaittingAfterUnlockSucc;

        private AcStatus() {
        }

        private boolean isUnLocking() {
            return !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_UNLOCK_OPENNING);
        }

        /**
         * isScanning always returns false, so busy here means only that the description contains
         * the connect or unlock-opening marker.
         */
        public boolean isUnLockDooringOnClick() {
            return isConnecting() || isScanning() || isUnLocking();
        }

        private boolean isScanning() {
            return false;
        }

        private boolean isConnecting() {
            return !TextUtils.isEmpty(mProcessDescription) && mProcessDescription.contains(PROCESS_DESCRIPTION_CONNECT);
        }


        @NonNull
        private String getStatusMessage(Context context) {

            String message = context.getResources()
                    .getString(R.string.open_door_tip_1);

            message += context.getResources()
                    .getString(R.string.open_door_tip_2);

            if (isUnLocking() && mIsWaittingAfterUnlockSucc) {
                message = context.getResources()
                        .getString(R.string.open_door_success_toast);
            }

            return message;

        }

    }

    /**
     * Auto-open path. It scans for the first in-range door with a user entry, keeps it only if its
     * name contains one of the configured access strings, connects, unlocks and uploads the
     * record, and delivers on the main thread. If no device arrives for AUTO_OPEN_SCAN_TIME_OUT
     * milliseconds, the stream switches to a fresh in-range scan.
     */
    public Observable<String> autoFeelDoor(Context context, final String userToken) {

        initLogStartTime();

        return getAutoFeelDoorObservableV2(INT_AUTO_OPEN_SCAN_TIME_OUT)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        String[] userAccessStrArr = AccessControl.getInstance().getConfiguration().getUserAccessStrArr();

                        String devName = leDevice.getDeviceName();

                        for (String s : userAccessStrArr) {
                            if (devName.contains(s)) {
                                return true;
                            }
                        }

                        // A rejected name also fails the scan stream with NoAccessThrowable and
                        // shows a no-access message, so the first device that matches no access
                        // string ends the scan for the subscriber.
                        mScanningSubscriber.onError(new NoAccessThrowable());
                        sendProcessMessage(mContext.getString(R.string.no_access_to_open_door));
                        return false;
                    }
                })
                .timeout(AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS, getScanDeviceTimeOutObservable(context))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {
                        return getConnectDeviceObservable(leDevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        // Reopens the first-only latch so that a later scan can pass a device
                        // again.
                        mAcStatus.mIfAleadyFoundForAuto = false;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice leDevice) {
                        return req2UnLockDoorFromAuto(context, userToken, leDevice);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Starts a new scan 10 ms after subscription and then every 5000 ms. Each scanningObservable
     * call resets the subscribers of the previous scan. Interval gaps and device RSSI go out as
     * progress messages.
     */
    @NonNull
    private Observable<LEDevice> getAutoFeelDoorObservableV3(final int autoOpenScanTimeOut) {
        return Observable.interval(10,5000, TimeUnit.MILLISECONDS )
                .timeInterval()
                .flatMap(new Func1<TimeInterval<Long>, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(TimeInterval<Long> longTimeInterval) {

                        sendProcessMessage("Interval Test:" + longTimeInterval.getIntervalInMilliseconds());

                        return scanningObservable(autoOpenScanTimeOut);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendProcessMessage("device rssi:" + leDevice.getRssi());
                    }
                });
    }

    /**
     * Scans and lets through only the first device that is in range of a door the user may open.
     * The SDK scan is stopped as soon as that device is found. Later results are dropped until
     * autoFeelDoor clears mIfAleadyFoundForAuto.
     */
    private Observable<LEDevice> getAutoFeelDoorObservableV2(final int autoOpenScanTimeOut) {
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(Integer integer) {

                        return scanningObservable(autoOpenScanTimeOut);
                    }
                })
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {
                        if (checkIfInRangeOfSpecialDoor(leDevice) && !mAcStatus.mIfAleadyFoundForAuto) {

                            mAcStatus.mIfAleadyFoundForAuto = true;
                            mBlueLockPub.stopScanDevice();

                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    /**
     * RSSI-trend auto-open. Samples are grouped, each group is averaged, and the change of that
     * average per millisecond (times 100) is combined with the level in isAutoFeel. A pass emits
     * the last device seen.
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
                    public Integer call(LEDevice leDevice) {

                        mAutoFellingLeDevice = leDevice;

                        return leDevice.getRssi();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer value) {
                        mAutoUnlockCalculater.mTempValueIntegerArrayList.add(value);
                    }
                })
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        // The temp list grows by one per sample, so this first passes on the 11th
                        // sample. The list is then replaced, so each further average needs another
                        // 11 samples.
                        return mAutoUnlockCalculater.mTempValueIntegerArrayList.size() > 10;
                    }
                })
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        // Integer average of the window, truncated toward zero, for example
                        // samples summing to -665 over 11 values give -60.
                        return mAutoUnlockCalculater.getTempValueListAverage();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mAutoUnlockCalculater.mTempValueIntegerArrayList = new ArrayList<Integer>();
                    }
                })
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        mAutoUnlockCalculater.mCurrentStrengthValue = integer;
                        mAutoUnlockCalculater.mSumValueIntegerArrayList.add(integer);

                        L.e(TAG, "\n强度：" + String.valueOf(integer));
                    }
                }).subscribeOn(Schedulers.io())
                .map(new Func1<Integer, Float>() {
                    @Override
                    public Float call(Integer integer) {

                        // Change of the averaged RSSI against the previous average, divided by the
                        // milliseconds between them and multiplied by 100. getAccelerationValue
                        // explains the numbers.
                        float accelerationValue = mAutoUnlockCalculater.getAccelerationValue(integer);

                        return accelerationValue;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Float>() {
                    @Override
                    public void call(Float accelerationValue) {

                        mAutoUnlockCalculater.mCurrentAccelerationValue = accelerationValue;

                        L.e(TAG, "               加速度" + String.valueOf(accelerationValue));
                        L.e(TAG, "加速度" + String.valueOf(accelerationValue));
                    }
                }).subscribeOn(Schedulers.io())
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
                });
    }


    /**
     * Returns the first device in list order that isWorkableDhLEDevice accepts, or null for a null
     * list or no match.
     */
    private LEDevice getDhLEDeviceFromList(ArrayList<LEDevice> mLEDevices) {
        if (null == mLEDevices) {
            return null;
        }

        for (int i = 0; i < mLEDevices.size(); i++) {

            LEDevice leDevice = mLEDevices.get(i);

            if (isWorkableDhLEDevice(leDevice)) {
                return leDevice;
            }
        }
        return null;
    }

    /**
     * A name qualifies when it contains "TOUCH" or "ACCESS" and does not contain "TOUCHD". For
     * example, "ACCESS01" and "TOUCH7" qualify, while "TOUCHD7" does not.
     */
    private boolean isWorkableDhLEDevice(LEDevice leDevice) {

        boolean isTouch = leDevice.getDeviceName().contains("TOUCH");
        boolean isAccess = leDevice.getDeviceName().contains("ACCESS");
        boolean isTouchD = leDevice.getDeviceName().contains("TOUCHD");

        return (isTouch || isAccess) && !isTouchD;
    }

    /**
     * One short scan. Devices that pass the first filter are recorded in mScanningLEDevices, so
     * the scan end does not report MoveDeviceCloser. The range filter is applied next, devices are
     * dropped while a connect is underway, and the SDK scan stops as soon as one device gets
     * through.
     */
    @NonNull
    private Observable<LEDevice> getDhLEDeviceObservableV3(Func1<LEDevice, Boolean> deviceConditionFilter, final Func1<LEDevice, Boolean> rangeFilter) {

        return scanningObservable(DELAY_DURING_DOOR_SEARCHING_ONCE)
                .filter(deviceConditionFilter)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        // initScanning normally provides the list already; this guard recreates it
                        // if it is null.
                        if (null == mScanningLEDevices) {
                            mScanningLEDevices = new ArrayList<LEDevice>();
                        }

                        mScanningLEDevices.add(leDevice);
                    }
                })
                .filter(rangeFilter)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        if (mAcStatus.isConnecting()) {
                            return false;
                        }

                        return true;

                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        mBlueLockPub.stopScanDevice();
                    }
                });
    }

    /**
     * 获取与用户权限匹配的BLUETOOTH_LOCK设备，开门并记录开门信息
     */
    public Observable<String> click2UnLockDoorV21(final Context context) {
        // Filter roles here: the second argument keeps only names containing "LM", the third
        // passes the first device within its door's threshold, and the first argument then
        // requires a configured access string in the name. A failure of that access check also
        // errors the scan stream.
        return click2UnLockDoorV2(context,

                new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        String[] userAccessStrArr = AccessControl.getInstance().getConfiguration().getUserAccessStrArr();

                        String devName = leDevice.getDeviceName();

                        for (String s : userAccessStrArr) {
                            if (devName.contains(s)) {
                                return true;
                            }
                        }

                        mScanningSubscriber.onError(new NoAccessThrowable());
                        sendProcessMessage(mContext.getString(R.string.no_access_to_open_door));
                        return false;
                    }
                },

                new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        return checkIfASPBleModule(leDevice);
                    }
                },

                new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {
                        if (checkIfInRangeOfSpecialDoor(leDevice) && !mAcStatus.mIfAlreadyFound) {
                            mAcStatus.mIfAlreadyFound = true;
                            return true;
                        } else {
                            return false;
                        }

                    }
                }
        )
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 5，记录用户开门信息"))
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice leDevice) {

                        // The upload runs on its own subscription; the chain emits "" at once
                        // without waiting for the server reply.
                        uploadOpenDoorRecordForSuccess(leDevice, context);

                        return Observable.just("");
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Clearing the description marks the manager idle again, so the next click
                        // passes the busy guard.
                        mAcStatus.mProcessDescription = "";
                    }
                });
    }

    /**
     * 获取与用户权限匹配的BLUETOOTH_LOCK设备
     */
    public Observable<LEDevice> click2UnLockDoorV2(final Context context,
                                                 Func1<LEDevice, Boolean> checkConditionFilter,
                                                 final Func1<LEDevice, Boolean> checkDoorSignalFilter,
                                                 final Func1<LEDevice, Boolean> rangeFilter) {

        // Restarts the log clock so timings in this attempt's log lines count from the click.
        initLogStartTime();

        return Observable.just(mAcStatus)
                .filter(new Func1<AcStatus, Boolean>() {
                    @Override
                    public Boolean call(AcStatus status) {

                        // With auto-open enabled, any running auto scan is stopped and its stream
                        // completed before the click scan starts.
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

                        // While a connect or unlock is underway, the click only shows the status
                        // message and the stream completes empty.
                        boolean unLockDooringOnClick = mAcStatus.isUnLockDooringOnClick();

                        if (unLockDooringOnClick) {

                            sendProcessMessage(mAcStatus.getStatusMessage(context));
                        }

                        return !unLockDooringOnClick;
                    }
                })
                .flatMap(new Func1<AcStatus, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(AcStatus acStatus) {
                        // The signal filter runs inside the scan before devices are recorded; the
                        // range filter runs after recording. The condition filter runs here,
                        // outside the scan.
                        return getDhLEDeviceObservableV3(checkDoorSignalFilter, rangeFilter);
                    }
                })
                .filter(checkConditionFilter)
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {

                        return getConnectDeviceObservable(leDevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        // Reopens the first-only latch once a connection is reported, so the next
                        // attempt can pick a device again.
                        mAcStatus.mIfAlreadyFound = false;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {
                        return req2UnLockDoor(context, leDevice);
                    }
                });
    }

    /**
     * 获取与用户权限匹配的BLUETOOTH_LOCK设备，开门并记录开门信息
     */
    public Observable<String> click2UnLockDoorV3(final Context context,
                                                 final Func1<LEDevice, Boolean> deviceConditionFilter,
                                                 final Func1<LEDevice, Boolean> checkDoorSignalFilter,
                                                 final Func1<LEDevice, Boolean> rangeFilter) {

        // Same click flow as click2UnLockDoorV21 with caller-supplied filters. After the unlock it
        // marks the record step, starts the upload and returns the manager to idle.
        return click2UnLockDoorV2(context, deviceConditionFilter, checkDoorSignalFilter, rangeFilter)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 5，记录用户开门信息"))
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice leDevice) {

                        uploadOpenDoorRecordForSuccess(leDevice, context);

                        return Observable.just("");
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mAcStatus.mProcessDescription = "";
                    }
                });
    }


    /**
     * A name containing "LM" passes and also sets IsUYOGABleModule; other names fail and leave the
     * flag unchanged.
     */
    private boolean checkIfASPBleModule(LEDevice leDevice) {

        String deviceName = leDevice.getDeviceName();

        if (deviceName.contains("LM")) {

            IsUYOGABleModule = true;

            return true;
        }

        return false;
    }

    /**
     * Maps address substrings to labels. Every check runs in turn, so a later match overwrites an
     * earlier one: an address containing both "BB" and "F8" gets the "F8" label. The result is ""
     * when nothing matches and otherwise wraps the label in parentheses.
     */
    private String getKineerDoorName(String address) {

        String doorName = null;

        if (address.contains("BB")) {
            doorName = "南左3门";
        }

        if (address.contains("D8")) {
            doorName = "南左2门";
        }

        if (address.contains("BC")) {
            doorName = "南左1门";
        }

        if (address.contains("49")) {
            doorName = "南右3门";
        }

        if (address.contains("0F")) {
            doorName = "南右2门";
        }

        if (address.contains("F8")) {
            doorName = "南右1门";
        }

        if (doorName == null) {
            return "";
        }

        return "(" + doorName + ")";
    }


    @NonNull
    private Action1<LEDevice> getProcessDescriptionSettingAction(final String processDescription) {
        return new Action1<LEDevice>() {
            @Override
            public void call(LEDevice leDevice) {
                mAcStatus.mProcessDescription = processDescription;
            }
        };
    }

    /**
     * Stores the device name as the last local open record. If a configuration exists, it sends a
     * success record to the server and saves the record locally when the upload fails. The
     * configuration's open-door user must be present, because its door list is read without a null
     * check.
     */
    private void uploadOpenDoorRecordForSuccess(final LEDevice leDevice,
                                                final Context context) {

        AccessControlDataManager.setLastOpenDoorRecord(leDevice.getDeviceName());

        AccessControl.ModuleConfiguration configuration = AccessControl.getInstance().getConfiguration();

        if (configuration != null) {

            ServerOption serverOption = configuration.getServerOption();
            OpenDoorUserBean openDoorUserBean = configuration.getOpenDoorUser();

            String devName = leDevice.getDeviceName();

            String gateName = "";

            // The gate name comes from the first user door whose access name occurs in the device
            // name; it stays "" when none does.
            for (OpenDoorInfoBean infoBean : openDoorUserBean.getDoorBeen()) {
                if (devName.contains(infoBean.getAccessName())) {
                    gateName = infoBean.getGateName();
                    break;
                }
            }

            // Start and end times are both taken now, so the record spans no time.
            DateTime tableStartTime = DateTime.now();
            DateTime tableEndTime = DateTime.now();

            if (serverOption != null) {

                String callComputer = SysRes.getAppVersionString(mContext);
                String callPhone = Build.MODEL;
                String callSystem = Build.VERSION.RELEASE;
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                // The active network's type name is reported, or "N/A" when there is no active
                // network.
                String callNet = mNetworkInfo != null ? mNetworkInfo.getTypeName() : "N/A";
                String phoneNum = openDoorUserBean.getUserMobile();
                String masterSecret = configuration.getServerOption().getMasterSecret();
                String appEstateId = configuration.getOpenDoorUser().getAppEstateId();
                String estateId = configuration.getEstateId();
                final DoOpenDoorRecordArg doOpenDoorRecordArg = new DoOpenDoorRecordArg(masterSecret, "1.0.0", "", 2L, configuration.getLanguage(),
                        openDoorUserBean.getUserId(), appEstateId, estateId,
                        openDoorUserBean.getUserToken(),
                        0L, true,
                        gateName,
                        String.valueOf(leDevice.getRssi()),
                        "開門成功",
                        tableStartTime.toString(), tableEndTime.toString(), "",
                        callComputer, callPhone, callSystem, callNet, phoneNum);

                AccessControlDataManager.DoOpenDoorRecordObservable(context, serverOption,
                        doOpenDoorRecordArg, false)
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {

                                sendLog(context.getString(R.string.upload_open_record_succ));
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                sendLog(context.getString(R.string.upload_open_record_fail));
                                doOpenDoorRecordArg.save();
                            }
                        });
            }

        }


    }

    /**
     * Auto-path unlock. After a DELAY_BEFORE_2_UNLOCK millisecond delay it runs unLockDoor, then
     * uploads the open record and clears the description. It emits "" once, and nothing if
     * unLockDoor completes empty.
     */
    public Observable<String> req2UnLockDoorFromAuto(final Context context, String userToken,
                                                LEDevice leDevice) {

        return Observable.just(leDevice)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】3，开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒";

                        sendLog("【3开锁门禁】：开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_UNLOCK, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        mAcStatus.mProcessDescription = "【3开锁门禁】4，开门";
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {
                        return unLockDoor(context, leDevice);
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK + " 5，记录用户开门信息"))
                .flatMap(new Func1<LEDevice, Observable<String>>() {
                    @Override
                    public Observable<String> call(LEDevice leDevice) {

                        AccessControl.ModuleConfiguration configuration = AccessControl.getInstance().getConfiguration();

                        if (configuration != null) {

                            ServerOption serverOption = configuration.getServerOption();
                            OpenDoorUserBean openDoorUserBean = configuration.getOpenDoorUser();
                        }

                        uploadOpenDoorRecordForSuccess(leDevice, context);

                        return Observable.just("");
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mAcStatus.mProcessDescription = "";
                    }
                });
    }


    /**
     * Click-path unlock. It sets the wait and door labels, delays DELAY_BEFORE_2_UNLOCK
     * milliseconds, then runs unLockDoor. The record upload is left to the caller.
     */
    public Observable<LEDevice> req2UnLockDoor(final Context context, LEDevice leDevice) {

        return Observable.just(leDevice)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        mAcStatus.mProcessDescription = "【3开锁门禁】3，开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒";
                        sendLog("【3开锁门禁】：开锁前等待系统响应，延时" + DELAY_BEFORE_2_UNLOCK + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_UNLOCK, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        mAcStatus.mProcessDescription = "【3开锁门禁】4，开门";
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {
                        return unLockDoor(context,leDevice);
                    }
                });
    }

    /**
     * The disconnect and reset run when this method is called, not on subscription, and the
     * returned stream emits a new LEDevice built with its no-arg constructor.
     */
    private Observable<LEDevice> getConnectTimeOutObservable(Context context) {

        cancelConnectingState();

        resetStatus();

        return Observable.just(new LEDevice());
    }

    /**
     * The "连接前等待" label makes isConnecting true before the delay, which keeps new clicks and scan
     * results out during the wait. The label is cleared after the first emission, which
     * servicefoundCallBack sends on status (0,1).
     */
    public Observable<LEDevice> getConnectDeviceObservable(final LEDevice leDevice) {
        return Observable.just(leDevice)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 连接前等待"))
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendLog("【2连接门禁】：连接前等待系统响应，延时" + DELAY_BEFORE_2_CONNECT + "毫秒");
                    }
                })
                .delay(DELAY_BEFORE_2_CONNECT, TimeUnit.MILLISECONDS)
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_CONNECT + " 正在连接"))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {
                        return connectingDeviceObservable(leDevice);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendLog("【2连接门禁】：成功");
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(""));
    }

    /**
     * Fallback used by autoFeelDoor's timeout: a fresh first-in-range scan.
     */
    private Observable<LEDevice> getScanDeviceTimeOutObservable(Context context) {

        return getAutoFeelDoorObservableV2(INT_AUTO_OPEN_SCAN_TIME_OUT);
    }

    /**
     * The unlock state is cleared and all status reset when this method is called; the stream then
     * emits a new LEDevice built with its no-arg constructor.
     */
    private Observable<LEDevice> getUnLockingTimeOutObservable(Context context) {

        cancelUnLockingState();

        resetStatus();

        return Observable.just(new LEDevice());
    }

    /**
     * Sends the open command and waits for a successful callback. It then keeps the connection for
     * DELAY_DURING_DOOR_OPENNING ms and disconnects. A second call while unlocking completes
     * empty, and a failed open completes with no value, so the later steps do not run.
     */
    @NonNull
    private Observable<LEDevice> unLockDoor(final Context context, LEDevice leDevice) {
        return Observable.just(leDevice)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        if (mAcStatus.isUnLocking()) {

                            return false;
                        }

                        return true;
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING + " 发送开锁指令"))
                .flatMap(new Func1<LEDevice, Observable<LEDevice>>() {
                    @Override
                    public Observable<LEDevice> call(LEDevice leDevice) {

                        return unLockingObservable(leDevice, mPassword);
                    }
                })
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendLog("【3开锁门禁】：成功");
                        // The flag switches getStatusMessage to the success toast for the duration
                        // of the delay.
                        mAcStatus.mIsWaittingAfterUnlockSucc = true;
                    }
                })
                .doOnNext(getProcessDescriptionSettingAction(AcStatus.PROCESS_DESCRIPTION_UNLOCK_OPENNING + " 等待门禁关闭，延时" + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接"))
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {
                        sendLog("【3开锁门禁】：等待门禁关闭，延时" + DELAY_DURING_DOOR_OPENNING + "毫秒断开连接");
                    }
                })
                .delay(DELAY_DURING_DOOR_OPENNING, TimeUnit.MILLISECONDS)
                .doOnNext(new Action1<LEDevice>() {
                    @Override
                    public void call(LEDevice leDevice) {

                        mAcStatus.mIsWaittingAfterUnlockSucc = false;

                        // At this point the description marks unlocking, not connecting, so
                        // cancelConnectingState finds no connect in progress. The explicit
                        // disconnect just above is what closes the link.
                        cancelUnLockingState();

                        if (mConnectingLEDevice != null) {
                            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
                        }

                        cancelConnectingState();
                    }
                });
    }

    /**
     * True only when the user has at least two doors of gate type 2 and this device's name
     * contains the access name of one of them. With a single such door, the result is false even
     * when it matches.
     */
    private boolean checkIfStaffOpenClassRoomDoor(LEDevice leDevice) {

        ArrayList<OpenDoorInfoBean> doorList = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();

        int classRoomCount = 0;

        for (OpenDoorInfoBean infoBean : doorList) {

            if (infoBean.getGateType() == 2L) {
                classRoomCount++;
            }
        }

        if (classRoomCount >= 2) {
            for (OpenDoorInfoBean infoBean : doorList) {
                if (leDevice.getDeviceName().contains(infoBean.getAccessName()) && infoBean.getGateType() == 2L) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Devices gathered by scanningListObservable, including duplicates. Each list scan replaces
     * it, and isTargetDoorSignalStrengthValidInObservable and getAllLEDeviceListAroundDoor read
     * it.
     */
    private ArrayList<LEDevice> mScanningListLEDevices = new ArrayList<LEDevice>();

    /**
     * 将未出现过地址的设备加入扫描列表
     */
    public Observable<ArrayList<LEDevice>> getLEDeviceListObservable(final LEDevice leDevice) {

        return Observable.just(leDevice)
                .filter(new Func1<LEDevice, Boolean>() {
                    @Override
                    public Boolean call(LEDevice leDevice) {

                        for (int i = 0; i < mScanningLEDevices.size(); i++) {

                            if (leDevice.getDeviceAddr().equals(mScanningLEDevices.get(i).getDeviceAddr())) {
                                return false;
                            }
                        }

                        return true;
                    }
                })
                .flatMap(new Func1<LEDevice, Observable<ArrayList<LEDevice>>>() {
                    @Override
                    public Observable<ArrayList<LEDevice>> call(LEDevice leDevice) {

                        mScanningLEDevices.add(leDevice);

                        return Observable.just(mScanningLEDevices);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    private Observable<ArrayList<LEDevice>> scanningListObservable(final int scanTime) {

        sendLog("【1搜索门禁列表】：开始");

        mBlueLockPub.stopScanDevice();

        initScanning();

        mScanningListSubscriber = null;
        mScanningListLEDevices = new ArrayList<LEDevice>();

        cancelUnLockingState();

        mUnLockingSubscriber = null;

        cancelConnectingState();

        mConnectingSubscriber = null;

        return Observable.create(new Observable.OnSubscribe<ArrayList<LEDevice>>() {
            @Override
            public void call(Subscriber<? super ArrayList<LEDevice>> subscriber) {

                mScanningListSubscriber = subscriber;

                mBlueLockPub.scanDevice(scanTime);

            }
        }).timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread());

    }

    /**
     * In range means the RSSI is above the matching door's threshold and below 0. With threshold
     * -70, RSSI -60 passes, while -75 and 0 fail. A device that matches none of the user's doors
     * is never in range.
     */
    private boolean checkIfInRangeOfSpecialDoor(LEDevice leDevice) {
        int rssi = leDevice.getRssi();
        boolean ifInRange;

        OpenDoorInfoBean infoBean = getBtDoorFromUser(leDevice);

        if (null != infoBean) {
            sendLog("    有權限門禁：" + infoBean.getAccessName() + "->" + infoBean.getThreshold());
            long thr = infoBean.getThreshold();
            ifInRange = rssi > thr && rssi < 0;

            sendLog("    比对：rssi: " + rssi + " - lMin " + thr + ",为" + ifInRange);
            return ifInRange;
        }

        return false;
    }

    /**
     * Returns the first user door, in list order, whose access name occurs in the device name, or
     * null when none does.
     */
    @Nullable
    private OpenDoorInfoBean getBtDoorFromUser(LEDevice leDevice) {
        ArrayList<OpenDoorInfoBean> doorBeen = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();

        String devName = leDevice.getDeviceName();

        for (OpenDoorInfoBean infoBean : doorBeen) {

            if (devName.contains(infoBean.getAccessName())) {
                return infoBean;
            }
        }
        return null;
    }

    /**
     * Shows the fixed open window, "(-65,0)" with the default bounds.
     */
    public String getDoorStrengthOpenInfo() {
        return "(" + ACCESS_THRESHOLD_MIN + "," + ACCESS_THRESHOLD_MAX + ")";
    }

    /**
     * Reads the last values stored by isTargetDoorSignalStrengthValidInObservable. Before any
     * check it shows "(1000,-1000)".
     */
    public String getTargetDoorSignalStrengthInfo() {
        return "(" + mSignalStrengthMin + "," + mSignalStrengthMax + ")";
    }

    /**
     * Both bounds are exclusive: with the defaults, -64 to -1 pass, while -65 and 0 fail.
     */
    private boolean checkIfInRange(int i) {

        return i > ACCESS_THRESHOLD_MIN && i < ACCESS_THRESHOLD_MAX;
    }

    /**
     * Starts below any real RSSI so that the first stored maximum replaces it.
     */
    private int mSignalStrengthMax = -1000;

    private int mSignalStrengthMin = 1000;

    /**
     * Turns a failed scan into a specific error on the scan stream. It returns true when it
     * reported a door-specific reason (no permission or too early) or when the global door list is
     * null, and false when it fell back to MoveDeviceCloserThrowable.
     */
    public boolean dealWithMoveCloseExp() {
        if (mScanningLEDevices.size() > 0) {

            if (!isHaveAccessToTheSpecialDoor()) {

                // The nearest device is the one with the highest RSSI; on ties, the first one
                // found is kept.
                LEDevice mostNearLEDevice = mScanningLEDevices.get(0);

                for (LEDevice leDevice : mScanningLEDevices) {

                    if (leDevice.getRssi() > mostNearLEDevice.getRssi()) {
                        mostNearLEDevice = leDevice;
                    }

                }
                String targetExplanation = mContext.getString(R.string.ac_You_dont_have_permission_to_open_the_door);
                String nearDoorString = mostNearLEDevice.getDeviceName();
                StringBuilder avaliableDoors = new StringBuilder();
                for (LEDevice leDevice : mScanningLEDevices) {
                    String devName = leDevice.getDeviceName();
                    // Deduplication uses a substring test on the text built so far, so a name
                    // contained in an earlier name is left out: "A1" after "A10," is skipped.
                    if (!avaliableDoors.toString().contains(devName)) {
                        avaliableDoors.append(devName);
                        avaliableDoors.append(",");
                    }
                }
                String reasonForException = "閣下無權限開此門" + avaliableDoors.toString();
                mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(
                        targetExplanation,
                        nearDoorString,
                        reasonForException
                ));

                return true;
            } else {
                LEDevice mostNearLEDevice = mScanningLEDevices.get(0);

                for (LEDevice leDevice : mScanningLEDevices) {

                    if (leDevice.getRssi() > mostNearLEDevice.getRssi()) {
                        mostNearLEDevice = leDevice;
                    }
                }
                List<OpenDoorInfoBean> openDoorInfoBeanList = AccessControl.getInstance().getOpenDoorInfoList();

                if (null == openDoorInfoBeanList) {
                    return true;
                }
                String nearDevName = mostNearLEDevice.getDeviceName();

                boolean isAtOwnerSide = AccessControlModule.getInstance().isOwnerSide();

                // isAtOwnerSide ends up false only when the module is on the owner side and the
                // nearest device is missing from the global door list. In every other case it ends
                // up true.
                if (isAtOwnerSide && !isInList(openDoorInfoBeanList, nearDevName)) {
                    isAtOwnerSide = false;
                } else {
                    isAtOwnerSide = true;
                }

                OpenDoorUserBean openDoorUserBean = AccessControl.getInstance().getConfiguration().getOpenDoorUser();

                boolean waitedForOpening = isInList(openDoorUserBean.getDoorBeen(), nearDevName);

                // Not in the user's doors and not on the owner side gives the no-permission error.
                // Not in the user's doors but on the owner side gives the too-early error. A door
                // the user may open falls through to MoveDeviceCloser.
                if (!waitedForOpening && !isAtOwnerSide) {
                    String targetExplanation = mContext.getString(R.string.ac_You_dont_have_permission_to_open_the_door);
                    mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(
                            targetExplanation,
                            nearDevName,
                            "閣下無權限開此門"
                    ));
                    return true;
                } else if (!waitedForOpening) {
                    String targetExplanation = mContext.getString(R.string.ac_Too_early_The_facility_is_not_available_yet);
                    mScanningSubscriber.onError(new NoAccessForSpecificDeviceException(
                            targetExplanation,
                            nearDevName,
                            "閣下預訂的設施還未到開門時間"
                    ));
                    return true;
                }


                mScanningSubscriber.onError(new MoveDeviceCloserThrowable("mScanningLEDevices.size() :" + mScanningLEDevices.size()));
            }

        } else {

            String explain = "mScanningLEDevices.size() :" + mScanningLEDevices.size() + "\n" +
                    "isHaveAccessToTheSpecialDoor: " + isHaveAccessToTheSpecialDoor();

            mScanningSubscriber.onError(new MoveDeviceCloserThrowable(explain));

        }

        return false;
    }

    /**
     * Matches when any entry's access name occurs in the device name; an empty list gives false.
     */
    private boolean isInList(List<OpenDoorInfoBean> infoBeanList, String devName) {

        for (OpenDoorInfoBean infoBean : infoBeanList) {

            if (devName.contains(infoBean.getAccessName())) {
                return true;
            }

        }

        return false;
    }

    /**
     * 检查目标门禁的信号强度是否在开门范围内
     */
    public Observable<Boolean> isTargetDoorSignalStrengthValidInObservable(final String targetDoorString) {
        return Observable.just(mScanningListLEDevices)
                .map(new Func1<ArrayList<LEDevice>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<LEDevice> leDevices) {
                        int maxSignalStrength = -1000;
                        int minSignalStrength = 1000;
                        for (LEDevice leDevice : leDevices) {
                            String devName = leDevice.getDeviceName();

                            if (devName.equals(targetDoorString)) {
                                int signalStrength = leDevice.getRssi();
                                maxSignalStrength = signalStrength > maxSignalStrength ? signalStrength : maxSignalStrength;
                                minSignalStrength = signalStrength < minSignalStrength ? signalStrength : minSignalStrength;
                            }

                        }
                        mSignalStrengthMax = maxSignalStrength;
                        mSignalStrengthMin = minSignalStrength;

                        return checkIfInRange(mSignalStrengthMax);
                    }
                });
    }


    /**
     * Sends the progress text, then runs a 10000 list scan and emits true if any device name
     * equals the target exactly.
     */
    public Observable<Boolean> isTargetDoorExistInAllLEDeviceListObservable(final String targetString,
                                                                            final String processMessage) {

        sendProcessMessage(processMessage);

        return scanningListObservable(10000)
                .map(new Func1<ArrayList<LEDevice>, Boolean>() {
                    @Override
                    public Boolean call(ArrayList<LEDevice> leDevices) {

                        for (LEDevice leDevice : leDevices) {
                            String devName = leDevice.getDeviceName();
                            if (devName.equals(targetString)) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * Joins the distinct device names from the last list scan with commas and drops the trailing
     * comma. The names come out in HashMap key order, not scan order.
     */
    public String getAllLEDeviceListAroundDoor() {

        if (null == mScanningListLEDevices) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();

        HashMap<String, Integer> hashMap = new HashMap<>();

        for (LEDevice leDevice : mScanningListLEDevices) {
            hashMap.put(leDevice.getDeviceName(), 1);
        }

        Set<String> strings = hashMap.keySet();

        for (String string : strings) {
            stringBuilder.append(string);
            stringBuilder.append(",");
        }

        String stringWithBrs = stringBuilder.toString();

        if (TextUtils.isEmpty(stringWithBrs)) {
            return "";
        }

        int endIndex = stringWithBrs.length() - 1;

        return stringWithBrs.substring(0, endIndex);
    }

    /**
     * Every subscription replaces the stored subscriber, so only the latest one receives log
     * lines. Lines sent before anyone subscribes are dropped, and the stream never completes on
     * its own.
     */
    public Observable<String> getLogMessageObservable() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                mLogMessageSubscriber = subscriber;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same single-latest-subscriber pattern, for progress messages.
     */
    public Observable<String> getProcessMessageObservable() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                mProcessMessageSubscriber = subscriber;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same single-latest-subscriber pattern, for user messages such as the unlock failure notice.
     */
    public Observable<AcUserMessage> getUserMessageObservable() {
        return Observable.create(new Observable.OnSubscribe<AcUserMessage>() {
            @Override
            public void call(Subscriber<? super AcUserMessage> subscriber) {
                mUserMessageSubscriber = subscriber;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when any scanned device name contains the access name of any of the user's doors. It is
     * false for an empty scan list.
     */
    private final boolean isHaveAccessToTheSpecialDoor() {

        boolean isHaveAccessToTheSpecialDoor = false;

        List<OpenDoorInfoBean> openDoorInfoBeanList = AccessControl.getInstance().getConfiguration().getOpenDoorUser().getDoorBeen();
        for (LEDevice leDevice : mScanningLEDevices) {
            for (OpenDoorInfoBean openDoorInfoBean : openDoorInfoBeanList) {
                if (leDevice.getDeviceName().contains(openDoorInfoBean.getAccessName())) {
                    isHaveAccessToTheSpecialDoor = true;
                }
            }
        }
        return isHaveAccessToTheSpecialDoor;
    }

    private void completeListSubscriber() {

        // Emits the live list, not a copy, and then completes the list stream.
        if (null != mScanningListSubscriber && !mScanningListSubscriber.isUnsubscribed()) {
            mScanningListSubscriber.onNext(mScanningListLEDevices);
            mScanningListSubscriber.onCompleted();
        }
    }

    /**
     * Devices are added only while a list scan is subscribed, and a repeated device is added
     * again.
     */
    private void emitDevice2ListSubscriber(LEDevice leDevice) {

        if (null != mScanningListSubscriber && !mScanningListSubscriber.isUnsubscribed()) {
            mScanningListLEDevices.add(leDevice);
        }
    }

    /**
     * Records the device at call time, so cancel and disconnect logic can find it even before
     * subscription. The SDK connect starts only on subscription, after the subscriber is stored
     * for the callbacks.
     */
    private Observable<LEDevice> connectingDeviceObservable(final LEDevice leDevice) {

        sendLog(String.format("【2连接门禁】：开始连接%1$s,地址为%2$s", leDevice.getDeviceName(), leDevice.getDeviceAddr()));

        mConnectingLEDevice = leDevice;

        return Observable.create(new Observable.OnSubscribe<LEDevice>() {
            @Override
            public void call(Subscriber<? super LEDevice> subscriber) {

                mConnectingSubscriber = subscriber;

                mBlueLockPub.connectDevice(leDevice);
            }
        });

    }


    /**
     * Clears the device only while the description marks unlocking; otherwise it does nothing.
     */
    private void cancelUnLockingState() {

        if (mAcStatus.isUnLocking()) {

            mUnLockingLEDevice = null;
        }

    }

    /**
     * Disconnects and clears the device only while the description marks connecting; otherwise it
     * does nothing.
     */
    private void cancelConnectingState() {

        if (mBlueLockPub != null && mAcStatus.isConnecting()) {

            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
        }

        if (mAcStatus.isConnecting()) {
            mConnectingLEDevice = null;
        }
    }

    public void setPassword(final String password) {
        mPassword = password;
    }

    @NonNull
    public Observable<LEDevice> scanningObservable(final int scanTime) {

        sendLog("【1搜索门禁】：开始");

        mBlueLockPub.stopScanDevice();

        initScanning();

        mScanningSubscriber = null;

        cancelUnLockingState();

        mUnLockingSubscriber = null;

        cancelConnectingState();

        mConnectingSubscriber = null;

        return Observable.create(new Observable.OnSubscribe<LEDevice>() {
            @Override
            public void call(Subscriber<? super LEDevice> subscriber) {

                mScanningSubscriber = subscriber;

                mBlueLockPub.scanDevice(scanTime);

            }
        }).timeout(INT_AUTO_OPEN_SCAN_TIME_OUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread());

    }

    /**
     * Reads the stored authenticated flag, defaulting to false.
     */
    public static boolean getIfAuthenticated(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(AUTHENTICATION_PREFS,
                Context.MODE_PRIVATE);

        return preferences.getBoolean(IF_AUTHENTICATED, false);
    }

    /**
     * Writes the flag synchronously through commit and returns whether the write succeeded.
     */
    public static boolean setIfAuthentication(Context mContext, boolean ifAuthenticated) {
        SharedPreferences preferences = mContext.getSharedPreferences(AUTHENTICATION_PREFS,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IF_AUTHENTICATED, ifAuthenticated);

        return editor.commit();
    }

    /**
     * Returns the manager to idle. The cancel steps run before AcStatus is replaced because they
     * test the old description; a fresh AcStatus also clears both found latches and the
     * success-wait flag.
     */
    public void resetStatus() {

        cancelScan();

        cancelUnLockingState();

        cancelConnectingState();

        mBlueLockPub.stopScanDevice();

        mAcStatus = new AcStatus();

        mUnLockingLEDevice = null;
    }

    /**
     * Holds the RSSI samples and the last average and its time for getAutoFeelDoorObservable. It
     * computes the average, median and rate of change, and decides whether to auto-open.
     */
    public static class AutoUnlockCalculater {

        private Float mOldAccelerationFloat = (float) 0;

        private Integer mOldValueInteger = 0;

        private long mOldAccelerationTimeMillisLong;

        private long mOldTimeMillisLong;

        /**
         * Current sample window; getAutoFeelDoorObservable replaces it after each average.
         */
        private ArrayList<Integer> mTempValueIntegerArrayList = new ArrayList<Integer>();

        /**
         * Every computed average; it only grows within the calculator's lifetime.
         */
        private ArrayList<Integer> mSumValueIntegerArrayList = new ArrayList<Integer>();

        private ScrollView mValueSc;

        private Integer mCurrentStrengthValue;

        private Float mCurrentAccelerationValue;

        private AutoUnlockCalculater() {
        }

        /**
         * Rate of change times 100 per millisecond. From -80 at time 1000 to -70 at time 1500, the
         * result is 10 / 500 * 100 = 2.0. The first call measures against value 0 and time 0, so
         * its result is close to 0. The int difference is divided by a float, so the division is
         * not truncated.
         */
        public Float getAccelerationValue(final Integer newValue) {

            long accelerationTimeMillis = System.currentTimeMillis();

            int differenceValue = newValue - mOldValueInteger;
            float differenceTimeMillis = accelerationTimeMillis - mOldTimeMillisLong;

            mOldValueInteger = newValue;
            mOldTimeMillisLong = accelerationTimeMillis;

            float acceleration = differenceValue / differenceTimeMillis * 100;
            return acceleration;
        }

        /**
         * Sums and divides as integers, truncating toward zero: -60, -61 and -62 give -61. An
         * empty list throws ArithmeticException; in getAutoFeelDoorObservable it is only called
         * once the list holds more than 10 values.
         */
        public Integer getTempValueListAverage() {

            Integer averageInteger = 0;

            for (Integer integer : mTempValueIntegerArrayList) {
                averageInteger += integer;
            }

            int d = averageInteger / mTempValueIntegerArrayList.size();

            return d;
        }

        /**
         * Quickselect median. For odd length, the target rank n/2+1 is the middle element. For
         * even length, it is the upper middle, averaged with the largest value left of it.
         * [4,1,3,2] settles on 3 with lower middle 2, giving (3+2)/2 = 2. An empty list gives 0.
         */
        public Integer getTempValueListMedium() {

            QuickSortMedium quickSortMedium = new QuickSortMedium();

            final Integer[] a = mTempValueIntegerArrayList.toArray(new Integer[0]);

            quickSortMedium.mIsEvenLength = ((a.length % 2) == 0);
            quickSortMedium.mTargetRank = a.length / 2 + 1;
            quickSortMedium.mMedianValue = 0;

            // lastLeftPivot 记录上一次落在目标左侧的基准下标
            int lo = 0, hi = a.length - 1, rank = quickSortMedium.mTargetRank, index = -1, lastLeftPivot = -1;
            while (lo <= hi) {
                index = QuickSortMedium.partition(a, lo, hi);
                // currentRank is the pivot's 1-based rank within lo..hi. When the target lies to
                // the right, the rank is reduced by it and the pivot index is remembered.
                int currentRank = index - lo + 1;
                if (rank == currentRank) {
                    if (quickSortMedium.mIsEvenLength) {
                        // When the pivot is the first element of the current range, the lower
                        // middle is the last pivot left behind on the left. Otherwise it is the
                        // largest value in the range left of the pivot.
                        Integer lowerMiddle = lo >= index ? a[lastLeftPivot] : QuickSortMedium.findMaxInRange(a, lo, index - 1);
                        quickSortMedium.mMedianValue = (a[index] + lowerMiddle) / 2;
                    } else {
                        quickSortMedium.mMedianValue = a[index];
                    }
                    break;
                } else if (rank < currentRank) {
                    hi = index - 1;
                } else if (rank > currentRank) {
                    lo = index + 1;
                    rank -= currentRank;
                    lastLeftPivot = index;
                }
            }

            return quickSortMedium.mMedianValue;
        }

        public Boolean isAutoFeel() {

            boolean b;

            // Opens on moderate signal with fast rise, on weaker signal with faster rise, or on
            // strong signal alone. For example, -60 with 0.5 meets the first test, -70 with 0.9
            // meets the second, and -45 meets the third regardless of the rise.
            final boolean b1 = (mCurrentStrengthValue > -65 && mCurrentAccelerationValue > 0.4);

            final boolean b2 = (mCurrentStrengthValue > -75 && mCurrentAccelerationValue > 0.8);

            final boolean b3 = mCurrentStrengthValue > -50;

            b = b1 || b2 || b3;

            return b;
        }

    }

    private AutoUnlockCalculater mAutoUnlockCalculater = new AutoUnlockCalculater();

    /**
     * 初始化log开始时间
     */
    private void initLogStartTime() {

        mStart = DateTime.now();
    }

    /**
     * Renews the scan list; scanningObservable and scanningListObservable call this before each
     * new scan.
     */
    private void initScanning() {

        mScanningLEDevices = new ArrayList<>();
    }

    /**
     * Working state for getTempValueListMedium, with static partition helpers that change the
     * given array in place.
     */
    public static class QuickSortMedium {

        Integer mMedianValue;
        int mTargetRank;
        boolean mIsEvenLength;

        /**
         * @param lo 从a[lo]开始
         * @param hi 直到a[hi]结束
         * @return 下标 j，满足 a[lo..j) <= v = a[j] <= a(j..hi]，v 为原 a[lo]
         */
        public static int partition(final Integer[] a, int lo, int hi) {
            // Scanning from the right first makes i stop on an element at most v, so moving a[i]
            // into a[lo] keeps the left side no greater than the pivot.
            int i = lo, j = hi;
            final int v = a[lo];
            while (i < j) {
                while (i < j && a[j] >= v) {
                    j--;
                }
                while (i < j && a[i] <= v) {
                    i++;
                }
                if (i != j) {
                    swap(a, i, j);
                }
            }
            if (i != lo) {
                a[lo] = a[i];
                a[i] = v;
            }
            return i;
        }

        /**
         * Needs start <= end; the range is inclusive on both ends.
         */
        public static Integer findMaxInRange(final Integer[] a, int start, int end) {
            int max = a[start];
            for (int i = start + 1; i <= end; i++) {
                if (a[i] > max) {
                    max = a[i];
                }
            }
            return max;
        }

        private static void swap(final Integer[] a, int i, int j) {
            if (i == j) {
                return;
            }
            final int t = a[i];
            a[i] = a[j];
            a[j] = t;
        }

    }

    /**
     * Drops the message when no progress subscriber is active.
     */
    public void sendProcessMessage(String message) {

        if (null != mProcessMessageSubscriber && !mProcessMessageSubscriber.isUnsubscribed()) {

            mProcessMessageSubscriber.onNext(message);
        }
    }

    public void sendUserMessage(AcUserMessage message) {

        if (null != mUserMessageSubscriber && !mUserMessageSubscriber.isUnsubscribed()) {

            mUserMessageSubscriber.onNext(message);
        }
    }

    /**
     * 取消扫描
     */
    private void cancelScan() {

        if (mBlueLockPub != null) {

            mBlueLockPub.stopScanDevice();
        }

        if (null != mScanningSubscriber) {

            mScanningSubscriber.onCompleted();

            mScanningSubscriber = null;
        }
    }

    /**
     * Stops scanning, uninitializes the SDK, and then disconnects any remembered device.
     */
    public void stop() {

        mBlueLockPub.stopScanDevice();

        BlueLockPub.bleLockUnInit();

        if (mConnectingLEDevice != null) {
            mBlueLockPub.disconnectDevice(mConnectingLEDevice);
        }
    }

    /**
     * Prefixes the milliseconds since mStart, for example "1234【1搜索门禁】：开始", writes the line to the
     * log and forwards it to the log subscriber if one is active.
     */
    private void sendLog(String string) {

        DateTime now = DateTime.now();

        long diff = now.getMillis() - mStart.getMillis();

        string = String.valueOf(diff) + string;

        L.e(TAG, string);

        if (null != mLogMessageSubscriber && !mLogMessageSubscriber.isUnsubscribed()) {

            mLogMessageSubscriber.onNext(string);
        }
    }

    /**
     * Records the device at call time. On subscription it stores the subscriber for
     * openCloseDeviceCallBack and sends the open command with the device's id and the given
     * password.
     */
    private Observable<LEDevice> unLockingObservable(final LEDevice leDevice, final String password) {

        sendLog("【3开锁门禁】：开始");

        mUnLockingLEDevice = leDevice;

        return Observable.create(new Observable.OnSubscribe<LEDevice>() {
            @Override
            public void call(Subscriber<? super LEDevice> subscriber) {

                mUnLockingSubscriber = subscriber;

                String devId = mUnLockingLEDevice.getDeviceId();

                mBlueLockPub.openDevice(mUnLockingLEDevice, devId, password);
            }
        });

    }


    /**
     * Context from the constructor, used for string resources and the app version in uploads.
     */
    private Context mContext;

    /**
     * Shared status read by the guards and callbacks; it is replaced on every resetStatus.
     */
    private AcStatus mAcStatus;

    /**
     * Fails the active scan stream with NoAccessThrowable; with no active scan it does nothing.
     */
    public void throwNoAccessThrowable() {

        if (null != mScanningSubscriber && !mScanningSubscriber.isUnsubscribed()) {

            mScanningSubscriber.onError(new NoAccessThrowable());
        }

    }

}
