/*
 * Drives a screen that lists door, gate and locker entries held by the list presenter and opens
 * the chosen one over Bluetooth, choosing a transport from each entry's hardware type string. A
 * tap calls bleOpenDoorAction, which checks that Bluetooth is on and permitted, and then
 * openDoorAction, which sends the command through one of several SDKs. The busy state set by
 * showDoorActionAnimation is cleared by stopDoorActionAnimation, called either from the result
 * handlers or from a 5-second timeout. For type "6" the exchange runs as a chain of LiveData
 * observers registered in setOnInteractListener: connect, query lock info, answer with an open
 * command built from the reply, then read the acknowledgement. Presenters call back into the view
 * interfaces implemented here. onViewCreated must create the view model before uiAction, because
 * the listeners observe its LiveData as soon as they are wired.
 */
package com.welbelia.accessImpl.accessCredentials.view.page;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.access.fun.AccessModule;
import com.welbelia.access.fun.accessControl.AccessControlModule;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDoorOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsListView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsNetworkOpenLockerDoorView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsOperationsView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsVerifyQRCodeView;
import com.welbelia.access.fun.accesscredentials.inter.AccessGetAccessQrCodeView;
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
import com.welbelia.access.fun.accesscredentials.presenter.AccessGetAccessQrCodePresenter;
import com.welbelia.access.fun.accesscredentials.presenter.AccessRuleInfoPresenter;
import com.welbelia.access.util.bluetooth.BleModule;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragment;
import com.welbelia.accessImpl.accessCredentials.view.base.AccessCredentialsBaseFragmentBuilder;
import com.welbelia.accessImpl.accessCredentials.view.viewmodel.BleSdkViewModel;
import com.welbelia.utils.RxBlueToothPermissionsUtils;
import com.welbelia.utils.helper.PermissionHelper;
import com.welbelia.utils.helper.QrHelper;
import com.welbelia.utils.resource.L;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.dh.bluelock.object.LEDevice;
import com.belsarix.library.BleSend;
import com.belsarix.library.data.BaseResp;
import com.belsarix.library.utils.BCD;
import com.synotor.sdk.LibDevModel;
import com.synotor.sdk.LibInterface;
import com.newworld.R;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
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

/**
 * Fragment that acts as the view for seven presenter interfaces and as the scan-finished listener.
 * It holds the state shared by the open flow: the entry being opened (mAccessControlBean), a
 * ticking server clock, the one-key mode flag and the timing stamps used by the "6" chain.
 */
