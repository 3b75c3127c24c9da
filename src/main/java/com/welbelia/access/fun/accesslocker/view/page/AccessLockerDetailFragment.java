/*
 * Drives a locker debug page that opens lock doors and shows lock-board, infrared and scanner
 * results by exchanging system broadcasts with the device layer. Outgoing requests are broadcast
 * intents, and the replies come back through one registered receiver that passes each intent to a
 * scanner handler and a lock-board handler. The handlers update door beans held by the detail
 * presenter, append readable lines to an on-screen log, and push results to RxJava subscribers
 * kept in fields. A scanned code is verified by a presenter, and on success the returned access
 * name is parsed as a "board,lock" address to open that door. The nested Builder carries the
 * locker id into the fragment arguments that onViewCreated reads.
 */
package com.welbelia.access.fun.accesslocker.view.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsVerifyQRCodeView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsVerifyQRCodePresenter;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.model.bean.OpenLockDoorResultBean;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.access.fun.accesslocker.presenter.AccessLockerCallHeartByLockersPresenter;
import com.welbelia.access.fun.accesslocker.presenter.AccessLockerDetailPresenter;
import com.welbelia.access.fun.accesslocker.view.base.AccessLockerBaseFragment;
import com.welbelia.access.fun.accesslocker.view.base.AccessLockerBaseFragmentBuilder;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerCallHeartByLockersView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerDetailView;
import com.welbelia.access.fun.accesslocker.view.inter.LockerDeviceOperationView;
import com.welbelia.access.fun.accesslocker.view.page.utils.Util;
import com.welbelia.access.fun.accesslocker.view.page.utils.VLog;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class AccessLockerDetailFragment extends AccessLockerBaseFragment implements AccessLockerDetailView, AccessCredentialsVerifyQRCodeView, AccessLockerCallHeartByLockersView, LockerDeviceOperationView {

    public static final String PAGE_TAG = "AccessLockerDetailFragment";

    /**
     * Loads the locker whose id comes from the fragment arguments, and owns the AccessLockerBean
     * whose doors the broadcast handlers update.
     */
    private AccessLockerDetailPresenter mAccessLockerDetailPresenter;
    private AccessCredentialsVerifyQRCodePresenter mAccessCredentialsVerifyQRCodePresenter;

    private AccessLockerCallHeartByLockersPresenter mAccessLockerCallHeartByLockersPresenter;

    ViewAnimator mViewAnimator;
    TextView mFailTv;
    TextView mEmptyTv;

    TextView mTitleTv;
    ImageView mIconIv;

    public EditText mResultShow;
    public View mClearEtBtn;
    public CheckBox mLogLockerDoorStatusCb;

    /**
     * The one subscriber waiting for an open-door result, set when the Observable from
     * openLockDoor(int, int) is subscribed. A newer subscription replaces it, and the
     * "unlockingcontent" handler emits to whichever subscriber is stored.
     */
    private Subscriber<? super OpenLockDoorResultBean> mOpenLockDoorResultSubscriber;
    /**
     * The subscriber waiting for the all-doors status of a board, set on subscription to
     * updateLockerDoorAllStatusObservable and fed by the "queryLockInfraredresult" handler.
     */
    private Subscriber<? super AccessLockerBean> mGetLockerDoorAllStatusSubscriber;
    /**
     * Error type passed to OpenLockDoorException when a board or lock number falls outside the
     * ranges in checkBoardId and checkLockId.
     */
    public static final int ERROR_TYPE_AddrIndexOutOfBound = 1;

    public class OpenLockDoorException extends Throwable {
        public OpenLockDoorException(int errorType, String msg) {

        }
    }

    @Override
    public Observable<OpenLockDoorResultBean> openLockDoor(String lockerDoor) {
        // The string is read as "board,lock", so "3,12" opens board 3, lock 12. A missing comma
        // (ArrayIndexOutOfBounds), a non-number (NumberFormatException) or a null string
        // (NullPointerException) is a RuntimeException, and it reaches the caller as an error
        // Observable instead of being thrown.
        try {
            String[] lockerDoorValueArray = lockerDoor.split(",");
            int boardId = Integer.parseInt(lockerDoorValueArray[0]);
            int lockId = Integer.parseInt(lockerDoorValueArray[1]);
            return openLockDoor(boardId, lockId);
        } catch (RuntimeException e) {
            return Observable.error(e);
        }
    }

    public Observable<OpenLockDoorResultBean> openLockDoor(int boardId, int lockId) {
        // Both numbers are checked before anything is sent. Valid input broadcasts the open
        // request at once, when this method is called and not on subscription. The returned
        // Observable only stores its subscriber, and it emits later when the receiver gets the
        // matching "unlockingcontent" reply. Nothing here calls onCompleted.
        if (checkBoardId(boardId) && checkLockId(lockId)) {
            Intent intent = new Intent("android.intent.action.expressopendoor");
            intent.putExtra("boardid", boardId);
            intent.putExtra("lockid", lockId);
            intent.putExtra("pagesign", "open");
            getActivity().sendBroadcast(intent);
            return  Observable.create(new Observable.OnSubscribe<OpenLockDoorResultBean>() {
                @Override
                public void call(Subscriber<? super OpenLockDoorResultBean> subscriber) {
                    mOpenLockDoorResultSubscriber = subscriber;
                }
            });
        }else {
            // Out-of-range input, such as board 65 or lock 0, sends no broadcast and fails
            // straight away with OpenLockDoorException.
            return  Observable.error(new OpenLockDoorException(ERROR_TYPE_AddrIndexOutOfBound, "输入的箱号不正确"));
        }

    }

    public static boolean checkBoardId(int boardId) {
        // Valid boards run from 1 to 64 inclusive, so 0 and 65 are rejected.
        return boardId > 0 && boardId <= 64;
    }

    public static boolean checkLockId(int lockId) {
        // Valid locks run from 1 to 24 inclusive, which matches the 24 per-board state entries
        // read in the lock-board handler.
        return lockId > 0 && lockId <= 24;
    }

    public AccessLockerDetailFragment() {
    }

    private void findViews(View rootView) {
        mViewAnimator = rootView.findViewById(R.id.viewAnimator_accesslocker_fragment_detail);
        mFailTv = rootView.findViewById(R.id.failTv_accesslocker_fragment_detail);
        mEmptyTv = rootView.findViewById(R.id.emptyTv_accesslocker_fragment_detail);
        mTitleTv = rootView.findViewById(R.id.titleTv_accesslocker_fragment_detail);
        mIconIv = rootView.findViewById(R.id.iconIv_accesslocker_fragment_detail);
        mResultShow = rootView.findViewById(R.id.result_show_accesslocker_fragment_detail);
        mClearEtBtn = rootView.findViewById(R.id.clearEtBtn_accesslocker_fragment_detail);
        mLogLockerDoorStatusCb = rootView.findViewById(R.id.logLockerDoorStatusCb_accesslocker_fragment_detail);
    }

    /*
     * Life Cycle
     *************************************************************************************************/

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs dataAction before any view exists, so only argument setup may happen here; nothing
        // touches views.
        dataAction();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accesslocker_fragment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The key must match the one written by Builder.create; a fragment built without those
        // arguments gets a null from getArguments here.
        String accessLockerId = getArguments().getString("ARG_AccessLockerId");
        mAccessLockerDetailPresenter = new AccessLockerDetailPresenter(accessLockerId);
        mAccessLockerDetailPresenter.attachView(this);

        mAccessLockerCallHeartByLockersPresenter = new AccessLockerCallHeartByLockersPresenter();
        mAccessLockerCallHeartByLockersPresenter.attachView(((AccessLockerCallHeartByLockersView)this));

        mAccessCredentialsVerifyQRCodePresenter = new AccessCredentialsVerifyQRCodePresenter(accessLockerId);
        mAccessCredentialsVerifyQRCodePresenter.attachView((AccessCredentialsVerifyQRCodeView)this);

        // Views are looked up before the detail load starts, because the presenter callbacks lead
        // to showLog and to the heartbeat call, and showLog writes into mResultShow.
        uiAction();
        mAccessLockerDetailPresenter.updateAccessLockerDetail();

        {
            // One filter covers every device result action. Only the scanner result and the
            // lock-board actions are handled below; intents for the other actions also reach the
            // receiver, but the handlers ignore them.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.hal.meter.result");
            intentFilter.addAction("android.intent.action.hal.meter.setaddr.result");
            intentFilter.addAction("android.intent.action.hal.temperature.fantemp.result");
            intentFilter.addAction("android.intent.action.hal.temperature.worktemp.result");
            intentFilter.addAction("android.intent.action.hal.temperature.heattemp.result");
            intentFilter.addAction("android.intent.action.hal.temperature.currtemp.result");
            // scanner
            intentFilter.addAction("android.intent.action.hal.barcodescanner.scandata");
            intentFilter.addAction("android.intent.action.scanresult");
            intentFilter.addAction("android.intent.action.hal.printer.result.status");
            intentFilter.addAction("android.intent.action.hal.printer.result.haspaper");
            intentFilter.addAction("android.intent.action.hal.printer.supportsize.result");
            intentFilter.addAction("android.intent.action.hal.printer.result.needmore");
            intentFilter.addAction("android.intent.action.hal.iocontroller.querydata");
            intentFilter.addAction("android.intent.action.hal.iocontroller.batchopen.result");
            intentFilter.addAction("android.intent.action.unlockingcontent");
            intentFilter.addAction("android.intent.action.expressopendoorstateresult");
            intentFilter.addAction("android.intent.action.queryLockInfraredresult");
            intentFilter.addAction("android.intent.action.queryInfraredresult");
            intentFilter.addAction("android.intent.action.settingboarsid_result");
            intentFilter.addAction("android.intent.action.modifytimeout_result");
            intentFilter.addAction("android.intent.action.hal.boxinfo.result");
            intentFilter.addAction("android.intent.action.rfid_read_result");
            intentFilter.addAction("android.intent.action.hal.identitycard.read.result");
            intentFilter.addAction("android.intent.action.hal.compressor.get_current_temp_result");
            intentFilter.addAction("android.intent.action.hal.compressor.set_compressor_state_result");
            intentFilter.addAction("android.intent.action.hal.compressor.set_target_temp_result");
            intentFilter.addAction("android.intent.action.hal.compressor.set_parameter_result");
            intentFilter.addAction("android.intent.action.hal.compressor.set_light_state_result");
            intentFilter.addAction("android.intent.action.hal.compressor.get_parameter_result");
            intentFilter.addAction("android.intent.action.hal.compressor.get_running_state_result");
            intentFilter.addAction("android.intent.action.hal.compressor.get_target_temp_result");
            intentFilter.addAction("android.intent.action.hal.compressor.modify_board_id_result");
            intentFilter.addAction("android.intent.action.hal.weight.get_weight_result");
            intentFilter.addAction("android.intent.action.hal.weight.zero_clearing_result");
            intentFilter.addAction("android.intent.action.hal.weight.modify_board_id_result");
            intentFilter.addAction("android.intent.action.hal.weight.calibration_result");
            // Registered in onViewCreated and unregistered in onDestroyView, so the receiver lives
            // as long as the view.
            getActivity().registerReceiver(mReceiver,intentFilter);
        }
        // Asks the device layer to start the scanner once the receiver is in place, so
        // "scanresult" broadcasts can be caught.
        Intent scanIntent = new Intent("android.intent.action.openscan");
        getActivity().sendBroadcast(scanIntent);
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        if (intent == null ) {
            return;
        }
        go2ScannerIntentHandler(intent);
        go2LockBoardIntentHandler(intent);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching all three presenters stops their callbacks from reaching views that are about
        // to be released.
        mAccessLockerDetailPresenter.detachView(false);
        mAccessLockerCallHeartByLockersPresenter.detachView(false);
        mAccessCredentialsVerifyQRCodePresenter.detachView(false);
        Activity activity = getActivity();
        // Must pair with the registerReceiver call in onViewCreated; unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        activity.unregisterReceiver(mReceiver);
    }

    private void initArgs() {
    }

    private void initUI() {
        initViews();

        setOnInteractListener();
    }

    private void initViews() {
        getToolBarManager().setTitle("AccessLocker Detail");
    }

    private void printAllLockStateLog(Intent intent) {
        // An int contentResult of 1 means the board answered. The two boolean arrays are then read
        // for indexes 0 to 23 and shown as lock numbers 1 to 24, so each array needs at least 24
        // entries.
        int contentResult = intent.getIntExtra("contentResult", 0);
        showLog(Util.getFormatTime());

        if (contentResult == 1) {
            boolean[] lockstate = intent.getBooleanArrayExtra("lockstate");
            boolean[] irstate = intent.getBooleanArrayExtra("irstate");
            int boardid = intent.getIntExtra("boardid", 0);
            if (lockstate != null && irstate != null) {
                // Writes one status line per lock, then one goods line per lock, each formatted
                // from a string resource with board id and lock number.
                for (int i = 0; i < 24; i++) {
                    String lockMsg = String.format(getResources().getString(R.string.msg_open_status),
                            boardid, (i + 1),
                            lockstate[i] ? "  " + getResources().getString(R.string.msg_lock_close) : getResources().getString(R.string.msg_lock_open) + "\n"
                    );
                    showLog(lockMsg);
                }
                for (int i = 0; i < 24; i++) {
                    String lockMsg = String.format(getResources().getString(R.string.msg_goods_status),
                            boardid, (i + 1),
                            irstate[i] ? getResources().getString(R.string.msg_goods_no) : "  " + getResources().getString(R.string.msg_goods_have)
                    );

                    showLog(lockMsg);
                }
            }
        } else {
            showLog(getResources().getString(R.string.msg_open_error) + "\n\n");
        }
    }

    private void printLockStateLog(Intent intent) {
        // Unlike the all-locks report, this reply carries contentResult as a string: "error" logs
        // a failure, "true" logs the lock as open, and any other value logs it as closed.
        VLog.d("open result:");
        int boardid = intent.getIntExtra("boardid", 0);
        int lockid = intent.getIntExtra("lockid", 0);
        String isOpen = intent.getStringExtra("contentResult");

        showLog(Util.getFormatTime());
        if ("error".equals(isOpen)) {
            showLog(getResources().getString(R.string.msg_open_error) + "\n\n");
        } else {
            boolean lock = "true".equals(isOpen);
            String lockMsg = String.format(getResources().getString(R.string.msg_open_status),
                    boardid, lockid,
                    lock ? getResources().getString(R.string.msg_lock_open) : "  " + getResources().getString(R.string.msg_lock_close)
            );
            showLog(lockMsg);
        }
    }

    private void setOnInteractListener() {
        // The debounced listener lets repeated taps clear the log only once.
        mClearEtBtn.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                mResultShow.setText("");
            }
        });
    }

    public void dataAction() {
        initArgs();
    }

    public void uiAction() {
        // getView is non-null only after onCreateView has returned, so this must be called from
        // onViewCreated or later.
        findViews(getView());
        initUI();
    }


    public void go2LockBoardIntentHandler(Intent intent){
        // The bean and door list are filled only by the "queryLockInfraredresult" branch, which is
        // the only branch that uses them.
        AccessLockerBean accessLockerBean = null;
        ArrayList<AccessControlBean> doors = null;
        String action = intent.getAction();
        // Reply to an open request. The door found by board and lock is marked connected unless
        // the reply is "error" and open only for "true", and its goods flag is always set to true.
        // The open-door subscriber then gets the updated door; a reply whose address matches no
        // door is still logged.
        if(action.equals("android.intent.action.unlockingcontent")){
            int boardid = intent.getIntExtra("boardid", 0);
            int lockid = intent.getIntExtra("lockid", 0);
            String isOpen = intent.getStringExtra("contentResult");
            AccessControlBean door = mAccessLockerDetailPresenter.getAccessLockerBean().getLockerDoor8Addr(boardid, lockid);
            if (door != null) {
            door.setConnectState(!"error".equals(isOpen));
            door.setOpenState("true".equals(isOpen));
            door.setGoodsState(true);
            if (mOpenLockDoorResultSubscriber != null) {
                mOpenLockDoorResultSubscriber.onNext(new OpenLockDoorResultBean(door));
            }
            }
            printLockStateLog(intent);
        }
        // A door-state reply is only written to the log and changes no bean.
        if(action.equals("android.intent.action.expressopendoorstateresult")){
            printLockStateLog(intent);
        }
        // Status reply for a whole board, used to refresh every door bean of that board.
        if(action.equals("android.intent.action.queryLockInfraredresult")){
            accessLockerBean = mAccessLockerDetailPresenter.getAccessLockerBean();
            doors = accessLockerBean.getAccessControlList();
            int contentResult = intent.getIntExtra("contentResult", 0);
            int boardid = intent.getIntExtra("boardid", 0);
            boolean[] lockstate = intent.getBooleanArrayExtra("lockstate");
            boolean[] irstate = intent.getBooleanArrayExtra("irstate");

            // The checkbox turns on the raw dump of the reply: result code, board id and both
            // arrays.
            boolean logStatus = mLogLockerDoorStatusCb.isChecked();
            if(logStatus){
                showLog(Util.getFormatTime());
                showLog(new StringBuilder("PARAM_CONTENT_RESULT = ").append(contentResult).toString());
                showLog(new StringBuilder("PARAM_BOARD_ID = ").append(boardid).toString());
                StringBuilder lockstateSb = new StringBuilder();
                // Entries are comma-separated, and true values get two extra spaces. After every
                // 4th entry (i % 4 == 3) a gap is added, and after every 8th (i % 8 == 7) a line
                // break, so 24 entries print as 3 rows of two groups of 4.
                for (int i = 0; lockstate != null && i < lockstate.length; i++) {
                    lockstateSb.append(new StringBuilder().append(lockstate[i]).append(lockstate[i]?"  ":"").toString());
                    lockstateSb.append(" , ");
                    if((i % 4) == 3){
                        lockstateSb.append("    ");
                    }
                    if((i % 8) == 7){
                        lockstateSb.append("\n    ");
                    }
                }
                showLog(new StringBuilder("PARAM_LOCK_STATE = ").append("\n    ").append(lockstateSb.toString()).toString());
                StringBuilder irstateSb = new StringBuilder();
                for (int i = 0; irstate != null && i < irstate.length; i++) {
                    irstateSb.append(new StringBuilder().append(irstate[i]).append(irstate[i]?"  ":"").toString());
                    irstateSb.append(" , ");
                    if((i % 4) == 3){
                        irstateSb.append("    ");
                    }
                    if((i % 8) == 7){
                        irstateSb.append("\n    ");
                    }
                }
                showLog(new StringBuilder("PARAM_IR_STATE = ").append("\n    ").append(irstateSb.toString()).toString());
            }

            // A code of 1 is success. For locks 1 to 24, each door's open state gets the negation
            // of lockstate[i] and its goods state the negation of irstate[i], and the door is
            // marked connected. Locks with no matching door are skipped.
            if(contentResult == 1){
                AccessControlBean door = null;
                if(lockstate != null && irstate != null){
                    for (int i = 0; i < 24; i++) {
                        boolean isLockClose = !lockstate[i];
                        boolean isGood = !irstate[i];
                        door = accessLockerBean.getLockerDoor8Addr(boardid, i+1);
                        if(door != null) {
                            door.setConnectState(true);
                            door.setOpenState(isLockClose);
                            door.setGoodsState(isGood);
                        }
                    }
                }
                if(logStatus){
                    showLog(accessLockerBean.toString());
                }
                // The whole bean is emitted only while the stored subscriber is still subscribed.
                if(mGetLockerDoorAllStatusSubscriber != null && !mGetLockerDoorAllStatusSubscriber.isUnsubscribed()){
                    mGetLockerDoorAllStatusSubscriber.onNext(accessLockerBean);
                }
            }else {
                // Any other code means the board did not answer. Every door in the locker list,
                // not only the doors of this board, is marked disconnected, and the bean is still
                // emitted so the subscriber sees the change.
                showLog("!!!!!!!檢測不到鎖板「編號" + boardid + "」，請檢查接線及鎖板!!!!!!!!!");
                for(AccessControlBean accessControlLockerBean : doors){
                    accessControlLockerBean.setConnectState(false);
                }
                if(mGetLockerDoorAllStatusSubscriber != null && !mGetLockerDoorAllStatusSubscriber.isUnsubscribed()){
                    mGetLockerDoorAllStatusSubscriber.onNext(accessLockerBean);
                }
            }
        }
        if(action.equals("android.intent.action.queryInfraredresult")){
            // Single-lock goods reply with a string result: "error" logs a failure, "true" logs
            // goods present, and anything else logs no goods.
            String contentResult = intent.getStringExtra("contentResult");
            int boardid = intent.getIntExtra("boardid", 0);
            int lockid = intent.getIntExtra("lockid", 0);
            showLog(Util.getFormatTime());
            boolean flag = "true".equals(contentResult);
            if("error".equals(contentResult)){
                showLog(getResources().getString(R.string.msg_open_error) + "\n\n");
            }else{
                String rfidMsg = String.format(getResources().getString(R.string.msg_goods_status),
                        boardid, lockid,
                        flag? "  " + getResources().getString(R.string.msg_goods_have) : getResources().getString(R.string.msg_goods_no)
                );
                showLog(rfidMsg);
            }
        }
        if(action.equals("android.intent.action.settingboarsid_result")){//修改地址返回结果广播
            // Only a true result is logged; a false or missing result gives no output at all.
            boolean bresult = intent.getBooleanExtra("result", false);
            if(bresult){
                showLog("修改地址成功" + "\n\n");
            }
        }
        if(action.equals("android.intent.action.modifytimeout_result")){//修改超时时间返回广播
            // As with the address reply, only success is written to the log.
            boolean bresult = intent.getBooleanExtra("result", false);
            if(bresult){
                showLog("修改超时时间成功" + "\n\n");
            }
        }
    }

    public void go2ScannerIntentHandler(Intent intent){
        String action = intent.getAction();
        if(action.equals("android.intent.action.scanresult")){
            showLog(Util.getFormatTime());
            // The text is trimmed before logging and verification. A scan intent with no
            // contentResult extra makes getStringExtra return null and trim throw.
            String result = intent.getStringExtra("contentResult").trim();
            showLog(new StringBuilder("扫描结果:").append(result).append("\n\n").toString());
            
            // On success the presenter calls verifyQRCodeSuccUi, which opens the door named by the
            // verified result.
            mAccessCredentialsVerifyQRCodePresenter.verifyQRCode(result);
        }
    }

    @Override
    public void showLoadingAccessLockerDetailUi() {
    }

    @Override
    public void showEmptyAccessLockerDetailUi() {
    }

    @Override
    public void showFailAccessLockerDetailUi() {
    }

    @Override
    public void showAccessLockerDetailUi() {
        // Runs once the locker detail has loaded, so it sends the heartbeat with the bean the
        // presenter just filled.
        mAccessLockerCallHeartByLockersPresenter.callHeartByLockers(mAccessLockerDetailPresenter.getAccessLockerBean());
    }

    @Override
    public void showLog(String string) {
        // Every log entry ends with a newline, so callers that add "\n\n" leave blank lines
        // between blocks.
        mResultShow.append(string);
        mResultShow.append("\n");
    }

    @Override
    public void callHeartByLockersSuccUi(AccessLockerServerInterface.AccessLockersHeartByDeviceArg accessLockerArg, ResultBean resultBean) {

    }

    @Override
    public void callHeartByLockersFailUi(AccessLockerServerInterface.AccessLockersHeartByDeviceArg accessLockerArg) {

    }

    @Override
    public void verifyQRCodeSuccUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessArg, com.welbelia.access.fun.accesscredentials.model.bean.ResultBean resultBean) {
        // The access name in the verify result must have the "board,lock" form that
        // openLockDoor(String) parses. Parse and range errors arrive as onError and are only
        // printed. A successful open emits a door that is ignored here; the log line comes from
        // the receiver.
        openLockDoor(resultBean.getAccessName()).subscribe(new Action1<OpenLockDoorResultBean>() {
            @Override
            public void call(OpenLockDoorResultBean openLockDoorResultBean) {
                
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void verifyQRCodeFailUi(AccessCredentialsServerInterface.AccessHandshakeAccessQRCodeArg accessArg) {

    }

    @Override
    @NonNull
    public Observable<AccessLockerBean> updateLockerDoorAllStatusObservable(AccessLockerBean accessLockerBean) {
        try{
            // The query always goes to board 1, and since 1 passes checkBoardId the broadcast is
            // always sent. It is sent at call time, before any subscription, and the reply fills
            // the door beans held by the detail presenter.
            Intent intent = new Intent("android.intent.action.queryLockInfrared");
            int boardid = 1;
            if(checkBoardId(boardid)){
                intent.putExtra("boardid", boardid);
                getActivity().sendBroadcast(intent);
            }
        }catch(NumberFormatException e){
            Toast.makeText(getActivity().getApplicationContext(), "请输入锁板号", Toast.LENGTH_LONG).show();
        }

        // The Observable only stores its subscriber; values arrive from the
        // "queryLockInfraredresult" handler, and nothing here completes it.
        return Observable.create(new Observable.OnSubscribe<AccessLockerBean>() {
            @Override
            public void call(Subscriber<? super AccessLockerBean> subscriber) {
                mGetLockerDoorAllStatusSubscriber = subscriber;
            }
        });
    }

    /*
     * ViewBuilder
     *************************************************************************************************/

    public static class Builder extends AccessLockerBaseFragmentBuilder<AccessLockerDetailFragment> implements Parcelable {

        /**
         * The locker id that create puts in the fragment arguments and that the parcel round trip
         * keeps.
         */
        private String mAccessLockerId;

        public Builder(Context context, String accessLockerId) {
            super(context);
            mAccessLockerId = accessLockerId;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public AccessLockerDetailFragment create() {
            AccessLockerDetailFragment fragment = new AccessLockerDetailFragment();
            Bundle args = new Bundle();
            // Uses the key that onViewCreated reads to build the detail presenter.
            args.putString("ARG_AccessLockerId", mAccessLockerId);
            fragment.setArguments(args);
            return fragment;
        }

        public Builder(Parcel in) {
            // Reads back the single string that writeToParcel writes, so the two must stay in the
            // same order.
            mAccessLockerId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mAccessLockerId);
        }

        /**
         * Lets a Builder be rebuilt from a Parcel using the Parcel constructor, so only the locker
         * id carries over.
         */
        public static final Parcelable.Creator<Builder> CREATOR = new Parcelable.Creator<Builder>() {

            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
