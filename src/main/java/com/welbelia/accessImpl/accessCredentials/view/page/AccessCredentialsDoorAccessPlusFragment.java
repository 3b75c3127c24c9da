/*
 * Android fragment that lists nearby access points (doors, gates and lockers) and opens them over
 * Bluetooth through several SDKs, or over the network for lockers. Presenters load the list and
 * report back through the view interfaces this class implements. The fragment shows the list in a
 * one-key mode or a per-entry list mode, and routes an open request by the entry's hardware type
 * code. On the page that requests data live, a server time taken from the first credential is
 * advanced locally every 100 ms and used to refuse opens outside a credential's start/end window.
 * onViewCreated builds the presenters and the BLE view model before uiAction wires the listeners,
 * and onDestroyView tears these down together with the timer, the pending BLE request and the
 * BleManager connection.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDoorOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsListView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsNetworkOpenLockerDoorView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsVerifyQRCodeView;
import com.welbelia.access.fun.accesscredentials.inter.AccessRuleInfoView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsDoorArg;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessEntranceObj;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessGateBean;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.access.fun.accesscredentials.presenter.AccessControlListPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsDoorOperationPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsListPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsNetworkOpenLockerDoorPresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.access.util.bluetooth.BleModule;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.accessImpl.accessCredentials.view.viewmodel.BleSdkViewModel;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.imageUtils.ImageBuilder;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dh.bluelock.object.LEDevice;
import com.belsarix.library.BleSend;
import com.belsarix.library.data.BaseResp;
import com.belsarix.library.utils.BCD;
import com.google.gson.Gson;
import com.synotor.sdk.LibDevModel;
import com.synotor.sdk.LibInterface;
import com.newworld.R;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import no.nordicsemi.android.ble.data.Data;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessCredentialsDoorAccessPlusFragment extends AccessCredentialsBaseFragment implements AccessCredentialsDoorOperationsView, AccessCredentialsListView, AccessCredentialsNetworkOpenLockerDoorView, AccessCredentialsOperationsView, AccessCredentialsVerifyQRCodeView, AccessRuleInfoView, AccessCredentialsListPresenter.ScanFinishedListener {

    /**
     * Decodes the reply bytes of the letter-box open call, which arrive as a byte array, into a
     * String.
     */
    private static final Charset CHARSET = Charset.forName("UTF-8");
    public static final String PAGE_TAG = AccessCredentialsDoorAccessPlusFragment.class.getSimpleName();
    public static final String LOG_TAG = AccessCredentialsDoorAccessPlusFragment.class.getSimpleName();

    /**
     * mOpenDoorIv is the one-key open button and mLoadingIv is the rotating icon laid over it
     * while an open is running; showDoorActionAnimation and stopDoorActionAnimation toggle both
     * together.
     */
    public ImageView mOpenDoorIv, mLoadingIv;
    /**
     * Captured when the presenter subscribes to getOriginalDoorAccessCredentialsObservable, and
     * null until then; dealGetOriginalLiftAcListSubscriber pushes lists into it only while it is
     * still subscribed.
     */
    private Subscriber<? super List<AccessCredentialsBean>> mGetOriginalDoorAcListSubscriber;
    EditText mEditNo;
    TextView mEmptyTv, mFailTv;
    TextView mUserTips, mLogTv;
    RecyclerView mRecyclerView;
    private View mTipBtn;
    View mLogControl;
    View mLogRl;
    NestedScrollView mLogSv;
    View mShare;
    ViewAnimator mViewAnimator;
    /**
     * Captured by showFilteredAccessCredentialsListUi; showSelectedAccessCredentialsUiAction emits
     * the chosen credential into it while it is still subscribed.
     */
    private Subscriber<? super AccessCredentialsBean> mChooseAccessCredentialSubscriber;
    private AccessCredentialsListPresenter mAccessCredentialsListPresenter;
    private AccessCredentialsDoorOperationPresenter mAccessCredentialsDoorOperationPresenter;
    /**
     * Set by the isConnected observer and subtracted by the getResult observer to log the time
     * from connection to the open reply.
     */
    private long mConnectLockTime;// 連接到開關門命令可以發送的時間
    /**
     * Set in the hardware type "6" branch of openDoorAction; both BLE observers measure their
     * logged durations from this moment.
     */
    private long mLockOnclickTime; // 當前點擊某一個門鎖時的時刻
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    private AccessCredentialsNetworkOpenLockerDoorPresenter mAccessCredentialsNetworkOpenLockerDoorPresenter;
    /**
     * 上次請求伺服器端取得的當前 時間，用來計算和給定的 存取權狀態的 開始/結束 時間的 判斷
     */
    private volatile DateTime mCurrentServerTime;
    /**
     * Guards writes to mCurrentServerTime. The list callback replaces it and the interval timer
     * adds to it, possibly on different threads; readers elsewhere rely on the field being
     * volatile.
     */
    private final Object mServerTimeLock = new Object();
    /**
     * Only one timer runs at a time: showAccessCredentialsListUiAction cancels the old one before
     * starting a new one, and onDestroyView cancels whatever is left.
     */
    private Subscription mTimerSubscription;// 伺服器端 時間 增長的 訂閱，方便取消訂閱
    /**
     * Runs on the main looper, so the delayed stop from showDoorActionAnimation touches the views
     * on the UI thread.
     */
    private final Handler mDoorAnimationHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 5 s after showDoorActionAnimation so the spinner ends and the button is re-enabled
     * even if no open result ever arrives.
     */
    private final Runnable mStopDoorAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            stopDoorActionAnimation();
        }
    };

    //藍芽
    private ViewAnimator mQrBluetoothViewAnimator;//二維碼跟藍芽切換
    private TextView mQRCodeTv;//二維碼
    private TextView mBluttoothTv;//藍芽開門信號
    private FrameLayout mQRCodePageFl;
    private RelativeLayout mQrRL;
    private ImageView mQrImageView;
    /**
     * Holds the pending letter-box BLE request. A new request disposes the previous one, and
     * onDestroyView disposes the one still pending.
     */
    private Disposable mDisposable;
    //BLE SDK
    private BleSdkViewModel mBleSdkViewModel;
    /**
     * Six-byte lock serial passed to bleSend.openLock. The raw-result observer overwrites all six
     * bytes from the lock info frame before the open command is built.
     */
    byte[] sn = new byte[]{0x18, 0x16, (byte) 0x81, (byte) 0x68, (byte) 0x92, 0x15};
    /**
     * Builds the query-lock-info and open-lock frames that are written through mBleSdkViewModel.
     */
    BleSend bleSend = new BleSend();
    //模式切換
    private ViewAnimator mAccessListViewAnimator;//通道列表切換
    //偏好模式
    private TextView mSelectModeTv, mOneKeyModeTv;
    private AccessControlListPresenter mAccessControlListPresenter;
    private AccessControlBean mAccessControlBean;
    private MultipleAccessListListAdapter mMultipleAccessListListAdapter;
    RecyclerView mMultipleListRv;
    private LinearLayout mRefreshLl;
    TextView mAccessRefreshTv, mLogControl1;
    private int selectedPosition = -1;
    // 預設是一鍵模式
    private boolean mIsOneKeyMode = true;
    // 使用者提示的消失時間
    private DateTime mUserTipsDisappearTime = DateTime.now();
    /**
     * Every refresh icon shares the same listener in setOnInteractListener, which calls refresh.
     */
    ImageView mRefreshIconIv, mRefreshIconOneKeyIv, mNetWorkBrokenRefreshIconIv;
    TextView mNetWorkBrokenTv;
    /**
     * Last text given to showUserTips; setUserTipsTv shows it only until mUserTipsDisappearTime,
     * then shows "_".
     */
    private String mUserTipsCacheString;

    // 加載native庫
    static {
        // Runs once when the class is initialized, before any instance exists; if the library
        // cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * 创建Builder
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsDoorAccessPlusFragment> implements Parcelable {
        /**
         * Bundle key for the flag that separates the live-data page from the cached-data page;
         * read by isAsRequestDataInstantlyPage.
         */
        public static final String ARG_IsAsRequestDataInstantlyPage = "IsAsRequestDataInstantlyPage";
        /**
         * Bundle key for the list of hardware type codes the list presenter keeps; read by
         * getHardwareTypeList4Show.
         */
        public static final String ARG_HardwareTypeList4Show = "ARG_HardwareTypeList4Show";
        /**
         * Cached so that repeated create calls return the same fragment instance.
         */
        private AccessCredentialsDoorAccessPlusFragment mFragment;
        private boolean mIsAsRequestDataInstantlyPage;
        private ArrayList<String> mHardwareTypeList4Show;

        /**
         * Starts with an empty type list; the preset setters below replace it.
         */
        public Builder(Context context, boolean asRequestDataInstantlyPage) {
            super(context);
            this.mIsAsRequestDataInstantlyPage = asRequestDataInstantlyPage;
            mHardwareTypeList4Show = new ArrayList<String>();
        }

        @Override
        public AccessCredentialsDoorAccessPlusFragment create() {
            // The fragment is built only on the first call. Later calls put a fresh arguments
            // bundle on the same instance.
            if (mFragment == null) {
                mFragment = new AccessCredentialsDoorAccessPlusFragment();
            }
            // The bundle carries the page flag and the hardware type list, which the fragment
            // reads back through isAsRequestDataInstantlyPage and getHardwareTypeList4Show.
            Bundle args = new Bundle();
            args.putBoolean(ARG_IsAsRequestDataInstantlyPage, mIsAsRequestDataInstantlyPage);
            args.putSerializable(ARG_HardwareTypeList4Show, mHardwareTypeList4Show);
            mFragment.setArguments(args);
            return mFragment;
        }

        /**
         * Replaces the list with codes 1, 2, 5 and 6. Each preset setter builds a new list instead
         * of appending, so only the last setter called before create takes effect.
         */
        public Builder setHardwareTypeList4DoorAccess() {
            mHardwareTypeList4Show = new ArrayList<String>();
            mHardwareTypeList4Show.add("1");
            mHardwareTypeList4Show.add("2");
            mHardwareTypeList4Show.add("5");
            mHardwareTypeList4Show.add("6");
            return this;
        }

        /**
         * Replaces the list with codes 8 and 7, in that order.
         */
        public Builder setHardwareTypeList4Locker() {
            mHardwareTypeList4Show = new ArrayList<String>();
            mHardwareTypeList4Show.add("8");
            mHardwareTypeList4Show.add("7");
            return this;
        }

        /**
         * Replaces the list with the single code 7.
         */
        public Builder setHardwareTypeList4Mailbox() {
            mHardwareTypeList4Show = new ArrayList<String>();
            mHardwareTypeList4Show.add("7");
            return this;
        }

        /**
         * Keeps the caller's list object itself, so changes the caller makes to it before create
         * still reach the fragment's arguments.
         */
        public Builder setHardwareTypeList4Show(ArrayList<String> list) {
            mHardwareTypeList4Show = list;
            return this;
        }

        public ArrayList<String> getHardwareTypeList4Show() {
            return mHardwareTypeList4Show;
        }

        /**
         * Page的Tag
         */
        @Override
        public String getPageTag() {
            // Tag under which the container identifies this page; the same value as LOG_TAG.
            return PAGE_TAG;
        }

        /******** Parcelable ********/
        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents flags.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes out as one byte (1 or 0) followed by the string list;
            // Builder(Parcel) must read them back in this same order.
            dest.writeByte(mIsAsRequestDataInstantlyPage ? (byte) 1 : (byte) 0);
            dest.writeStringList(this.mHardwareTypeList4Show);
        }

        /**
         * No-argument form: the flag stays false and the type list stays null until a setter runs.
         */
        public Builder() {
        }

        /**
         * Restores only the flag and the list. mFragment is not parcelled, so the first create
         * after restoring builds a new fragment.
         */
        public Builder(Parcel in) {
            this.mIsAsRequestDataInstantlyPage = in.readByte() != 0;
            this.mHardwareTypeList4Show = in.createStringArrayList();
        }

        /**
         * Parcelable factory that rebuilds a Builder through the Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    /**
     * 初始化參數
     */
    private void initArgs() {
    }

    /**
     * Reloads the credential list through the list presenter.
     */
    private void actFromDetailPage() {
        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    /**
     * An empty field is reset to "1" and 1 is returned. Any other text goes to Integer.parseInt,
     * which throws NumberFormatException for input that is not a whole number.
     */
    private int getNo() {
        if (TextUtils.isEmpty(mEditNo.getText().toString())) {
            mEditNo.setText("1");
            return 1;
        }
        return Integer.parseInt(mEditNo.getText().toString());
    }

    /**
     * One debounced listener toggles the log panel between visible and gone. It is attached to
     * both log toggles and the toolbar log button, and all three start hidden.
     */
    private void initViews() {
        OnDebouncedClickListener onClickListener = new OnDebouncedClickListener() {
            public void onDebouncedClick(View view) {
                SysRes.setVisibleOrGone(mLogRl, mLogRl.getVisibility() != View.VISIBLE);
            }
        };
        mLogControl.setOnClickListener(onClickListener);
        mLogControl1.setOnClickListener(onClickListener);
        SysRes.setVisibleOrGone(mLogControl, false);
        SysRes.setVisibleOrGone(mLogControl1, false);
        getToolBarManager()
                .setTitle(R.string.accesscredentials_ecard)
                .showLog(false)
                .clickLog(onClickListener);

        // The inflater and the vertical layout manager are kept for the adapter's
        // onCreateViewHolder and for the multiple-entry list.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMultipleListRv.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Needs the arguments bundle that Builder.create sets; getArguments() returns null on a
     * fragment created without one.
     */
    private boolean isAsRequestDataInstantlyPage() {
        return getArguments().getBoolean(Builder.ARG_IsAsRequestDataInstantlyPage);
    }

    /**
     * Network open path for locker rows; the presenter reports back through
     * networkOpenLockerDoorSuccUi or networkOpenLockerDoorFailUi.
     */
    private void openDoorAction2(AccessControlBean accessControlBean) {
        mAccessCredentialsNetworkOpenLockerDoorPresenter.networkOpenLockerDoor(accessControlBean);
    }

    @Override
    public void networkOpenLockerDoorSuccUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg arg, ResultBean resultBean) {
    }

    @Override
    public void networkOpenLockerDoorFailUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg arg) {
    }

    /**
     * Checks run in order: on the live page only, a known server time and the credential time
     * window; then, on both pages, the RSSI threshold. After that the request is dispatched on the
     * hardware type code: "2" through LibDevModel.openDoor and callback, "1" through the door
     * operation presenter, "6" through a BLE view model connection, and "7" or "8" through
     * BleModule.openLetterBox. Other codes pass the checks but take no branch.
     */
    private void openDoorAction(AccessControlBean accessControlBean) {
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "發送藍牙指令openDoorAction = C");

        // Stored so that callback can show the entry's name and build the open record for upload.
        mAccessControlBean = accessControlBean;
        if (isAsRequestDataInstantlyPage()) {
            // 如果是 實時請求資料的首頁
            // 一些不能打開門鎖的 條件不滿足的 提示的判斷
            if (mCurrentServerTime == null) {
                // Without a server time no window can be checked, so the user is told the network
                // timed out and a reload is started to fetch the time.
                showInfo(R.string.util_toast_network_time_out);
                refresh();
                return;
            }
            // afterCount counts credentials that have not started yet, beforCount counts those
            // already ended, and inCount counts those valid at the server time.
            ArrayList<AccessCredentialsBean> accessCredentialsBeanList = accessControlBean.getCredentials4SameControl();
            int afterCount = 0, beforCount = 0, inCount = 0;
            // Collect the earliest start and the latest end across all credentials for the tip
            // text, and build a comma-joined list of every time range.
            DateTime rightAfterStartTime = null, rightBeforEndTime = null;
            StringBuilder sb = new StringBuilder();
            for (AccessCredentialsBean a : accessCredentialsBeanList) {
                DateTime start = a.getStartTime();
                DateTime end = a.getEndTime();
                if (mCurrentServerTime.isBefore(start)) {
                    // server time 比 開始時間 還早，還沒開始
                    ++afterCount;
                } else if (mCurrentServerTime.isAfter(end)) {
                    // server time 比 結束時間 還晚，已經結束
                    ++beforCount;
                } else {
                    // server time 在 開始 及 結束時間 之間，目前在有效時間內
                    ++inCount;
                }
                // The first credential seeds both values; later ones replace them only with an
                // earlier start or a later end.
                if (rightAfterStartTime == null || start.isBefore(rightAfterStartTime)) {
                    rightAfterStartTime = start;
                }
                if (rightBeforEndTime == null || end.isAfter(rightBeforEndTime)) {
                    rightBeforEndTime = end;
                }

                // When start and end fall on the same date, the end drops its date. 2024-03-05
                // 08:00 to 18:00 becomes "2024-03-05 08:00~18:00,"; otherwise both ends carry a
                // full date.
                if (start.getYear() == end.getYear() && start.getDayOfYear() == end.getDayOfYear()) {
                    sb.append(start.toString("yyyy-MM-dd HH:mm"));
                    sb.append("~");
                    sb.append(end.toString("HH:mm"));
                    sb.append(",");
                } else {
                    sb.append(start.toString("yyyy-MM-dd HH:mm"));
                    sb.append("~");
                    sb.append(end.toString("yyyy-MM-dd HH:mm"));
                    sb.append(",");
                }
            }
            // Every credential is still in the future. For example, with starts at 09:00 and 10:00
            // the tip names the 09:00 start.
            if (inCount == 0 && beforCount == 0) {
                // 還沒有達到有效時間
                showUserTips(String.format(getResourceString(R.string.access_access_after), accessControlBean.getName(), rightAfterStartTime != null ? rightAfterStartTime.toString("yyyy-MM-dd HH:mm") : ""));
                // Each refusal below stops the spinner itself, since no open command is sent.
                stopDoorActionAnimation();
                return;
            } else if (inCount == 0 && afterCount == 0) {
                // 已經超過了有效時間
                showUserTips(String.format(getResourceString(R.string.access_access_before), accessControlBean.getName(), rightBeforEndTime != null ? rightBeforEndTime.toString("yyyy-MM-dd HH:mm") : ""));
                stopDoorActionAnimation();
                return;
            }
            // Some have ended and others have not started, with none valid now. For example, one
            // ended and one upcoming credential give inCount 0, beforCount 1 and afterCount 1, so
            // neither branch above fires and the tip lists both ranges.
            if (inCount == 0) {
                // 不是在有效時間內，有時間提示
                String timeRange = sb.toString();
                // The list is not empty here, because the counts above show at least one
                // credential was read, so there is a trailing comma to remove.
                timeRange = timeRange.substring(0, timeRange.length() - 1); // 去掉最後的","
                showUserTips(String.format(getResourceString(R.string.access_access_in), accessControlBean.getName(), timeRange));
                stopDoorActionAnimation();
                return;
            }
        }

        // The RSSI check applies on both pages, and the animation is left for its 5 s timeout
        // here.
        if (!accessControlBean.isRssiMatchThreshold()) {
            // 不滿足設定的距離條件
            showDialog(getString(R.string.access_1));
            return;
        }

        // Only list mode shows a loading dialog; one-key mode already shows the spinner started by
        // the button handler.
        if (!mIsOneKeyMode) {
            mAccessCredentialsListPresenter.showLoadingDialog();
        }

        String hardwareType = accessControlBean.getHardwareType();
        if ("2".equals(hardwareType)) {
            //開門
            String devSn = accessControlBean.getAccessName();
            String devMac = accessControlBean.getModuleMacAddr();
            String eKey = accessControlBean.getInstallProject();
            String devType = accessControlBean.getInstallNumber();
            // The device model is built from bean fields: the access name as serial, the module
            // MAC upper-cased, the install project as key, and the install number parsed as the
            // device type, which throws NumberFormatException if it is not numeric.
            LibDevModel device = new LibDevModel();
            device.devSn = devSn;
            device.devMac = devMac.toUpperCase();
            device.eKey = eKey;
            device.devType = Integer.parseInt(devType);
            L.d("開始開門...");
            L.d("調用方法LibDevModel.openDoor(getActivity(), device, callback)：");
            L.d("device = " + new Gson().toJson(device));
            // The return value of openDoor is only logged; the outcome arrives later through
            // callback.setResult.
            L.d("開始開門结果...".concat(String.valueOf(LibDevModel.openDoor(getActivity(), device, callback))));
            // For gate entries the presenter's in/out state is flipped and the list re-rendered,
            // so the gate row's in and out icons swap.
            if (accessControlBean.isInGate()) {
                //切換一下IoState
                mAccessCredentialsListPresenter.switchIoState();
                showAccessCredentialsListUiAction();
            }
        } else if ("1".equals(hardwareType)) {
            //大華
            LEDevice lEDevice = accessControlBean.getLEDevice();
            // Without a discovered LEDevice that has an id the reader is out of range: toast,
            // reload the list to rescan, and stop the spinner.
            if (lEDevice == null || TextUtils.isEmpty(lEDevice.getDeviceId())) {
                showInfo(R.string.please_move_your_phone_to_the_reader);
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
                stopDoorActionAnimation();
                return;
            }
            // The open result comes back through the view callbacks of the door operation
            // presenter.
            mAccessCredentialsDoorOperationPresenter.doOpenDoorMultipleDHAccess(accessControlBean);
            if (accessControlBean.isInGate()) {
                //切換一下IoState
                mAccessCredentialsListPresenter.switchIoState();
                showAccessCredentialsListUiAction();
            }
        } else if ("6".equals(hardwareType)) {
            String log = "----------------------------------------------";
            showLog(log);

            // Start of the timing chain for this path; the connect and open durations logged by
            // the observers are measured from here.
            mLockOnclickTime = System.currentTimeMillis();
            // The scanned devices are looked up by upper-cased MAC, so the keys of that map must
            // use the same case.
            BluetoothDevice bluetoothDevice = mAccessCredentialsListPresenter.getBleDeviceMaps4DY01().get(accessControlBean.getModuleMacAddr().toUpperCase());
            log = "点击 " + accessControlBean.getLocationAddr() + " 的时间为：" + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.CHINA).format(mLockOnclickTime);
            showLog(log);

            //DY01 開門
            if (bluetoothDevice == null) {
                // No scanned device under that MAC means the lock was not seen in the last scan.
                showInfo(R.string.please_move_your_phone_to_the_reader);
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
                stopDoorActionAnimation();
                return;
            }
            // Only connects here. The query and open commands follow in the isConnected and
            // getRawResult observers wired in setOnInteractListener, and the outcome arrives
            // through getResult.
            mBleSdkViewModel.connect(bluetoothDevice);
            showUserTips(String.format(getResourceString(R.string.access_you_are_accessing), accessControlBean.getName()));
        } else if ("7".equals(hardwareType) || "8".equals(hardwareType)) {
            // The payload sent to the letter box is the QR URL and the access name joined by "|".
            String data = accessControlBean.getQRCodeURL() + "|" + accessControlBean.getAccessName();
            String macAddress = accessControlBean.getModuleMacAddr();
            // An empty or "N/A" MAC counts as unconfigured, so nothing is sent.
            if (TextUtils.isEmpty(macAddress) || "N/A".equalsIgnoreCase(macAddress)) {
                showInfo("配置無效，請聯繫管理員");
                stopDoorActionAnimation();
                return;
            }

            // 取消上一次的請求
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // A success shows a toast and vibrates. doFinally stops the spinner on success, on
            // error or on dispose. Of the errors, only a BleDisconnectedException shows a tip.
            mDisposable = BleModule.getInstance().openLetterBox(macAddress, data)
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> stopDoorActionAnimation())
                    .subscribe(additionalProcessData -> {
                        final String msg = new String(additionalProcessData, CHARSET);
                        showInfo(R.string.open_door_success_toast);
                        vibrate(false);
                    }, throwable -> {
                        if (throwable instanceof BleDisconnectedException) {
                            showUserTips(getResourceString(R.string.disconnect_tips));
                        }
                    });
        }
    }

    /**
     * Entry point for every Bluetooth open: Bluetooth must be on, then the runtime permission
     * request must return true before openDoorAction runs; otherwise a toast or the
     * missing-permission dialog is shown.
     */
    private void bleOpenDoorAction(AccessControlBean accessControlBean) {
        L.d("執行開門 bleOpenDoorAction");
        if (BleManager.getInstance().isBlueEnable()) {
            RxBlueToothPermissionsUtils.getInstance(getActivity()).applyBlueToothPermissions().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        openDoorAction(accessControlBean);
                    } else {
                        PermissionHelper.showMissingPermissionDialog(getActivity());
                    }
                }
            });
        } else {
            showInfo(R.string.please_turn_on_the_bluetooth);
        }
    }

    /**
     * 執行開門回調
     */
    LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {

        // setResult may be delivered off the main thread, so the work hops to the UI thread.
        // isAdded is checked before and after the hop because the fragment can detach in between,
        // and getActivity would then be null.
        @Override
        public void setResult(final int result, Bundle bundle) {
            if (!isAdded()) {
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    // The loading dialog is dismissed on every result code before the result is
                    // handled.
                    mAccessCredentialsListPresenter.dismissLoadingDialog();
                    // Every result code uploads an open record: 0 with success true, and the rest
                    // with success false and a reason that includes the numeric result.
                    switch (result) {
                        case 0: // 開門成功
                            showInfo(R.string.open_door_success_toast);
                            vibrate(false);
                            // mAccessControlBean is set by openDoorAction before openDoor is
                            // called, so the tip shows that entry's name on success.
                            if (mAccessControlBean != null) {
                                String name = mAccessControlBean.getName();
                                mUserTips.setText(name);
                            }
                            // 上傳開門紀錄到伺服器端
                            AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, true, "");
                            mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                            break;
                        case 48: // 請將手機移近讀卡器
                            // Code 48 also shows the move-closer toast, and its reason adds that
                            // message after the code.
                            final String msg = getResourceString(R.string.please_move_your_phone_to_the_reader);
                            showInfo(msg);
                            String errorReason = "（西墨：result = " + result + "）" + msg;
                            // 上傳開門紀錄到伺服器端
                            AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg1 = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, false, errorReason);
                            mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg1);
                            break;
                        default:
                            // 開門失敗
                            errorReason = "（西墨：result = " + result + "）";
                            // 上傳開門紀錄到伺服器端
                            AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg2 = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, false, errorReason);
                            mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg2);
                            break;
                    }
                }
            });

        }
    };

    /**
     * findViews must already have bound the views, since both calls dereference them.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    /**
     * Wires all click handlers and the three BLE LiveData observers. It must run after
     * mBleSdkViewModel and mAccessCredentialsListPresenter exist, which onViewCreated ensures by
     * calling uiAction after creating them.
     */
    private void setOnInteractListener() {
        mAccessRefreshTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                refresh();
            }
        });
        getToolBarManager()
                .showInfo(true)
                .clickInfo(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // 這裡打開提示訊息
                        mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();
                    }
                });

        View.OnClickListener refreshListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        };
        mEmptyTv.setOnClickListener(refreshListener);
        mFailTv.setOnClickListener(refreshListener);
        mRefreshIconIv.setOnClickListener(refreshListener);
        mRefreshIconOneKeyIv.setOnClickListener(refreshListener);
        mNetWorkBrokenRefreshIconIv.setOnClickListener(refreshListener);
        // One-key open starts the spinner first; every exit below either stops it or hands off to
        // bleOpenDoorAction.
        mOpenDoorIv.setOnClickListener(new View.OnClickListener() {//一鍵開門
            @Override
            public void onClick(View v) {
                SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "一鍵開門mOpenDoorIv");
                showDoorActionAnimation();
                String log = "===============================";
                showLog(log);
                log = "一鍵打開";
                showLog(log);
                log = "===============================";
                showLog(log);

                getHardwareTypeList4Show();
                // Only the first entry of the presenter's list is tried. An empty list gives the
                // out-of-range toast, and an RSSI of -200 is handled as not found, with the
                // move-closer toast.
                mAccessCredentialsListPresenter.getStrongerRssiBleObservable(false, true).subscribe(new Action1<ArrayList<AccessControlBean>>() {
                    @Override
                    public void call(ArrayList<AccessControlBean> accessControlBeanArrayList) {
                        if (accessControlBeanArrayList.size() <= 0) {
                            showInfo(R.string.access_1);
                            stopDoorActionAnimation();
                            return;
                        }
                        AccessControlBean accessControlBean = accessControlBeanArrayList.get(0).getAccessControlBean();
                        if (accessControlBean.getRssi() == -200) {
                            showInfo(R.string.please_move_your_phone_to_the_reader);
                            stopDoorActionAnimation();
                            return;
                        }
                        bleOpenDoorAction(accessControlBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        });
        // The rule info button is wired only when AccessControlModule reports a release build.
        if (AccessControlModule.getInstance().isRelease()) {
            mTipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAccessRuleInfoPresenter.updateDaHaoAccessRuleInfo();
                }
            });
        }

        // Final step of the type "6" chain. It logs the timings, stops the spinner, disconnects,
        // then toasts success when ack is 0 and failure otherwise.
        mBleSdkViewModel.getResult().observe(getViewLifecycleOwner(), new Observer<BaseResp>() {
            @Override
            public void onChanged(@Nullable BaseResp baseResp) {
                String log = "----------------------------------------------";
                showLog(log);
                log = "是否开门成功：" + String.valueOf(baseResp.ack == 0);
                showLog(log);
                long endTime = System.currentTimeMillis();
                // The elapsed milliseconds are formatted with an "ss.SSS" pattern, so the log
                // reads as seconds and milliseconds.
                log = "连接成功到开门的时间：" + new SimpleDateFormat("ss.SSS", Locale.CHINA).format(endTime - mConnectLockTime);
                showLog(log);
                log = "开门用的总时间：" + new SimpleDateFormat("ss.SSS", Locale.CHINA).format(endTime - mLockOnclickTime);
                showLog(log);

                stopDoorActionAnimation();
                mBleSdkViewModel.disconnect();//斷開连接

                if (baseResp.ack == 0) {
                    showInfo(R.string.open_door_success_toast);
                    vibrate(false);
                } else {
                    showInfo(R.string.Opening_failed);
                }
            }
        });
        // Second step of the type "6" chain: the reply to queryLockInfo arrives here and is
        // answered with the open command.
        mBleSdkViewModel.getRawResult().observe(getViewLifecycleOwner(), new Observer<Data>() {
            @Override
            public void onChanged(@Nullable Data data) {
                // 收到鎖資訊後，以鎖序號及目前時間發送開鎖指令
                byte[] ts = new byte[7];
                // Only frames whose byte at index 4 equals 0x16 are handled, and bytes 5 to 10 of
                // such a frame replace the stored serial. Other frames are ignored.
                if (data.getByte(4) == (byte) 0x16) {
                    sn[0] = data.getByte(5);
                    sn[1] = data.getByte(6);
                    sn[2] = data.getByte(7);
                    sn[3] = data.getByte(8);
                    sn[4] = data.getByte(9);
                    sn[5] = data.getByte(10);

                    // A 7-byte BCD timestamp is built from the phone clock: century, two-digit
                    // year, month, day, hour, minute and second. Calendar.MONTH is zero-based,
                    // hence the +1.
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    month = month + 1;
                    int date = c.get(Calendar.DATE);
                    int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    int sec = c.get(Calendar.SECOND);

                    // year / 100 gives the first two digits of a four-digit year, and the
                    // substring after its first two characters gives the last two. Each part is a
                    // value from 0 to 99 for BCD.decToBcd.
                    int bcdDateOfYear = year / 100;
                    String year2 = String.valueOf(year);
                    year2 = year2.substring(2);
                    int bcdDateOfYear2 = Integer.parseInt(year2);

                    byte[] bcdDateOfYear1 = BCD.decToBcd(bcdDateOfYear);
                    byte[] bcdDateOfYear3 = BCD.decToBcd(bcdDateOfYear2);
                    byte[] bcdDateOfMonth = BCD.decToBcd(month);
                    byte[] bcdDateOfDate = BCD.decToBcd(date);
                    byte bcdDateOfHour = 0;
                    byte bcdDateOfMin = 0;
                    byte bcdDateOfSec = 0;
                    // A zero hour, minute or second stays byte 0 without calling BCD.decToBcd;
                    // non-zero values use the first byte of the BCD result.
                    if (hourOfDay > 0) {
                        byte[] bcdDateOfHour1 = BCD.decToBcd(hourOfDay);
                        bcdDateOfHour = bcdDateOfHour1[0];
                    }
                    if (min > 0) {
                        byte[] bcdDateOfMin1 = BCD.decToBcd(min);
                        bcdDateOfMin = bcdDateOfMin1[0];
                    }
                    if (sec > 0) {
                        byte[] bcdDateOfSec1 = BCD.decToBcd(sec);
                        bcdDateOfSec = bcdDateOfSec1[0];
                    }
                    ts[0] = bcdDateOfYear1[0];
                    ts[1] = bcdDateOfYear3[0];
                    ts[2] = bcdDateOfMonth[0];
                    ts[3] = bcdDateOfDate[0];
                    ts[4] = bcdDateOfHour;
                    ts[5] = bcdDateOfMin;
                    ts[6] = bcdDateOfSec;

                    // The open frame takes the serial, a fixed argument of 1 and the timestamp.
                    // Its reply arrives through getResult.
                    byte[] cmd = bleSend.openLock(sn, (byte) 1, ts);
                    mBleSdkViewModel.sendData(cmd);
                }
            }
        });
        // First step of the type "6" chain after connect. It records mConnectLockTime. A failed
        // connection stops the spinner; a successful one sends queryLockInfo, whose reply drives
        // getRawResult.
        mBleSdkViewModel.isConnected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                String log = "----------------------------------------------";
                showLog(log);

                mConnectLockTime = System.currentTimeMillis();
                String connectTime = new SimpleDateFormat("ss.SSS", Locale.CHINA).format(mConnectLockTime - mLockOnclickTime);
                log = "连接成功与否：" + String.valueOf(aBoolean);
                showLog(log);
                log = "连接的时间为：" + connectTime;
                showLog(log);

                if (!aBoolean) {
                    stopDoorActionAnimation();
                    return;
                }
                //连接成功后，先查询锁信息
                byte[] cmd = bleSend.queryLockInfo();
                mBleSdkViewModel.sendData(cmd);
            }
        });

        // Switches to one-key mode, animator child 0, and hides the refresh bar. Only the button
        // for the other mode stays visible, so in one-key mode mOneKeyModeTv shows.
        mSelectModeTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mIsOneKeyMode = true;
                mAccessListViewAnimator.setDisplayedChild(0);
                refreshSelectModeList();
                SysRes.setVisibleOrGone(mRefreshLl, false);
                SysRes.setVisibleOrGone(mSelectModeTv, !mIsOneKeyMode);
                SysRes.setVisibleOrGone(mOneKeyModeTv, mIsOneKeyMode);
            }
        });
        mOneKeyModeTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Switches to list mode, child 1. A loading dialog is shown when no adapter exists
                // yet, until the first list render creates it.
                mIsOneKeyMode = false;
                if (mMultipleAccessListListAdapter == null) {
                    mAccessCredentialsListPresenter.getView().showLoadingDialog(false);
                }
                mAccessListViewAnimator.setDisplayedChild(1);
                refreshSelectModeList();
                SysRes.setVisibleOrGone(mRefreshLl, true);
                SysRes.setVisibleOrGone(mSelectModeTv, !mIsOneKeyMode);
                SysRes.setVisibleOrGone(mOneKeyModeTv, mIsOneKeyMode);
            }
        });
        // The QR tab shows animator child 1 (the QR page) and the Bluetooth tab shows child 0.
        View.OnClickListener onClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                mQrBluetoothViewAnimator.setDisplayedChild(1);
            }
        };
        mQRCodeTv.setOnClickListener(onClickListener);
        mBluttoothTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                mQrBluetoothViewAnimator.setDisplayedChild(0);
            }
        });

        mShare.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Shares the whole on-screen log text through the system chooser.
                shareUrl(getActivity(), mLogTv.getText().toString());
            }
        });
        //開啟設定介面
        mNetWorkBrokenTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                openSettingUI(getActivity());
            }
        });
    }

    /**
     * Clears the tip, asks the presenter to sort, and reloads the list; used by both mode buttons
     * and by refresh on the cached page.
     */
    private void refreshSelectModeList() {
        setUserTipsTv();
        mUserTips.setText("_");
        mAccessCredentialsListPresenter.setSort(true);
        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    public static void openSettingUI(Activity activity) {
        // Opens the system settings screen; wired to the network-broken message.
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Returns the list stored by Builder.create; the unchecked cast relies on that key always
     * holding an ArrayList<String>.
     */
    public ArrayList<String> getHardwareTypeList4Show() {
        Bundle arguments = getArguments();
        ArrayList<String> hardwareTypeList4Show = (ArrayList<String>) arguments.getSerializable(Builder.ARG_HardwareTypeList4Show);
        return hardwareTypeList4Show;
    }

    /**
     * The live page reloads the list directly. The cached page goes through refreshSelectModeList,
     * which also resets the tip and turns sorting on.
     */
    public void refresh() {
        // 顯示更新動畫
        mAccessCredentialsListPresenter.showLoadingDialog();
        if (isAsRequestDataInstantlyPage()) {
            mAccessCredentialsListPresenter.updateAccessCredentialsList();
        } else {
            refreshSelectModeList();
        }
    }

    @Override
    public void showUserTips(String errorInfo) {
        // The tip stays cached for 60 s, measured from the phone clock at this call.
        mUserTipsCacheString = errorInfo;
        mUserTipsDisappearTime = DateTime.now().plusSeconds(60);
        L.d("蓝牙开门错误->", errorInfo);
        setUserTipsTv();
    }

    /**
     * Shows the cached tip until its expiry, else "_". The comparison uses the server time when
     * one is known and the phone clock otherwise.
     */
    private void setUserTipsTv() {
        String userTipsTvStr = null;
        if (mCurrentServerTime == null) {
            if (DateTime.now().isBefore(mUserTipsDisappearTime)) {
                userTipsTvStr = mUserTipsCacheString;
            } else {
                userTipsTvStr = "_";
            }
        } else {
            if (mCurrentServerTime.isBefore(mUserTipsDisappearTime)) {
                userTipsTvStr = mUserTipsCacheString;
            } else {
                userTipsTvStr = "_";
            }
        }
        if (mAccessControlBean != null) {
            String hardwareType = mAccessControlBean.getHardwareType();
            if (hardwareType.equals("1")) {//大華

            }
        }
        mUserTips.setText(userTipsTvStr);
    }

    // 以下為初始化View相關
    private void findViews(View rootView) {
        // Binds every view field from the inflated layout; initUI dereferences them, so this must
        // run first.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_rv_accesscredentials_fragment_door_access_plus);
        mLogTv = (TextView) rootView.findViewById(R.id.LogTv_accesscredentials_fragment_door_access_plus);
        mLogSv = rootView.findViewById(R.id.LogSv_accesscredentials_fragment_door_access_plus);
        mLogRl = rootView.findViewById(R.id.LogRl_accesscredentials_fragment_door_access_plus);
        mShare = rootView.findViewById(R.id.shareBtn_accesscredentials_fragment_door_access_plus);
        mViewAnimator = (ViewAnimator) rootView.findViewById(R.id.viewAnimator_accesscredentials_fragment_door_access_plus);
        mEmptyTv = (TextView) rootView.findViewById(R.id.emptyTv_accesscredentials_fragment_door_access_plus);
        mFailTv = (TextView) rootView.findViewById(R.id.failTv_accesscredentials_fragment_door_access_plus);
        mUserTips = (TextView) rootView.findViewById(R.id.selected_area_accesscredentials_fragment_door_access_plus);
        mEditNo = (EditText) rootView.findViewById(R.id.no_accesscredentials_fragment_door_access_plus);
        mOpenDoorIv = (ImageView) rootView.findViewById(R.id.iv_access_control_accesscredentials_fragment_door_access_plus);
        mLoadingIv = (ImageView) rootView.findViewById(R.id.loading_romate_bg_accesscredentials_fragment_door_access_plus);
        mLogControl = rootView.findViewById(R.id.logControl_accesscredentials_fragment_door_access_plus);
        mTipBtn = rootView.findViewById(R.id.tipBtn_accesscredentials_fragment_door_access_plus);

        mAccessListViewAnimator = (ViewAnimator) rootView.findViewById(R.id.SingleMultipleList_ViewAnimator_accesscredentials_fragment_door_access_plus_ximo);
        mRefreshLl = (LinearLayout) rootView.findViewById(R.id.RefreshLl_accesscredentials_fragment_door_access_plus_ximo);
        mMultipleListRv = (RecyclerView) rootView.findViewById(R.id.MultipleListRv_accesscredentials_fragment_door_access_plus_ximo);
        mAccessRefreshTv = (TextView) rootView.findViewById(R.id.AccessRefreshTv_accesscredentials_fragment_door_access_plus_ximo);
        mLogControl1 = (TextView) rootView.findViewById(R.id.debugTv_accesscredentials_fragment_door_access_plus_ximo);

        mSelectModeTv = (TextView) rootView.findViewById(R.id.selectModeTv_accesscredentials_fragment_door_access_plus_ximo);
        mOneKeyModeTv = (TextView) rootView.findViewById(R.id.oneKeyModeTv_accesscredentials_fragment_door_access_plus_ximo);

        //QR Code QrBluetoothViewAnimator
        mQRCodeTv = (TextView) rootView.findViewById(R.id.QRCodeTv_accesscredentials_fragment_door_access_plus_ximo);
        mRefreshIconIv = (ImageView) rootView.findViewById(R.id.refresh_iconIv_accesscredentials_fragment_door_access_plus_plus);
        mRefreshIconOneKeyIv = (ImageView) rootView.findViewById(R.id.refreshIconOneKeyIv_accesscredentials_fragment_door_access_plus);
        mNetWorkBrokenRefreshIconIv = (ImageView) rootView.findViewById(R.id.NetWorkBrokenRefreshIconIv_accesscredentials_fragment_door_access_plus_plus);
        mNetWorkBrokenTv = (TextView) rootView.findViewById(R.id.NetWorkBrokenTv_accesscredentials_fragment_door_access_plus);
        mBluttoothTv = (TextView) rootView.findViewById(R.id.BluttoothTv_accesscredentials_fragment_door_access_plus_ximo);
        mQRCodePageFl = (FrameLayout) rootView.findViewById(R.id.QRCodePageFl_accesscredentials_fragment_door_access_plus_ximo);

        //QRBluetooth切換
        mQrBluetoothViewAnimator = rootView.findViewById(R.id.QrBluetoothViewAnimator_accesscredentials_fragment_door_access_plus);
    }

    /**
     * Uses getView(), so it is valid only after onCreateView has returned a view.
     */
    public void uiAction() {
        View rootView = getView();
        findViews(rootView);
        initUI();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches it.
        return inflater.inflate(R.layout.accesscredentials_fragment_door_access_plus, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "進入開門界面onViewCreated");
        // BleManager is set up on every view creation: one reconnect attempt after 5000 ms, a
        // 10000 ms connect timeout and a 3000 ms operation timeout; scans stop after 3000 ms.
        BleManager.getInstance().init(getActivity().getApplication());
        BleManager.getInstance()
                .enableLog(false)//過濾日誌
                .setReConnectCount(1, 5000)
                .setConnectOverTime(10000)
                .setOperateTimeout(3000);

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(3000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleModule.getInstance().init(getActivity());
        // Asks the user to turn Bluetooth on, using request code 1.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, 1);

        ArrayList<String> hardwareTypeList4Show = getHardwareTypeList4Show();
        // The list presenter receives the page flag and the type list from the arguments, so it
        // keeps only entries of the chosen hardware types.
        mAccessCredentialsListPresenter = new AccessCredentialsListPresenter(isAsRequestDataInstantlyPage(), hardwareTypeList4Show);
        mAccessCredentialsListPresenter.attachView(this);

        mAccessControlListPresenter = new AccessControlListPresenter("");
        mAccessControlListPresenter.attachView(this);

        // Scoped to this fragment, and created before uiAction because setOnInteractListener
        // observes its LiveData.
        mBleSdkViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(BleSdkViewModel.class);

        mAccessCredentialsNetworkOpenLockerDoorPresenter = new AccessCredentialsNetworkOpenLockerDoorPresenter();
        mAccessCredentialsNetworkOpenLockerDoorPresenter.attachView(this);

        // The door operation and rule presenters are created after this call; they are used only
        // from click handlers and callbacks that fire later.
        uiAction();

        // 门操作流程相关
        mAccessCredentialsDoorOperationPresenter = new AccessCredentialsDoorOperationPresenter();
        mAccessCredentialsDoorOperationPresenter.attachView(this);
        //存取權規則提示
        mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        mAccessRuleInfoPresenter.attachView(this);

        // 掃描完成的回調
        mAccessCredentialsListPresenter.setScanFinishedListener(this);

        //QR Code
        new AccessCredentialsCommonQrCodeFragment.Builder(getActivity(), isAsRequestDataInstantlyPage()).add2View(mQRCodePageFl, getChildFragmentManager());
        // The module flag picks the panel. Flag 1 gives animator child 1 ^ 1 = 0 with the
        // Bluetooth tab shown; flag 0 gives child 1, the QR page, with the Bluetooth tab hidden.
        int displayedChild = 0;
        if (isAsRequestDataInstantlyPage()) {
            // 如果是 實時請求資料的首頁
            displayedChild = AccessModule.getInstance().isShowRequestDataInstantlyPage() ? 1 : 0;
        } else {
            // 如果是 緩存資料的門禁開門頁
            displayedChild = AccessModule.getInstance().isShowCacheDoorPage() ? 1 : 0;
        }
        mQrBluetoothViewAnimator.setDisplayedChild(displayedChild ^ 1);
        SysRes.setVisibleOrGone(mBluttoothTv, displayedChild == 1);
        // Whether the QR tab is offered also depends on which page this is.
        boolean isShow = false;
        if (isAsRequestDataInstantlyPage()) {
            // 如果是 實時請求資料的首頁
            isShow = AccessModule.getInstance().isShowRequestDataInstantlyQRCodePage();
        } else {
            // 如果是 緩存資料的門禁開門頁
            isShow = AccessModule.getInstance().isShowCacheDoorQRCodePage();
        }
        SysRes.setVisibleOrGone(mQRCodeTv, isShow);
        // Only the live page loads at start; the cached page waits for a refresh or a mode switch.
        if (isAsRequestDataInstantlyPage()) {
            // 進入初始化設定
            showLoadingDialog(true);
            mAccessCredentialsListPresenter.updateAccessCredentialsList();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Runs before any view exists; dataAction only calls initArgs.
        dataAction();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Presenters are detached and the timer and letter-box request cancelled, so no callback
        // touches the views after they are gone.
        super.onDestroyView();
        mAccessCredentialsListPresenter.detachView(false);
        mAccessControlListPresenter.detachView(false);
        mAccessCredentialsDoorOperationPresenter.detachView(false);
        mAccessRuleInfoPresenter.detachView(false);
        mAccessCredentialsNetworkOpenLockerDoorPresenter.detachView(false);
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // BleManager is disconnected and destroyed here and set up again in onViewCreated when a
        // new view is made.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        // The rule info callbacks pair a loading dialog on start with a dismiss on every outcome.
        showLoadingDialog(true);
    }

    @Override
    public void showEmptyAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    @Override
    public void showAccessRuleInfoUi() {
        // On success the rule HTML opens with the title the presenter built.
        dismissLoadingDialog();
        String title = mAccessRuleInfoPresenter.getRuleTitleString();
        getContainerView().openHtmlContent(mAccessRuleInfoPresenter.getAccessRuleInfo(), title);
    }

    public void dataAction() {
        initArgs();
    }

    @Override
    public void showDoorActionAnimation() {
        // The button is disabled while an open runs, which blocks a second tap until
        // stopDoorActionAnimation re-enables it.
        mOpenDoorIv.setClickable(false);
        mOpenDoorIv.setEnabled(false);
        mOpenDoorIv.setSelected(true);
        mLoadingIv.setVisibility(View.VISIBLE);

        // 开始旋转
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ac_rotate_anim);
        mLoadingIv.startAnimation(rotateAnimation);

        // 五秒後關閉動畫
        mDoorAnimationHandler.removeCallbacks(mStopDoorAnimationRunnable);
        // Removing the earlier callback first keeps a single pending stop, so a new start resets
        // the 5 s.
        mDoorAnimationHandler.postDelayed(mStopDoorAnimationRunnable, (5 * 1000));
    }

    @Override
    public void showFailAccessCredentialsListUi() {
        // Fail and empty both push an empty list to the waiting original-list subscriber.
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());
    }

    @Override
    public void showEmptyAccessCredentialsListUi() {
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());
        // Animator children used here: 4 is the tap-to-refresh view on the live page, 0 is one-key
        // and 1 is the list; showNetworkBrokenUi uses child 5.
        if (isAsRequestDataInstantlyPage()) {
            mAccessListViewAnimator.setDisplayedChild(4);//點我刷新
        } else {
            if (mIsOneKeyMode) {
                mAccessListViewAnimator.setDisplayedChild(0);//空
            } else {
                mAccessListViewAnimator.setDisplayedChild(1);
            }
        }
    }

    @Override
    public void showLoadingAccessCredentialsListUi() {
        if (isAsRequestDataInstantlyPage()) {
            // The live page only shows a loading dialog; the cached page switches to the panel for
            // the current mode.
            mAccessCredentialsListPresenter.getView().showLoadingDialog(false);
        } else {
            if (mIsOneKeyMode) {
                mAccessListViewAnimator.setDisplayedChild(0);//空
            } else {
                mAccessListViewAnimator.setDisplayedChild(1);
            }
        }
    }

    @Override
    public void showNetworkBrokenUi() {
        mAccessListViewAnimator.setDisplayedChild(5);
    }

    /**
     * Delivers a list to the subscriber captured by getOriginalDoorAccessCredentialsObservable;
     * the call is dropped if none is subscribed.
     */
    private void dealGetOriginalLiftAcListSubscriber(List<AccessCredentialsBean> re) {
        if (mGetOriginalDoorAcListSubscriber != null && !mGetOriginalDoorAcListSubscriber.isUnsubscribed()) {
            mGetOriginalDoorAcListSubscriber.onNext(re);
        }
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable() {
        // Emits nothing on subscribe and only stores the subscriber; later list results are fed to
        // it. A new subscription replaces the previous one.
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mGetOriginalDoorAcListSubscriber = subscriber;
            }
        });
    }

    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable() {
        // Subscribing starts a list reload, and nothing is emitted to this subscriber here.
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
            }
        });
    }

    @Override
    public Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> accessCredentialsBeen) {
        // Stores the subscriber so that a later showSelectedAccessCredentialsUiAction call can
        // emit the chosen credential.
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsBean>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsBean> subscriber) {
                mChooseAccessCredentialSubscriber = subscriber;
            }
        });
    }

    @Override
    public void showSelectedAccessCredentialsUiAction(AccessCredentialsBean accessCredentialsBean) {
        // The tip shows the area name before the choice is passed on.
        mUserTips.setText(accessCredentialsBean.getAccessAreaDetails().getName());
        if (mChooseAccessCredentialSubscriber != null && !mChooseAccessCredentialSubscriber.isUnsubscribed()) {
            mChooseAccessCredentialSubscriber.onNext(accessCredentialsBean);
        }
    }

    @Override
    public void showAccessCredentialsListUiAction() {
        // Pushes the current list to the waiting subscriber. The adapter is created once and
        // notified afterwards; it is also recreated if the RecyclerView has lost it.
        List<AccessCredentialsBean> results = mAccessCredentialsListPresenter.getAccessCredentialsBeanList();
        dealGetOriginalLiftAcListSubscriber(results);
        if (mMultipleAccessListListAdapter != null && mMultipleListRv.getAdapter() != null) {
            mMultipleAccessListListAdapter.notifyDataSetChanged();
        } else {
            mMultipleAccessListListAdapter = new MultipleAccessListListAdapter();
            mMultipleListRv.setAdapter(mMultipleAccessListListAdapter);
        }
        if (mIsOneKeyMode) {
            mAccessListViewAnimator.setDisplayedChild(0);
        } else {
            mAccessListViewAnimator.setDisplayedChild(1);
        }

        // On the live page the server time is taken from the first entry, and the local clock for
        // it restarts from that value.
        if (isAsRequestDataInstantlyPage() && results != null) {
            synchronized (mServerTimeLock) {
                mCurrentServerTime = results.get(0).getCurrentServerTime();
            }
            // 取消上一個計時，避免伺服器時間重複增長
            if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
                mTimerSubscription.unsubscribe();
            }
            // Observable.interval runs on RxJava's computation scheduler by default, which is why
            // the update holds mServerTimeLock. Each tick adds 100 ms, so after 30 ticks the value
            // is 3 s past the fetched time.
            mTimerSubscription = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            synchronized (mServerTimeLock) {
                                mCurrentServerTime = mCurrentServerTime.plusMillis(100);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void stopDoorActionAnimation() {
        // The rotation stops at once, but the icon stays visible for another 500 ms. new Handler()
        // binds to the calling thread's looper, so this must be called from a looper thread.
        mLoadingIv.clearAnimation();

        final Runnable run = new Runnable() {
            @Override
            public void run() {
                mLoadingIv.setVisibility(View.GONE);
            }
        };
        // 延遲隱藏載入圖示
        new Handler().postDelayed(run, 500);
        // Re-enables and unselects the button that showDoorActionAnimation disabled, and dismisses
        // any loading dialog.
        mOpenDoorIv.setClickable(true);
        mOpenDoorIv.setEnabled(true);
        mOpenDoorIv.setSelected(false);
        mAccessCredentialsListPresenter.dismissLoadingDialog();
    }

    /**
     * 分享
     */
    public static void shareUrl(Context context, String shareText) {
        // Sends the text through the system chooser as plain text.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.utils_text_ShareTo)));
    }

    public byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 10) * 10) + Character.digit(s.charAt(i + 1), 10));
        }
        return data;
    }

    @Override
    public Observable<AccessCredentialsDoorArg> getBtPermission(final AccessCredentialsDoorArg doOpenDoorArg) {
        // Maps the permission result onto the given argument and returns that same object, so the
        // caller reads setBtPermissionOrNot from it.
        return RxBlueToothPermissionsUtils.getInstance(getActivity()).applyBlueToothPermissions()
                .map(new Func1<Boolean, AccessCredentialsDoorArg>() {
                    @Override
                    public AccessCredentialsDoorArg call(Boolean isOK) {
                        doOpenDoorArg.setBtPermissionOrNot(isOK);
                        return doOpenDoorArg;
                    }
                });
    }

    @Override
    public void showLog(String errorInfo) {

        // Each entry is a timestamp line followed by the indented message; it is also written to
        // the log.
        String times = DateTime.now().toString();
        mLogTv.append(times + ">>\n    " + errorInfo + "\n");
        L.d(PAGE_TAG, errorInfo);

        // Posted so that the scroll runs after the appended text has been laid out and the panel
        // reaches its new bottom.
        mLogSv.post(new Runnable() {//自動滾動到底
            @Override
            public void run() {
                mLogSv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void verifyQRCodeSuccUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessHandshakeAccessQRCodeArg, ResultBean resultBean) {
    }

    @Override
    public void verifyQRCodeFailUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessHandshakeAccessQRCodeArg) {
    }

    @Override
    public void scanFinished() {
        // After a scan, the entries' RSSI is updated and the list re-rendered, so the row key
        // icons reflect the new threshold checks.
        mAccessCredentialsListPresenter.dismissLoadingDialog();
        mAccessCredentialsListPresenter.updateAccessControlListWithRssi();
        showAccessCredentialsListUiAction();
    }

    /**
     * Holder for a plain door row: a name and a key icon that shows whether the RSSI threshold is
     * met.
     */
    public static class MultipleAccessListVh extends RecyclerView.ViewHolder {

        TextView accessNameTv;
        ImageView openDoorIv;

        private MultipleAccessListVh(View itemView) {
            super(itemView);
            accessNameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_list);
            openDoorIv = (ImageView) itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_list);
        }

        public static MultipleAccessListVh createListHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            MultipleAccessListVh listHolder = newHolder(layoutInflater, parent);
            return listHolder;
        }

        private static MultipleAccessListVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new MultipleAccessListVh(layoutInflater.inflate(R.layout.access_multiple_access_list_item_list, parent, false));
        }
    }

    //進出通道
    public static class TwoAccessGateListVh extends RecyclerView.ViewHolder {

        TextView accessNameTv;
        ImageView inStateIv, outStateIv;
        ImageView openDoorIv;
        private TwoAccessGateListVh(View itemView) {
            super(itemView);
            accessNameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_gate);
            inStateIv = (ImageView) itemView.findViewById(R.id.inState_access_multiple_access_list_item_gate);
            outStateIv = (ImageView) itemView.findViewById(R.id.outState_access_multiple_access_list_item_gate);
            openDoorIv = (ImageView) itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_gate);
        }

        public static TwoAccessGateListVh createGateHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            TwoAccessGateListVh gateHolder = newHolder(layoutInflater, parent);
            return gateHolder;
        }

        private static TwoAccessGateListVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new TwoAccessGateListVh(layoutInflater.inflate(R.layout.access_multiple_access_list_item_gate, parent, false));
        }
    }

    //智能儲物櫃
    public static class AccessControlLockerListVh extends RecyclerView.ViewHolder {

        TextView accessNameTv;
        ImageView openStatusIv, goodsStatusIv;
        View openDoorIv, qrCodeIv, networkIv;
        private AccessControlLockerListVh(View itemView) {
            super(itemView);
            accessNameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_locker);
            openStatusIv = (ImageView) itemView.findViewById(R.id.openStatusIv_access_multiple_access_list_item_locker);
            goodsStatusIv = (ImageView) itemView.findViewById(R.id.goodsStatusIv_access_multiple_access_list_item_locker);
            openDoorIv = itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_locker);
            qrCodeIv = itemView.findViewById(R.id.qrcodeIv_access_multiple_access_list_item_locker);
            networkIv = itemView.findViewById(R.id.networkIv_access_multiple_access_list_item_locker);
        }

        public static AccessControlLockerListVh createLockerHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            AccessControlLockerListVh lockerListHolder = newHolder(layoutInflater, parent);
            return lockerListHolder;
        }

        private static AccessControlLockerListVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new AccessControlLockerListVh(layoutInflater.inflate(R.layout.access_multiple_access_list_item_locker, parent, false));
        }
    }

    /**
     * Rows come from the presenter's entrance objects, and the row layout is chosen by each
     * object's entrance type.
     */
    public class MultipleAccessListListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Entrance type 1 maps to the plain row, 3 to the locker row, and any other value to
            // the gate row.
            return getAccessControlBean(position).getAccessEntranceType();
        }

        @Override
        public int getItemCount() {
            // Counts the presenter's entrance objects, not the credential list, so both must be
            // refreshed together before notifyDataSetChanged.
            return mAccessCredentialsListPresenter.getAccessEntranceObjs().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;

            switch (viewType) {
                case 1:
                    viewHolder = MultipleAccessListVh.createListHolder(mLayoutInflater, parent);
                    break;
                case 3:
                    viewHolder = AccessControlLockerListVh.createLockerHolder(mLayoutInflater, parent);
                    break;
                default:
                    viewHolder = TwoAccessGateListVh.createGateHolder(mLayoutInflater, parent);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Uses the holder's adapter position to look the entry up, which must stay consistent
            // with getItemCount.
            int adapterPosition = holder.getAdapterPosition();
            final AccessEntranceObj accessControlBean = getAccessControlBean(adapterPosition);
            final AccessControlBean accessControlBean1 = accessControlBean.getAccessControlBean();

            if (holder instanceof MultipleAccessListVh) {
                MultipleAccessListVh multipleAccessVh = (MultipleAccessListVh) holder;
                multipleAccessVh.accessNameTv.setText(accessControlBean.getName());
                // The key icon reflects the same RSSI check that openDoorAction enforces.
                if (accessControlBean1.isRssiMatchThreshold()) {
                    multipleAccessVh.openDoorIv.setImageResource(R.drawable.acess_key_on);
                } else {
                    multipleAccessVh.openDoorIv.setImageResource(R.drawable.acess_key_off);
                }
                multipleAccessVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        L.d("列表開門 執行開門 bleOpenDoorAction");
                        bleOpenDoorAction(accessControlBean1);
                    }
                });
            }
            if (holder instanceof TwoAccessGateListVh) {
                TwoAccessGateListVh twoAccessGateListVh = (TwoAccessGateListVh) holder;
                twoAccessGateListVh.accessNameTv.setText(accessControlBean.getName());
                if (accessControlBean1.isRssiMatchThreshold()) {
                    twoAccessGateListVh.openDoorIv.setImageResource(R.drawable.acess_key_on);
                } else {
                    twoAccessGateListVh.openDoorIv.setImageResource(R.drawable.acess_key_off);
                }
                twoAccessGateListVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        bleOpenDoorAction(accessControlBean1);
                    }
                });
                // The cast assumes that a gate row always holds an AccessGateBean. A true ioState
                // enables the in icon, and false enables the out icon.
                boolean ioState = ((AccessGateBean) accessControlBean).isIoState();
                twoAccessGateListVh.inStateIv.setEnabled(ioState);
                twoAccessGateListVh.outStateIv.setEnabled(!ioState);
            }
            if (holder instanceof AccessControlLockerListVh) {
                AccessControlLockerListVh accessControlLockerListVh = (AccessControlLockerListVh) holder;
                accessControlLockerListVh.accessNameTv.setText(accessControlBean.getName());
                //開門
                accessControlLockerListVh.openDoorIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        bleOpenDoorAction(accessControlBean1);
                    }
                });
                //展示QR Code
                accessControlLockerListVh.qrCodeIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        showQrCodeDialog(accessControlBean1);
                    }
                });
                //開門網絡
                accessControlLockerListVh.networkIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        openDoorAction2(accessControlBean1);
                    }
                });
                // The door and goods icons show the locker's open and goods flags.
                int opendoorIv;
                if (accessControlBean1.isOpenStateBE()) {
                    opendoorIv = R.drawable.lockers_door_on;
                } else {
                    opendoorIv = R.drawable.lockers_door_off;
                }
                accessControlLockerListVh.openStatusIv.setImageResource(opendoorIv);
                int productIv;
                if (accessControlBean1.isGoodsStateBE()) {
                    productIv = R.drawable.lockers_goods_on;
                } else {
                    productIv = R.drawable.lockers_goods_off;
                }
                accessControlLockerListVh.goodsStatusIv.setImageResource(productIv);
            }
        }

        /**
         * Indexes the same presenter list that getItemCount counts.
         */
        private AccessEntranceObj getAccessControlBean(int adapterPosition) {
            AccessEntranceObj accessEntranceObj1 = mAccessCredentialsListPresenter.getAccessEntranceObjs().get(adapterPosition);
            return accessEntranceObj1;
        }
    }

    /**
     * Shows the entry's QR URL as a bitmap under its name, in a cancelable dialog.
     */
    private void showQrCodeDialog(AccessControlBean accessControlBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.access_control_locker_dialog_qrcode, null, false);

        TextView titleTv = view.findViewById(R.id.titleTv_access_control_locker_dialog_qrcode);
        ImageView iconIv = view.findViewById(R.id.iconIv_access_control_locker_dialog_qrcode);
        TextView noTv = view.findViewById(R.id.noTv_access_control_locker_dialog_qrcode);

        Bitmap qrBitmap = QrHelper.createQrBitmap(accessControlBean.getQRCodeURL());
        iconIv.setImageBitmap(qrBitmap);
        titleTv.setText(accessControlBean.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setView(view);
        builder.show();
    }

    /**
     * ViewPager adapter showing one ImageView per image URL; the views are built up front and
     * reused by position.
     */
    public static class ImagesViewPageAdpater extends PagerAdapter {

        private final ImageBuilder mImageBuilder;
        private final Context mContext;
        private ArrayList<String> mUrlList;
        private ArrayList<ImageView> mViewList;
        private OnImageClickListener mOnItemClickListener;

        // constructor 相關
        public ImagesViewPageAdpater(Context context, ArrayList<String> urlList, OnImageClickListener onItemClickListener) {
            // Uses a new default ImageBuilder.
            this(context, urlList, new ImageBuilder(), onItemClickListener);
        }

        public ImagesViewPageAdpater(Context context, ArrayList<String> urlList, ImageBuilder imageBuilder, OnImageClickListener onItemClickListener) {
            super();
            // mContext must be set before calculateImageViews runs, because that method builds the
            // ImageViews with it.
            mContext = context;
            mUrlList = urlList;
            mViewList = calculateImageViews(urlList);
            mOnItemClickListener = onItemClickListener;
            mImageBuilder = imageBuilder;
        }

        // dataChanges 相關
        private ArrayList<ImageView> calculateImageViews(ArrayList<String> urlList) {
            // One full-size ImageView is made per URL, so the view list and the URL list start the
            // same size.
            ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
            imageViews.clear();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < urlList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setLayoutParams(lp);
                imageViews.add(imageView);
            }
            return imageViews;
        }

        /**
         * getCount reads the URL list while instantiateItem indexes the view list, so the two
         * lists must have the same length.
         */
        public void changeData(ArrayList<String> urlList, ArrayList<ImageView> viewList) {
            mUrlList = urlList;
            mViewList = viewList;
        }

        // interface 相關
        public interface OnImageClickListener {
            void onItemClick(ImageView view, int position);
        }

        // viewPager override 相關
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewList.get(position));
        }

        @Override
        public int getCount() {
            // The page count follows the URL list.
            return mUrlList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The prebuilt view for this position is reused; its click listener is replaced on
            // every instantiate.
            final ImageView imageView = mViewList.get(position);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(imageView, position);
                    }
                }
            });
            String strUri = mUrlList.get(position);
            boolean isDrawableRes = false;
            try {
                isDrawableRes = strUri.startsWith("drawable://");
            } catch (Exception ex) {
            }
            if (isDrawableRes) {
                try {
                    imageView.setImageResource(Integer.parseInt(strUri.replace("drawable://", "")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                mImageBuilder
                        .dontAnimate()
                        .display(imageView, strUri);
            }
            // The same ImageView is added again each time its page returns, after destroyItem has
            // removed it.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are identified by the ImageView itself, which instantiateItem returns.
            return arg0 == arg1;
        }
    }
}