public class AccessCredentialsMailboxFragment extends AccessCredentialsBaseFragment
        implements AccessCredentialsDoorOperationsView
        , AccessCredentialsListView
        , AccessCredentialsNetworkOpenLockerDoorView
        , AccessCredentialsOperationsView
        , AccessCredentialsVerifyQRCodeView
        , AccessGetAccessQrCodeView
        , AccessRuleInfoView
        , AccessCredentialsListPresenter.ScanFinishedListener
{
    /**
     * Number field read by getNo.
     */
    EditText mEditNo;
    public static final String PAGE_TAG = AccessCredentialsMailboxFragment.class.getSimpleName();
    public static final String LOG_TAG = AccessCredentialsMailboxFragment.class.getSimpleName();

    static {
        // Loads the native library when the class is first initialised. If the library cannot be
        // found, class loading fails with UnsatisfiedLinkError before any instance exists.
        System.loadLibrary("native-lib");
    }

    /**
     * Charset used to decode reply bytes from the letter-box open.
     */
    private static final Charset CHARSET = Charset.forName("UTF-8");
    /**
     * Serial passed to bleSend.openLock. Its six bytes are overwritten from bytes 5 to 10 of each
     * raw reply whose byte 4 is 0x16, so the initial content only lasts until the first such
     * reply.
     */
    byte[] sn = new byte[]{0x18, 0x16, (byte) 0x81, 0x68, (byte) 0x92, 0x15};
    /**
     * Builds the query and open command frames for hardware type "6". One instance is reused for
     * every exchange.
     */
    BleSend bleSend = new BleSend();
    private int selectedPosition = -1;
    private AccessCredentialsListPresenter mAccessCredentialsListPresenter;
    private AccessControlListPresenter mAccessControlListPresenter;
    private AccessCredentialsDoorOperationPresenter mAccessCredentialsDoorOperationPresenter;
    private AccessCredentialsNetworkOpenLockerDoorPresenter mAccessCredentialsNetworkOpenLockerDoorPresenter;
    private AccessGetAccessQrCodePresenter mAccessGetAccessQrCodePresenter;

    RecyclerView mRecyclerView;
    private AccessRuleInfoPresenter mAccessRuleInfoPresenter;
    /**
     * Latest subscriber to showFilteredAccessCredentialsListUi.
     * showSelectedAccessCredentialsUiAction pushes chosen credentials into it while it is still
     * subscribed, and each new subscription replaces it.
     */
    private Subscriber<? super AccessCredentialsBean> mChooseAccessCredentialSubscriber;
    private RelativeLayout mQrRL;
    private ImageView mQrImageView;
    /**
     * Latest subscriber to getOriginalDoorAccessCredentialsObservable. It receives the current
     * list on each list redraw, and an empty list on empty or failed loads.
     */
    private Subscriber<? super List<AccessCredentialsBean>> mGetOriginalDoorAcListSubscriber;

    private View mTipBtn;

    /**
     * Text from the last showUserTips call; setUserTipsTv shows it until mUserTipsDisappearTime.
     */
    private String mUserTipsCacheString;
    /**
     * Starts at construction time, so no cached tip counts as live before the first showUserTips.
     */
    private DateTime mUserTipsDisappearTime = DateTime.now();
    public ImageView mLoadingIv;
    private AccessControlBean mAccessControlBean;
    /**
     * Server clock copied from the first credential on each list redraw and advanced 100 ms per
     * tick by the interval timer on another thread. volatile plus the synchronized blocks keep
     * each read-add-write step whole. It stays null until the first redraw with a list, and while
     * null openDoorAction refuses to open and refreshes instead.
     */
    private volatile DateTime mCurrentServerTime;


    TextView mUserTips;
    public ImageView mOpenDoorIv;
    ViewAnimator mViewAnimator;
    View mShare;
    View mLogRl;
    View mLogControl;
    TextView mLogControl1;
    NestedScrollView mLogSv;
    TextView mLogTv;
    TextView mEmptyTv;
    TextView mFailTv;
    /**
     * Created on the first redraw and then reused. It reads the presenter's entrance list
     * directly, so later redraws only need notifyDataSetChanged.
     */
    private MultipleAccessListListAdapter mMultipleAccessListListAdapter;
    private ViewAnimator mAccessListViewAnimator;
    private LinearLayout mRefreshLl;
    RecyclerView mMultipleListRv;
    TextView mAccessRefreshTv;
    ImageView mRefreshIconIv;
    ImageView mNetWorkBrokenRefreshIconIv;

    ImageView mNoneLetter;
    ImageView mHasLetter;
    TextView mMailboxTv;
    TextView mNetWorkBrokenTv;

    private TextView mSelectModeTv;
    private TextView mOneKeyModeTv;
    private LayoutInflater mLayoutInflater;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * When true, list child 0 is shown and opens run without the loading dialog. When false, child
     * 1 is shown and the presenter's loading dialog appears during an open.
     */
    private boolean mIsOneKeyMode = true;

    public AccessCredentialsMailboxFragment() {
    }

    /**
     * Re-fetches credentials, the same call that onResume makes.
     */
    private void actFromDetailPage() {
        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    /**
     * Shared entry point for the one-key button and for every Bluetooth open from a list row. It
     * opens only if Bluetooth is enabled and the permission request resolves to true.
     */
    private void bleOpenDoorAction(AccessControlBean accessControlBean) {
        if (BleManager.getInstance().isBlueEnable()) {
            RxBlueToothPermissionsUtils.getInstance(getActivity()).applyBlueToothPermissions().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean blueToothPermissionsResult) {
                    if (blueToothPermissionsResult) {
                        openDoorAction(accessControlBean);
                    } else {
                        // A denied permission shows the missing-permission dialog and sends
                        // nothing.
                        PermissionHelper.showMissingPermissionDialog(getActivity());
                    }
                }
            });

        } else {
            // With Bluetooth off, only a toast is shown and no permission is requested.
            showInfo(R.string.please_turn_on_the_bluetooth);
        }
    }

    /**
     * Forwards the list only while a stored subscriber exists and is still subscribed; otherwise
     * the list is dropped.
     */
    private void dealGetOriginalLiftAcListSubscriber(List<AccessCredentialsBean> accessCredentialsBeanList) {
        if (mGetOriginalDoorAcListSubscriber != null && !mGetOriginalDoorAcListSubscriber.isUnsubscribed()) {
            mGetOriginalDoorAcListSubscriber.onNext(accessCredentialsBeanList);
        }
    }

    /**
     * Binds the view fields from the inflated layout. It must run before initUI, because initViews
     * and setOnInteractListener dereference these fields.
     */
    private void findViews(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list_rv_accesscredentials_fragment_mailbox);
        mLogTv = (TextView) view.findViewById(R.id.LogTv_accesscredentials_fragment_mailbox);
        mLogSv = (NestedScrollView) view.findViewById(R.id.LogSv_accesscredentials_fragment_mailbox);
        mLogRl = view.findViewById(R.id.LogRl_accesscredentials_fragment_mailbox);
        mShare = view.findViewById(R.id.shareBtn_accesscredentials_fragment_mailbox);
        mViewAnimator = (ViewAnimator) view.findViewById(R.id.viewAnimator_accesscredentials_fragment_mailbox);
        mEmptyTv = (TextView) view.findViewById(R.id.emptyTv_accesscredentials_fragment_mailbox);
        mFailTv = (TextView) view.findViewById(R.id.failTv_accesscredentials_fragment_mailbox);
        mUserTips = (TextView) view.findViewById(R.id.selected_area_accesscredentials_fragment_mailbox);
        mEditNo = (EditText) view.findViewById(R.id.no_accesscredentials_fragment_mailbox);

        mOpenDoorIv = (ImageView) view.findViewById(R.id.iv_access_control_accesscredentials_fragment_mailbox);
        mLoadingIv = (ImageView) view.findViewById(R.id.loading_romate_bg_accesscredentials_fragment_mailbox);
        mLogControl = view.findViewById(R.id.logControl_accesscredentials_fragment_mailbox);
        mTipBtn = view.findViewById(R.id.tipBtn_accesscredentials_fragment_mailbox);

        mAccessListViewAnimator = (ViewAnimator) view.findViewById(R.id.SingleMultipleList_ViewAnimator_accesscredentials_fragment_mailbox_ximo);
        mRefreshLl = (LinearLayout) view.findViewById(R.id.RefreshLl_accesscredentials_fragment_mailbox_ximo);
        mMultipleListRv = (RecyclerView) view.findViewById(R.id.MultipleListRv_accesscredentials_fragment_mailbox_ximo);

        mAccessRefreshTv = (TextView) view.findViewById(R.id.AccessRefreshTv_accesscredentials_fragment_mailbox_ximo);
        mLogControl1 = (TextView) view.findViewById(R.id.debugTv_accesscredentials_fragment_mailbox_ximo);

        mSelectModeTv = (TextView) view.findViewById(R.id.selectModeTv);
        mOneKeyModeTv = (TextView) view.findViewById(R.id.oneKeyModeTv);
        mRefreshIconIv = (ImageView) view.findViewById(R.id.refresh_iconIv_accesscredentials_fragment_mailbox_plus);
        mNetWorkBrokenRefreshIconIv = (ImageView) view.findViewById(R.id.NetWorkBrokenRefreshIconIv_accesscredentials_fragment_mailbox_plus);
        mNetWorkBrokenTv = (TextView) view.findViewById(R.id.NetWorkBrokenTv_accesscredentials_fragment_mailbox);

        mNoneLetter = (ImageView) view.findViewById(R.id.noneLetterCb_accesscredentials_fragment_mailbox);
        mHasLetter = (ImageView) view.findViewById(R.id.hasLetterCb_accesscredentials_fragment_mailbox);
        mMailboxTv = (TextView) view.findViewById(R.id.MailboxTv_accesscredentials_fragment_mailbox);
    }

    /**
     * Reads mEditNo as an integer. An empty field is first set to "1" and 1 is returned.
     * Non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private int getNo() {
        if (TextUtils.isEmpty(mEditNo.getText().toString())) {
            mEditNo.setText("1");
            return 1;
        }
        return Integer.parseInt(mEditNo.getText().toString());
    }

    private void initArgs() {
    }

    /**
     * Layout setup runs before listeners are attached.
     */
    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {


        // Toggles the log panel between visible and gone. The same listener serves both log
        // controls and the toolbar's log click.
        OnDebouncedClickListener onLogViewControlClickListener = new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                View v1 = mLogRl;
                SysRes.setVisibleOrGone(v1, v1.getVisibility() != View.VISIBLE);
            }
        };
        mLogControl.setOnClickListener(onLogViewControlClickListener);
        mLogControl1.setOnClickListener(onLogViewControlClickListener);
        // The two log toggles are shown only when the module enables the log view.
        boolean showLogView = AccessModule.getInstance().isShowLogView();
        SysRes.setVisibleOrGone(mLogControl, showLogView);
        SysRes.setVisibleOrGone(mLogControl1, showLogView);
        // The toolbar's own log icon is hidden, but its click is still routed to the same toggle.
        getToolBarManager().setTitle(R.string.accesscredentials_ecard).showLog(false).clickLog(onLogViewControlClickListener);
        // Inflater and vertical layout manager used by the adapter's onCreateViewHolder and by the
        // multiple-entry list.
        mLayoutInflater = LayoutInflater.from(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMultipleListRv.setLayoutManager(mLinearLayoutManager);

    }

    /**
     * Reads the flag written by Builder.create. getArguments() is dereferenced directly, so the
     * fragment must carry those arguments.
     */
    private boolean isAsRequestDataInstantlyPage() {
        return getArguments().getBoolean(Builder.ARG_IsAsRequestDataInstantlyPage);
    }

    /**
     * Asks the server to open the locker. Results come back through networkOpenLockerDoorSuccUi
     * and networkOpenLockerDoorFailUi, whose bodies here are empty.
     */
    private void networkOpenLockerDoorAction(AccessControlBean accessControlBean) {
        mAccessCredentialsNetworkOpenLockerDoorPresenter.networkOpenLockerDoor(accessControlBean);

    }

    /**
     * Sends the open command for one entry, choosing the transport by hardware type string: "2",
     * "1", "6", or "7" and "8". The entry is stored in mAccessControlBean first so that
     * asynchronous callbacks can name it and record it. A type outside these sends nothing here.
     */
    private void openDoorAction(AccessControlBean accessControlBean) {
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "發送藍牙指令openDoorAction = ");
        mAccessControlBean = accessControlBean;
        // On instantly-requested pages, the credential's validity window is checked against
        // mCurrentServerTime, not the phone clock. Example: with a window of 09:00 to 18:00 and a
        // server time of 08:59, the "before" tip is shown with the start formatted "yyyy-MM-dd
        // HH:mm" and the animation stops.
        if (isAsRequestDataInstantlyPage()) {
            accessControlBean.getCredentials4SameControl();
            AccessCredentialsBean accessCredentialsBean = accessControlBean.getAccessCredentialsBean();
            DateTime startTime = accessCredentialsBean.getStartTime();
            DateTime endTime = accessCredentialsBean.getEndTime();
            // If no list redraw has set the server time yet, a timeout toast is shown and a
            // refresh runs instead of an open.
            if (mCurrentServerTime == null) {
                showInfo(R.string.util_toast_network_time_out);
                refresh();
                return;
            }
            if (mCurrentServerTime.isBefore(startTime)) {
                showUserTips(String.format(getResourceString(R.string.access_access_before), accessControlBean.getName(), startTime.toString("yyyy-MM-dd HH:mm")));
                stopDoorActionAnimation();
                return;
            }
            // A server time later than the end time shows the "after" tip with the formatted end
            // time, and nothing is sent.
            if (mCurrentServerTime.isAfter(endTime)) {
                showUserTips(String.format(getResourceString(R.string.access_access_after), accessControlBean.getName(), endTime.toString("yyyy-MM-dd HH:mm")));
                stopDoorActionAnimation();
                return;
            }
        }

        // Select mode shows the presenter's loading dialog; stopDoorActionAnimation and the SDK
        // callback dismiss it.
        if (!mIsOneKeyMode) {
            mAccessCredentialsListPresenter.showLoadingDialog();
        }
        String hardwareType = accessControlBean.getHardwareType();
        // Builds the SDK model from the entry: access name as serial, module MAC uppercased,
        // install project as key, and install number parsed as the device type. A non-numeric
        // install number throws NumberFormatException. The outcome arrives later in
        // callback.setResult.
        if ("2".equals(hardwareType)) {
            String accessName = accessControlBean.getAccessName();
            String moduleMacAddr = accessControlBean.getModuleMacAddr();
            String installProject = accessControlBean.getInstallProject();
            String installNumber = accessControlBean.getInstallNumber();
            LibDevModel model = new LibDevModel();
            model.devSn = accessName;
            model.devMac = moduleMacAddr.toUpperCase();
            model.eKey = installProject;
            model.devType = Integer.parseInt(installNumber);
            LibDevModel.openDoor(getActivity(), model, callback);
            // For gate entries, the in/out state is switched and the list redrawn right after the
            // open is sent, without waiting for the SDK result.
            if (accessControlBean.isInGate()) {
                mAccessCredentialsListPresenter.switchIoState();
                showAccessCredentialsListUiAction();
            }
        } else if ("1".equals(hardwareType)) {
            LEDevice leDevice = accessControlBean.getLEDevice();
            // An LEDevice with a non-empty id comes from an earlier scan, so the door operation
            // presenter opens it directly.
            if (leDevice != null && !TextUtils.isEmpty(leDevice.getDeviceId())) {
                mAccessCredentialsDoorOperationPresenter.doOpenDoorMultipleDHAccess(accessControlBean);
                if (accessControlBean.isInGate()) {
                    mAccessCredentialsListPresenter.switchIoState();
                    showAccessCredentialsListUiAction();
                }
            } else {
                // Not found: the user is prompted and a new scan starts. The animation stops at
                // once, and scanFinished redraws the list with fresh signal data when the scan
                // ends.
                showInfo(R.string.please_move_your_phone_to_the_reader);
                mAccessCredentialsListPresenter.scanLEDeviceList().subscribe(new Action1<HashMap<String, LEDevice>>() {
                    @Override
                    public void call(HashMap<String, LEDevice> aBoolean) {
                        scanFinished();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
                stopDoorActionAnimation();
            }
        } else if ("6".equals(hardwareType)) {
            showLog("----------------------------------------------");
            // Tap time stamp that the connect and result observers subtract from to log elapsed
            // times.
            mLockOnclickTime = System.currentTimeMillis();
            // Looks up the device by the uppercased module MAC in the presenter's map, so a hit
            // needs the map keys in the same case.
            BluetoothDevice bluetoothDevice = (BluetoothDevice) mAccessCredentialsListPresenter.getBleDeviceMaps4DY01().get(accessControlBean.getModuleMacAddr().toUpperCase());
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.CHINA);
            String s = format.format(mLockOnclickTime);
            showLog("点击 " + accessControlBean.getLocationAddr() + " 的时间为：" + s);
            // Not in range: prompt, rescan and stop, as for type "1".
            if (bluetoothDevice == null) {
                showInfo(R.string.please_move_your_phone_to_the_reader);
                mAccessCredentialsListPresenter.scanLEDeviceList().subscribe(new Action1<HashMap<String, LEDevice>>() {
                    @Override
                    public void call(HashMap<String, LEDevice> aBoolean) {
                        scanFinished();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
                stopDoorActionAnimation();
            } else {
                // Connecting starts the observer chain in setOnInteractListener (isConnected, then
                // getRawResult, then getResult), and the last step stops the animation and
                // disconnects.
                mBleSdkViewModel.connect(bluetoothDevice);
                showUserTips(String.format(getResourceString(R.string.access_you_are_accessing), accessControlBean.getName()));
            }
        } else if ("7".equals(hardwareType) || "8".equals(hardwareType)) {
            String qrCode = accessControlBean.getQRCodeURL();
            // Payload is the QR URL and the access name joined by "|"; for example, URL "Q" and
            // name "A" give "Q|A".
            qrCode = qrCode + "|" + accessControlBean.getAccessName();
            String moduleMacAddr = accessControlBean.getModuleMacAddr();
            // An empty MAC, or "N/A" in any letter case, is treated as unconfigured: a toast is
            // shown and nothing is sent.
            if (TextUtils.isEmpty(moduleMacAddr) || "N/A".equalsIgnoreCase(moduleMacAddr)) {
                showInfo("配置無效，請聯繫管理員");
                stopDoorActionAnimation();
                return;
            }
            // Disposing the previous open cancels it, so at most one letter-box open is in flight;
            // onDestroyView disposes the last one.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            mDisposable = BleModule.getInstance().openLetterBox(moduleMacAddr, qrCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopDoorActionAnimation();
                        }
                    }).subscribe(
                            new Consumer<byte[]>() {
                                @Override
                                public void accept(byte[] bytes) throws Exception {
                                    // The reply content is not inspected; any emission counts as a
                                    // successful open.
                                    String s = new String(bytes, CHARSET);
                                    showInfo(R.string.open_door_success_toast);
                                    vibrate(false);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A dropped Bluetooth link falls back to a server-side open of
                                    // the same entry. Any other error ends with only the animation
                                    // stop from doFinally.
                                    if (throwable instanceof BleDisconnectedException) {
                                        // 处理异常为BleDisconnectedException的情况
                                        showUserTips(getResourceString(R.string.disconnect_tips));
                                        networkOpenLockerDoorAction(accessControlBean);
                                    }
                                }
                            });
        }
    }

    /**
     * Rescans nearby readers for select mode. It resets the tip text, asks the presenter to sort,
     * shows its loading dialog, and redraws through scanFinished when the scan completes.
     */
    private void refreshSelectModeList() {
        setUserTipsTv();
        mUserTips.setText("_");
        mAccessCredentialsListPresenter.setSort(true);
        mAccessCredentialsListPresenter.showLoadingDialog();
        mAccessCredentialsListPresenter.scanLEDeviceList().subscribe(new Action1<HashMap<String, LEDevice>>() {
            @Override
            public void call(HashMap<String, LEDevice> aBoolean) {
                scanFinished();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Scan errors are only printed; no UI state changes here.
                throwable.printStackTrace();
            }
        });
    }

    private void setOnInteractListener() {
        // Manual refresh for the select-mode list runs a new scan rather than a server reload.
        mAccessRefreshTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                refreshSelectModeList();
            }
        });
        // The toolbar info button loads the common access rule, and showAccessRuleInfoUi then
        // opens it as HTML.
        getToolBarManager()
                .showInfo(true)
                .clickInfo(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        mAccessRuleInfoPresenter.updateCommonAccessRuleInfo();
                    }
                });

        // One server-refresh handler shared by the empty view, the failed view and both refresh
        // icons.
        View.OnClickListener refreshButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
            }
        };
        mEmptyTv.setOnClickListener(refreshButtonClickListener);
        mFailTv.setOnClickListener(refreshButtonClickListener);
        mRefreshIconIv.setOnClickListener(refreshButtonClickListener);
        mNetWorkBrokenRefreshIconIv.setOnClickListener(refreshButtonClickListener);


        // One-key open: the spinner starts before the target list is fetched, and each branch
        // below ends the attempt or hands off to bleOpenDoorAction.
        mOpenDoorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "一鍵開門mOpenDoorIv");
                showDoorActionAnimation();
                showLog("===============================");
                showLog("一鍵打開");
                showLog("===============================");
                mAccessCredentialsListPresenter.getTargetAccessControlBeanObservable().subscribe(new Action1<ArrayList<AccessControlBean>>() {
                    @Override
                    public void call(ArrayList<AccessControlBean> accessControlBeans) {
                        // An empty target list ends the attempt with a no-permission toast.
                        if (accessControlBeans.size() > 0) {
                            // Only the first target entry is ever opened by this button.
                            AccessControlBean accessControlBean = accessControlBeans.get(0).getAccessControlBean();
                            // An RSSI of exactly -200 gets the move-closer prompt instead of an
                            // open attempt.
                            if (accessControlBean.getRssi() == -200) {
                                showInfo(R.string.please_move_your_phone_to_the_reader);
                                stopDoorActionAnimation();
                            } else {
                                bleOpenDoorAction(accessControlBean);
                            }
                        } else {
                            showInfo(R.string.ac_You_dont_have_permission_to_open_the_door);
                            stopDoorActionAnimation();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }
        });

        // The rule tip button is wired only when AccessControlModule.isRelease() is true;
        // otherwise taps on it do nothing.
        if (AccessControlModule.getInstance().isRelease()) {
            mTipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAccessRuleInfoPresenter.updateDaHaoAccessRuleInfo();
                }
            });
        }

        // Final step of the "6" chain, where ack 0 means success. Elapsed times are formatted with
        // "ss.SSS", so a gap of 2350 ms logs "02.350", and gaps of a minute or more wrap (61500 ms
        // also logs "01.500").
        mBleSdkViewModel.getResult().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<BaseResp>() {
            @Override
            public void onChanged(@Nullable BaseResp result) {
                showLog("----------------------------------------------");
                boolean openDoorSucc = result.ack == 0;
                showLog("是否开门成功：" + openDoorSucc);

                long openDoorTime = System.currentTimeMillis();
                SimpleDateFormat format = new SimpleDateFormat("ss.SSS", Locale.CHINA);
                String s = format.format(openDoorTime - mConnectLockTime);
                showLog("连接成功到开门的时间：" + s);

                String s1 = format.format(openDoorTime - mLockOnclickTime);
                showLog("开门用的总时间：" + s1);

                stopDoorActionAnimation();
                // The link is dropped after every result, so each tap connects afresh through
                // openDoorAction.
                mBleSdkViewModel.disconnect();
                if (result.ack == 0) {
                    showInfo(R.string.open_door_success_toast);
                    vibrate(false);
                } else {
                    showInfo(R.string.Opening_failed);
                }
            }
        });
        // Middle step of the "6" chain. A reply with 0x16 at index 4 carries the lock serial in
        // bytes 5 to 10; it is copied into sn and answered with an open command stamped with the
        // phone's local time. Replies with any other value at index 4 are ignored here.
        mBleSdkViewModel.getRawResult().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Data>() {
            @Override
            public void onChanged(@Nullable Data data) {
                byte byte6 = (byte) data.getByte(4);
                if (byte6 == 0x16) {
                    sn[0] = (byte) data.getByte(5);
                    sn[1] = (byte) data.getByte(6);
                    sn[2] = (byte) data.getByte(7);
                    sn[3] = (byte) data.getByte(8);
                    sn[4] = (byte) data.getByte(9);
                    sn[5] = (byte) data.getByte(10);

                    // The time stamp comes from the phone's local calendar, not from
                    // mCurrentServerTime.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);

                    // Splits the year for encoding: 2024 gives 20 by integer division and 24 from
                    // the substring after the first two characters.
                    int firstTwoDigits = year / 100;
                    int lastTwoDigits = Integer.parseInt(String.valueOf(year).substring(2));
                    byte[] time = new byte[7];
                    // Each time field is passed through BCD.decToBcd, and only the first byte of
                    // its result is kept.
                    time[0] = BCD.decToBcd(firstTwoDigits)[0];
                    time[1] = BCD.decToBcd(lastTwoDigits)[0];
                    time[2] = BCD.decToBcd(month)[0];
                    time[3] = BCD.decToBcd(day)[0];
                    // A zero hour, minute or second is written as a literal 0 byte instead of
                    // going through BCD.decToBcd.
                    time[4] = (byte) (hour > 0 ? BCD.decToBcd(hour)[0] : 0);
                    time[5] = (byte) (minute > 0 ? BCD.decToBcd(minute)[0] : 0);
                    time[6] = (byte) (second > 0 ? BCD.decToBcd(second)[0] : 0);
                    // Open command built from the serial just copied, the fixed argument 0x01 and
                    // the 7-byte time.
                    byte[] bytes = bleSend.openLock(sn, (byte) 0x01, time);
                    mBleSdkViewModel.sendData(bytes);
                }
            }
        });
        // First step of the "6" chain. It records the connect time and logs how long it took after
        // the tap.
        mBleSdkViewModel.isConnected().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isConnected) {
                showLog("----------------------------------------------");
                mConnectLockTime = System.currentTimeMillis();
                SimpleDateFormat format = new SimpleDateFormat("ss.SSS", Locale.CHINA);
                String s = format.format(mConnectLockTime - mLockOnclickTime);
                showLog("连接成功与否：" + isConnected);
                showLog("连接的时间为：" + s);
                // On success it sends the lock-info query, whose reply arrives at getRawResult. On
                // failure it only stops the animation.
                if (isConnected) {
                    byte[] bytes = bleSend.queryLockInfo();
                    mBleSdkViewModel.sendData(bytes);
                } else {
                    stopDoorActionAnimation();
                }
            }
        });

        // This control turns one-key mode on: list child 0 is shown and the refresh row hidden.
        mSelectModeTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mIsOneKeyMode = true;
                mAccessListViewAnimator.setDisplayedChild(0);
                mRefreshLl.setVisibility(View.GONE);
            }
        });
        // This control turns one-key mode off: list child 1 is shown, a fresh scan starts and the
        // refresh row appears.
        mOneKeyModeTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mIsOneKeyMode = false;
                mAccessListViewAnimator.setDisplayedChild(1);
                refreshSelectModeList();
                mRefreshLl.setVisibility(View.VISIBLE);
            }
        });
        // Shares the whole on-screen log text through the system chooser.
        mShare.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                shareUrl(getActivity(), mLogTv.getText().toString());
            }
        });
        // The network-broken text opens the system settings screen.
        mNetWorkBrokenTv.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openSettingUI(getActivity());
            }
        });
    }

    /**
     * Starts the system settings screen from the given activity.
     */
    public static void openSettingUI(Activity context) {
        Intent i = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(i);
    }

    /**
     * Shows the cached tip while DateTime.now() is before mUserTipsDisappearTime, and "_"
     * otherwise. Example: a tip set at 10:00:00 still shows on a call at 10:00:59 but not at
     * 10:01:00.
     */
    private void setUserTipsTv() {
        String content;
        if (DateTime.now().isBefore(mUserTipsDisappearTime)) {
            content = mUserTipsCacheString;
        } else {
            content = "_";
        }
        if (mAccessControlBean != null) {
            mAccessControlBean.getHardwareType().equals("1");
        }
        mUserTips.setText(content);
    }

    /**
     * Wraps the text in a plain-text ACTION_SEND intent and starts it through a chooser titled by
     * a resource string.
     */
    public static void shareUrl(Context context, String url) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        share_intent.putExtra(Intent.EXTRA_TEXT, url);
        share_intent = Intent.createChooser(share_intent, context.getString(R.string.utils_text_ShareTo));
        context.startActivity(share_intent);
    }


    /**
     * Shows a cancelable dialog with the entry's name and a QR bitmap generated from its QR code
     * URL.
     */
    private void showQrCodeDialog(AccessControlBean accessControlBean) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.access_control_locker_dialog_qrcode, null, false);
        TextView title = layout.findViewById(R.id.titleTv_access_control_locker_dialog_qrcode);
        ImageView icon = layout.findViewById(R.id.iconIv_access_control_locker_dialog_qrcode);
        layout.findViewById(R.id.noTv_access_control_locker_dialog_qrcode);
        icon.setImageBitmap(QrHelper.createQrBitmap(accessControlBean.getQRCodeURL()));
        title.setText(accessControlBean.getName());

        new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setView(layout)
                .show();
    }

    public void dataAction() {
        initArgs();
    }

    /**
     * Runs the permission request and writes its outcome into the given argument, emitting that
     * same argument object rather than a new one.
     */
    @Override
    public Observable<AccessCredentialsDoorArg> getBtPermission(AccessCredentialsDoorArg accessCredentialsDoorArg) {
        return RxBlueToothPermissionsUtils.getInstance(getActivity()).applyBlueToothPermissions().map(new Func1<Boolean, AccessCredentialsDoorArg>() {
            @Override
            public AccessCredentialsDoorArg call(Boolean blueToothPermissionsResult) {
                accessCredentialsDoorArg.setBtPermissionOrNot(blueToothPermissionsResult);
                return accessCredentialsDoorArg;
            }
        });
    }

    /**
     * Subscribing only stores the subscriber. Lists are pushed later by
     * dealGetOriginalLiftAcListSubscriber, and no onCompleted is ever sent.
     */
    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable() {
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mGetOriginalDoorAcListSubscriber = subscriber;
            }
        });
    }

    /**
     * Subscribing triggers a credential refresh; nothing is emitted to this subscriber here.
     */
    @Override
    public Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable() {
        return Observable.create(new Observable.OnSubscribe<List<AccessCredentialsBean>>() {
            @Override
            public void call(Subscriber<? super List<AccessCredentialsBean>> subscriber) {
                mAccessCredentialsListPresenter.updateAccessCredentialsList();
            }
        });
    }

    /**
     * Turns each pair of characters into one byte holding their two-digit decimal value, read with
     * Character.digit in base 10. Example: "1234" gives {12, 34}. The loop reads two characters
     * per step, so the input needs an even length.
     */
    public byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 10) * 10 + Character.digit(s.charAt(i + 1), 10)));
        }
        return data;
    }


    @Override
    public void networkOpenLockerDoorFailUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg accessLockersOpenDoorArg) {

    }

    @Override
    public void networkOpenLockerDoorSuccUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg accessLockersOpenDoorArg, ResultBean resultBean) {

    }

    /**
     * Runs dataAction on attach, before any view exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataAction();
    }

    /**
     * Only inflates the layout; fields are bound later in onViewCreated through uiAction.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.accesscredentials_fragment_mailbox, container, false);
    }

    /**
     * Releases what onViewCreated and the open flow set up: it detaches all six presenters and
     * cancels the pending door timeout, the server-clock timer and any letter-box open.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAccessCredentialsListPresenter.detachView(false);
        mAccessControlListPresenter.detachView(false);
        mAccessCredentialsDoorOperationPresenter.detachView(false);
        mAccessRuleInfoPresenter.detachView(false);
        mAccessCredentialsNetworkOpenLockerDoorPresenter.detachView(false);
        mAccessGetAccessQrCodePresenter.detachView(false);
        mDoorActionHandler.removeCallbacks(mDoorActionTimeoutRunnable);
        if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
            mTimerSubscription.unsubscribe();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Disconnects and destroys BleManager; the next onViewCreated initialises it again.
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }

    /**
     * Reloads credentials on every resume, so returning to the page refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAccessCredentialsListPresenter.updateAccessCredentialsList();
    }

    /**
     * Order matters here. BleManager and BleModule are set up before any scan, and the list
     * presenter and view model must exist before uiAction, because setOnInteractListener observes
     * the view model's LiveData immediately.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SysRes.showMethodPathInLogCat(AccessControlModule.TAG, false, "進入開門界面");

        // BleManager is configured for one reconnect after 5000 ms, a 10 s connect timeout and a 3
        // s operation timeout.
        BleManager.getInstance().init(getActivity().getApplication());
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(10000)
                .setOperateTimeout(3000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(3000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleModule.getInstance().init(getActivity());

        // Hardware types to show, from the Builder arguments; the unchecked cast expects an
        // ArrayList of strings.
        ArrayList<String> list = (ArrayList<String>) getArguments().getSerializable(Builder.ARG_HardwareTypeList4Show);
        mAccessCredentialsListPresenter = new AccessCredentialsListPresenter(isAsRequestDataInstantlyPage(), list);
        mAccessCredentialsListPresenter.attachView(this);
        mAccessControlListPresenter = new AccessControlListPresenter("");
        mAccessControlListPresenter.attachView(this);
        mAccessGetAccessQrCodePresenter = new AccessGetAccessQrCodePresenter("");
        mAccessGetAccessQrCodePresenter.attachView(this);

        // The view model is scoped to this fragment's ViewModelStore and built with the
        // application-level factory.
        mBleSdkViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(BleSdkViewModel.class);

        mAccessCredentialsNetworkOpenLockerDoorPresenter = new AccessCredentialsNetworkOpenLockerDoorPresenter();
        mAccessCredentialsNetworkOpenLockerDoorPresenter.attachView(this);


        // Binds views and wires listeners now that the view and the view model exist.
        uiAction();
        mAccessCredentialsDoorOperationPresenter = new AccessCredentialsDoorOperationPresenter();
        mAccessCredentialsDoorOperationPresenter.attachView(this);
        mAccessRuleInfoPresenter = new AccessRuleInfoPresenter();
        mAccessRuleInfoPresenter.attachView(this);
        // Registers this fragment so that the presenter can call scanFinished.
        mAccessCredentialsListPresenter.setScanFinishedListener(this);
    }

    /**
     * Instant pages reload credentials from the server with a loading dialog; other pages rescan
     * readers instead.
     */
    public void refresh() {
        if (isAsRequestDataInstantlyPage()) {
            showLoadingDialog(true);
            mAccessCredentialsListPresenter.updateAccessCredentialsList();
        } else {
            refreshSelectModeList();
        }

    }

    /**
     * Ends a scan: dismisses the dialog, lets the presenter merge RSSI values into the entry list,
     * then redraws.
     */
    public void scanFinished() {
        mAccessCredentialsListPresenter.dismissLoadingDialog();
        mAccessCredentialsListPresenter.updateAccessControlListWithRssi();
        showAccessCredentialsListUiAction();
    }

    /**
     * Redraws the list and, on instant pages, restarts the server clock. The list is pushed to the
     * door-list subscriber before any UI work.
     */
    @Override
    public void showAccessCredentialsListUiAction() {
        final List<AccessCredentialsBean> accessCredentialsBeanList = mAccessCredentialsListPresenter.getAccessCredentialsBeanList();
        dealGetOriginalLiftAcListSubscriber(accessCredentialsBeanList);
        // The adapter is rebuilt when the RecyclerView has none, for example after the view is
        // recreated while the field still holds the old adapter.
        if (mMultipleAccessListListAdapter == null || mMultipleListRv.getAdapter() == null) {
            mMultipleAccessListListAdapter = new MultipleAccessListListAdapter();
            mMultipleListRv.setAdapter(mMultipleAccessListListAdapter);
        } else {
            mMultipleAccessListListAdapter.notifyDataSetChanged();
        }

        // The visible list child follows the mode flag on every redraw.
        if (mIsOneKeyMode) {
            mAccessListViewAnimator.setDisplayedChild(0);
        } else {
            mAccessListViewAnimator.setDisplayedChild(1);
        }

        // Example: a server time of 12:00:00.000 from the first credential reads 12:00:03.000
        // after 30 ticks of 100 ms.
        if (isAsRequestDataInstantlyPage() && accessCredentialsBeanList != null) {
            synchronized (this) {
                mCurrentServerTime = accessCredentialsBeanList.get(0).getCurrentServerTime();
            }
            // Only one timer may advance the server time
            if (mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
                mTimerSubscription.unsubscribe();
            }
            mTimerSubscription = Observable.interval(100, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    synchronized (AccessCredentialsMailboxFragment.this) {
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
        // Switches the outer animator to its first child after each successful redraw.
        mViewAnimator.setDisplayedChild(0);
        // The header shows the first entrance's name and letter state: goodsStateBE true selects
        // mHasLetter, false selects mNoneLetter. Any exception here, such as from an empty
        // entrance list, leaves the header as it was.
        try {
            AccessControlBean accessControlBean = ((AccessEntranceObj) mAccessCredentialsListPresenter.getAccessEntranceObjs().get(0)).getAccessControlBean();
            boolean goodsStateBE = accessControlBean.isGoodsStateBE();
            mNoneLetter.setSelected(!goodsStateBE);
            mHasLetter.setSelected(goodsStateBE);
            mMailboxTv.setText(accessControlBean.getName());
        } catch (Exception ignore) {

        }

    }

    /**
     * Shows the QR area with a bitmap generated from the presenter's QR code string.
     */
    @Override
    public void showAccessGetAccessQrCodeUi() {
        SysRes.setVisibleOrGone(mQrRL, true);
        Bitmap qrBitmap = QrHelper.createQrBitmap(mAccessGetAccessQrCodePresenter.getAccessQrBean().getAccessQRCode());
        mQrImageView.setImageBitmap(qrBitmap);
    }

    /**
     * Dismisses the dialog, then opens the rule HTML from the presenter under its title.
     */
    @Override
    public void showAccessRuleInfoUi() {
        dismissLoadingDialog();
        String title = mAccessRuleInfoPresenter.getRuleTitleString();
        getContainerView().openHtmlContent(mAccessRuleInfoPresenter.getAccessRuleInfo(), title);
    }

    /**
     * Locks the open button while a request is in flight: disabled, not clickable and selected,
     * with the spinner shown and rotating.
     */
    @Override
    public void showDoorActionAnimation() {
        mOpenDoorIv.setClickable(false);
        mOpenDoorIv.setEnabled(false);
        mOpenDoorIv.setSelected(true);
        mLoadingIv.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ac_rotate_anim);
        mLoadingIv.startAnimation(rotateAnimation);
        final Handler handler = mDoorActionHandler;
        Runnable runnable = mDoorActionTimeoutRunnable;
        // This is a ceiling on the wait: the button is re-enabled after 5 seconds even if no
        // result arrives. An earlier stop cancels this post.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);//延迟5秒
    }

    /**
     * An empty result still reaches the door-list subscriber as an empty list. List child 4
     * appears only on instant pages.
     */
    @Override
    public void showEmptyAccessCredentialsListUi() {
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());
        if (isAsRequestDataInstantlyPage()) {
            mAccessListViewAnimator.setDisplayedChild(4);
        }
    }

    @Override
    public void showEmptyAccessGetAccessQrCodeUi() {

    }

    /**
     * An empty rule result only closes the loading dialog.
     */
    @Override
    public void showEmptyAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    /**
     * A failed load also resolves the waiting door-list subscriber with an empty list.
     */
    @Override
    public void showFailAccessCredentialsListUi() {
        dealGetOriginalLiftAcListSubscriber(new ArrayList<AccessCredentialsBean>());
    }

    @Override
    public void showFailAccessGetAccessQrCodeUi() {
        SysRes.setVisibleOrGone(mQrRL, false);
    }

    @Override
    public void showFailAccessRuleInfoUi() {
        dismissLoadingDialog();
    }

    /**
     * The subscription stores its subscriber, and showSelectedAccessCredentialsUiAction feeds it
     * later.
     */
    @Override
    public Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> accessCredentialsBeanList) {
        return Observable.create(new Observable.OnSubscribe<AccessCredentialsBean>() {
            @Override
            public void call(Subscriber<? super AccessCredentialsBean> subscriber) {
                mChooseAccessCredentialSubscriber = subscriber;
            }
        });
    }

    /**
     * Instant pages and select mode show loading child 2; one-key mode keeps child 0 during loads.
     */
    @Override
    public void showLoadingAccessCredentialsListUi() {
        if (isAsRequestDataInstantlyPage() || !mIsOneKeyMode) {
            mAccessListViewAnimator.setDisplayedChild(2);
        } else {
            mAccessListViewAnimator.setDisplayedChild(0);
        }
    }

    @Override
    public void showLoadingAccessGetAccessQrCodeUi() {

    }

    @Override
    public void showLoadingAccessRuleInfoUi() {
        showLoadingDialog(true);
    }


    /**
     * Appends a timestamp line and an indented message to the on-screen log and writes the message
     * to logcat.
     */
    @Override
    public void showLog(String message) {
        mLogTv.append(DateTime.now().toString() + ">>" + "\n");
        mLogTv.append(("    " + message) + "\n");
        L.i(LOG_TAG, AccessControlModule.TAG, new Object[]{message});
        // The scroll is posted so that it runs after the appended text has been laid out, keeping
        // the newest line in view.
        mLogSv.post(new Runnable() {
            public void run() {
                mLogSv.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Shows list child 5 on instant pages only; on other pages the view is left as it is.
     */
    @Override
    public void showNetworkBrokenUi() {
        if (isAsRequestDataInstantlyPage()) {
            mAccessListViewAnimator.setDisplayedChild(5);
        }
    }


    /**
     * Shows the area name and forwards the choice to the subscriber stored by
     * showFilteredAccessCredentialsListUi, if it is still subscribed.
     */
    @Override
    public void showSelectedAccessCredentialsUiAction(AccessCredentialsBean accessCredentialsBean) {
        mUserTips.setText(accessCredentialsBean.getAccessAreaDetails().getName());
        if (mChooseAccessCredentialSubscriber != null && !mChooseAccessCredentialSubscriber.isUnsubscribed()) {
            mChooseAccessCredentialSubscriber.onNext(accessCredentialsBean);
        }
    }


    /**
     * Caches the tip for 60 seconds and shows it at once.
     */
    @Override
    public void showUserTips(String userTip) {
        mUserTipsCacheString = userTip;
        mUserTipsDisappearTime = DateTime.now().plusSeconds(60);
        setUserTipsTv();
    }

    /**
     * Undoes showDoorActionAnimation. It cancels the pending timeout so a late timeout cannot fire
     * after a new tap, stops the rotation, re-enables the button and dismisses the presenter's
     * dialog.
     */
    @Override
    public void stopDoorActionAnimation() {
        mDoorActionHandler.removeCallbacks(mDoorActionTimeoutRunnable);
        mLoadingIv.clearAnimation();
        // The spinner is hidden 500 ms later through a new Handler on the calling thread's looper,
        // after its animation has been cleared.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mLoadingIv.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(runnable, 500);
        mOpenDoorIv.setClickable(true);
        mOpenDoorIv.setEnabled(true);
        mOpenDoorIv.setSelected(false);
        mAccessCredentialsListPresenter.dismissLoadingDialog();
    }

    /**
     * Uses getView(), so it works only from onViewCreated onwards.
     */
    public void uiAction() {
        View view = getView();

        findViews(view);

        initUI();
    }

    @Override
    public void verifyQRCodeFailUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessHandshakeAccessQRCodeArg) {

    }

    @Override
    public void verifyQRCodeSuccUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessHandshakeAccessQRCodeArg, ResultBean resultBean) {

    }

    /**
     * Builds the fragment with its two arguments and is Parcelable. It writes the flag as a byte
     * followed by the type list, and a new builder starts with an empty type list.
     */
    public static class Builder extends AccessCredentialsBaseFragmentBuilder<AccessCredentialsMailboxFragment> implements Parcelable {
        public static final String ARG_IsAsRequestDataInstantlyPage = "IsAsRequestDataInstantlyPage";
        private AccessCredentialsMailboxFragment mFragment;
        private boolean mIsAsRequestDataInstantlyPage;
        public static final String ARG_HardwareTypeList4Show = "ARG_HardwareTypeList4Show";
        private ArrayList<String> mHardwareTypeList4Show;

        public Builder(Context context, boolean isAsRequestDataInstantlyPage) {
            super(context);
            mIsAsRequestDataInstantlyPage = isAsRequestDataInstantlyPage;
            mHardwareTypeList4Show = new ArrayList<>();
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        /**
         * Reuses one fragment per builder, and each call replaces that fragment's arguments with
         * the current flag and type list.
         */
        @Override
        public AccessCredentialsMailboxFragment create() {
            if (mFragment == null) {
                mFragment = new AccessCredentialsMailboxFragment();
            }
            Bundle args = new Bundle();
            args.putBoolean(ARG_IsAsRequestDataInstantlyPage, mIsAsRequestDataInstantlyPage);
            args.putSerializable(ARG_HardwareTypeList4Show, mHardwareTypeList4Show);
            mFragment.setArguments(args);
            return mFragment;
        }

        /**
         * Rebuilds from a parcel in the order writeToParcel wrote it: the flag byte first, then
         * the string list.
         */
        public Builder(Parcel in) {
            mIsAsRequestDataInstantlyPage = in.readByte() != 0;
            mHardwareTypeList4Show = in.createStringArrayList();
        }


        /**
         * Parcelable creator that delegates to the Parcel constructor.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * The boolean is written as 1 or 0 because Parcel is written here byte by byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (mIsAsRequestDataInstantlyPage ? 1 : 0));
            dest.writeStringList(mHardwareTypeList4Show);
        }

        public Builder() {
        }

        /**
         * Limits the list to type "7".
         */
        public Builder setHardwareTypeList4Mailbox() {
            mHardwareTypeList4Show = new ArrayList<>();
            mHardwareTypeList4Show.add("7");
            return this;
        }


        /**
         * Stores the given list itself rather than a copy, so later changes by the caller show up
         * in the next create.
         */
        public Builder setHardwareTypeList4Show(ArrayList<String> hardwareTypeList4Show) {
            mHardwareTypeList4Show = hardwareTypeList4Show;
            return this;
        }

        /**
         * Limits the list to types "7" and "8".
         */
        public Builder setHardwareTypeList4Locker() {
            mHardwareTypeList4Show = new ArrayList<>();
            mHardwareTypeList4Show.add("7");
            mHardwareTypeList4Show.add("8");
            return this;
        }

        public ArrayList<String> getHardwareTypeList4Show() {
            return mHardwareTypeList4Show;
        }

        /**
         * Limits the list to types "1", "5" and "6".
         */
        public Builder setHardwareTypeList4DoorAccess() {
            mHardwareTypeList4Show = new ArrayList<>();
            mHardwareTypeList4Show.add("1");
            mHardwareTypeList4Show.add("5");
            mHardwareTypeList4Show.add("6");
            return this;
        }
    }

    /**
     * Reads the presenter's entrance list on every call, so it reflects whatever that list holds
     * at bind time. The row layout comes from each entrance's type.
     */
    public class MultipleAccessListListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private AccessEntranceObj getAccessControlBean(int position) {
            return (AccessEntranceObj) mAccessCredentialsListPresenter.getAccessEntranceObjs().get(position);
        }

        @Override
        public int getItemCount() {
            return mAccessCredentialsListPresenter.getAccessEntranceObjs().size();
        }

        @Override
        public int getItemViewType(int position) {
            return getAccessControlBean(position).getAccessEntranceType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Uses the holder's current adapter position rather than the position argument.
            final AccessEntranceObj accessEntranceObj = getAccessControlBean(holder.getAdapterPosition());
            final AccessControlBean accessControlBean = accessEntranceObj.getAccessControlBean();

            if (holder instanceof MultipleAccessListVh) {
                ((MultipleAccessListVh) holder).nameTv.setText(accessEntranceObj.getName());
                // No-signal entries get the "off" key icon, but the row tap still attempts an
                // open.
                if (accessControlBean.isNoSignal()) {
                    ((MultipleAccessListVh) holder).openDoorIv.setImageResource(R.drawable.acess_key_off);
                } else {
                    ((MultipleAccessListVh) holder).openDoorIv.setImageResource(R.drawable.acess_key_on);
                }
                ((MultipleAccessListVh) holder).itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        bleOpenDoorAction(accessControlBean);
                    }
                });
            }
            if (holder instanceof TwoAccessGateListVh) {
                ((TwoAccessGateListVh) holder).nameTv.setText(accessEntranceObj.getName());
                if (accessControlBean.isNoSignal()) {
                    ((TwoAccessGateListVh) holder).openDoorIv.setImageResource(R.drawable.acess_key_off);
                } else {
                    ((TwoAccessGateListVh) holder).openDoorIv.setImageResource(R.drawable.acess_key_on);
                }
                ((TwoAccessGateListVh) holder).itemView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        bleOpenDoorAction(accessControlBean);
                    }
                });
                // Gate rows require the entrance to be an AccessGateBean, or the cast throws. The
                // in icon is enabled when the IO state is true, and the out icon when it is false.
                AccessGateBean accessGateBean = (AccessGateBean) accessEntranceObj;
                ((TwoAccessGateListVh) holder).inStateIv.setEnabled(accessGateBean.isIoState());
                ((TwoAccessGateListVh) holder).outStateIv.setEnabled(!accessGateBean.isIoState());
            }
            // Locker rows offer three actions (Bluetooth open, QR dialog and server open) plus
            // door and goods state icons.
            if (holder instanceof AccessControlLockerListVh) {
                ((AccessControlLockerListVh) holder).nameTv.setText(accessEntranceObj.getName());
                ((AccessControlLockerListVh) holder).openDoorIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        bleOpenDoorAction(accessControlBean);
                    }
                });
                ((AccessControlLockerListVh) holder).qrCodeIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showQrCodeDialog(accessControlBean);
                    }
                });
                ((AccessControlLockerListVh) holder).networkIv.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        networkOpenLockerDoorAction(accessControlBean);
                    }
                });
                int doorDrawableId = accessControlBean.isOpenStateBE() ? R.drawable.lockers_door_on : R.drawable.lockers_door_off;
                ((AccessControlLockerListVh) holder).openStatusIv.setImageResource(doorDrawableId);
                int goodsDrawableId = accessControlBean.isGoodsStateBE() ? R.drawable.lockers_goods_on : R.drawable.lockers_goods_off;
                ((AccessControlLockerListVh) holder).goodsStatusIv.setImageResource(goodsDrawableId);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 gives a plain row, type 3 a locker row, and any other value a gate row.
            switch (viewType) {
                case 1:
                    return MultipleAccessListVh.create(mLayoutInflater, parent);
                case 3:
                    return AccessControlLockerListVh.create(mLayoutInflater, parent);
                default:
                    return TwoAccessGateListVh.create(mLayoutInflater, parent);
            }

        }
    }

    /**
     * Holder for a plain entry row with a name and a key icon.
     */
    public static class MultipleAccessListVh extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView openDoorIv;

        private MultipleAccessListVh(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_list);
            openDoorIv = (ImageView) itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_list);
        }

        public static MultipleAccessListVh create(LayoutInflater inflater, ViewGroup parent) {

            return newHolder(inflater, parent);
        }

        private static MultipleAccessListVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new MultipleAccessListVh(inflater.inflate(R.layout.access_multiple_access_list_item_list, parent, false));
        }
    }

    /**
     * Holder for a gate row with in and out state icons.
     */
    public static class TwoAccessGateListVh extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView inStateIv;
        ImageView outStateIv;
        ImageView openDoorIv;

        private TwoAccessGateListVh(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_gate);
            inStateIv = (ImageView) itemView.findViewById(R.id.inState_access_multiple_access_list_item_gate);
            outStateIv = (ImageView) itemView.findViewById(R.id.outState_access_multiple_access_list_item_gate);
            openDoorIv = (ImageView) itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_gate);


        }

        public static TwoAccessGateListVh create(LayoutInflater inflater, ViewGroup parent) {

            return newHolder(inflater, parent);
        }

        private static TwoAccessGateListVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new TwoAccessGateListVh(inflater.inflate(R.layout.access_multiple_access_list_item_gate, parent, false));
        }
    }

    /**
     * Holder for a locker row with two status icons and three action views.
     */
    public static class AccessControlLockerListVh extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView openStatusIv;
        ImageView goodsStatusIv;
        View openDoorIv;
        View qrCodeIv;
        View networkIv;

        private AccessControlLockerListVh(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.accessNameTv_access_multiple_access_list_item_locker);
            openStatusIv = (ImageView) itemView.findViewById(R.id.openStatusIv_access_multiple_access_list_item_locker);
            goodsStatusIv = (ImageView) itemView.findViewById(R.id.goodsStatusIv_access_multiple_access_list_item_locker);
            openDoorIv = itemView.findViewById(R.id.openDoorIv_access_multiple_access_list_item_locker);
            qrCodeIv = itemView.findViewById(R.id.qrcodeIv_access_multiple_access_list_item_locker);
            networkIv = itemView.findViewById(R.id.networkIv_access_multiple_access_list_item_locker);
        }

        public static AccessControlLockerListVh create(LayoutInflater inflater, ViewGroup parent) {

            return newHolder(inflater, parent);
        }

        private static AccessControlLockerListVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new AccessControlLockerListVh(inflater.inflate(R.layout.access_multiple_access_list_item_locker, parent, false));
        }
    }

    /**
     * Interval timer that advances mCurrentServerTime; the redraw unsubscribes the old one before
     * starting another.
     */
    private Subscription mTimerSubscription;
    /**
     * Result handler for the type "2" SDK open. The work is posted with runOnUiThread, and isAdded
     * is checked both before posting and inside the runnable because the fragment can detach in
     * between.
     */
    final LibInterface.ManagerCallback callback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(final int result, Bundle params) {
            if (!isAdded()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isAdded()) {
                        return;
                    }
                    mAccessCredentialsListPresenter.dismissLoadingDialog();
                    // Result 0 is success: a toast, a vibration, the entry name in the tip, and an
                    // uploaded success record for mAccessControlBean.
                    if (result == 0) {
                        showInfo(R.string.open_door_success_toast);
                        vibrate(false);
                        if (mAccessControlBean != null) {
                            String name = mAccessControlBean.getName();
                            mUserTips.setText(name);
                        }
                        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, true, "");
                        mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                    } else if (result == 48) {
                        String s = getResourceString(R.string.please_move_your_phone_to_the_reader);
                        showInfo(s);
                        s = "（西墨：result = " + result + "）" + s;
                        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, false, s);
                        mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);

                    } else {
                        // Any other result shows nothing and uploads a failure record carrying
                        // only the code.
                        String s = "（西墨：result = " + result + "）";
                        AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg = mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().createUploadBuzObjArg(mAccessControlBean, false, s);
                        mAccessCredentialsDoorOperationPresenter.getAccessCredentialsUploadDoOpenDoorRecordPresenter().uploadAccessDoOpenDoorRecord(accessDoOpenDoorRecordArg);
                    }
                }
            });
        }
    };
    private BleSdkViewModel mBleSdkViewModel;
    /**
     * Millisecond stamps of the last connect callback and the last type "6" tap, subtracted for
     * the elapsed-time logs.
     */
    private long mConnectLockTime;
    private long mLockOnclickTime;
    /**
     * Current letter-box open; it is disposed before a new one starts and in onDestroyView.
     */
    private Disposable mDisposable;
    /**
     * Created on the thread that constructs the fragment; it carries the 5-second door timeout.
     */
    private final Handler mDoorActionHandler = new Handler();
    /**
     * Timeout body that clears the busy state when no result arrives in time.
     */
    private final Runnable mDoorActionTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopDoorActionAnimation();
        }
    };
}
