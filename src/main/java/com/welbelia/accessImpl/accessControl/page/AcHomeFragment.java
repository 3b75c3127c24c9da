/*
 * Runs the phone door-opening screen. It asks for fine location permission, sets up the toolbar,
 * and starts a door-open attempt through the shared OpenDoorPresenter singleton when the door
 * image is tapped or an ACTION_OPEN_DOOR local broadcast arrives. Each onStart looks up the
 * activity's views again and re-subscribes to the presenter's user-message stream, and
 * onDestroyView releases that subscription. Through the OpenDoorView callbacks it shows a no-prize
 * dialog that closes itself or a prize dialog, and it appends door log lines to a scrolling text
 * view. onResume registers the presenter with the activity when it reports it is not registered.
 */
package com.welbelia.accessImpl.accessControl.page;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welbelia.access.fun.accessControl.AccessControl;
import com.welbelia.access.fun.accessControl.model.bean.AcUserMessage;
import com.welbelia.access.fun.accessControl.model.bean.RewardBean;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.presenter.OpenDoorPresenter;
import com.welbelia.access.fun.accessControl.view.OpenDoorView;
import com.welbelia.access.fun.accessControl.view.base.AcBaseFragment;
import com.welbelia.access.util.Helper_BigDecimal;
import com.welbelia.accessImpl.accessControl.base.AcFragmentBuilder;
import com.welbelia.utils.permissions.PermissionsManager;
import com.welbelia.utils.permissions.PermissionsResultAction;
import com.welbelia.utils.resource.Toast;
import com.welbelia.utils.serverrequest.ServerOption;
import com.newworld.R;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class AcHomeFragment extends AcBaseFragment<OpenDoorView, OpenDoorPresenter> implements OpenDoorView {
    /**
     * Returned by Builder.getPageTag to identify this page.
     */
    public static final String PAGE_TAG = AcHomeFragment.class.getSimpleName();
    private Subscription mLogMessageSubscription;
    /**
     * Subscription to the presenter's user-message stream. It is replaced on each onStart and
     * released in onDestroyView.
     */
    private Subscription mUserMessageSubscription;
    private String mEstateId;
    private ServerOption mServerOption;
    private TextView mVisitorTv;
    /**
     * Created on first use and then reused for every tip, so only its message text changes between
     * calls.
     */
    private AlertDialog mAcUserMessageAlertDialog;
    private OpenDoorUserBean mUserToken;
    /**
     * Filled in by findViews during onStart; showDoorLog writes to these two views.
     */
    private TextView mLogTextView;
    private ScrollView mLogScrollView;

    /**
     * Reads from the fragment's own inflated view. It must run before setOnInteractListener, which
     * attaches a listener to mVisitorTv.
     */
    private void findViews(View view) {
        mVisitorTv = view.findViewById(R.id.visitorTv_ac_layout_access);
    }

    /**
     * Views are looked up through the activity and not through the fragment's view, which is why
     * this runs from onStart. Each call installs a new door-image listener and a new subscription.
     */
    private void findViews() {
        ImageView openDoorImageView = getActivity().findViewById(R.id.iv_access_control_ac_layout_access);
        openDoorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the door image starts an attempt with the fragment's token, estate id
                // and server option.
                OpenDoorPresenter.getInstance().click2OpenDoor(getActivity(), mUserToken, mEstateId, mServerOption);
            }
        });
        mLogScrollView = getActivity().findViewById(R.id.scrollView_value_ac_fragment_access);
        mLogTextView = getActivity().findViewById(R.id.textView_value_ac_fragment_access);
        // Drops the previous subscription first, so that a stop and start cycle does not leave two
        // subscribers, each able to show the tip dialog.
        if (null != mUserMessageSubscription && !mUserMessageSubscription.isUnsubscribed()) {
            mUserMessageSubscription.unsubscribe();
        }
        mUserMessageSubscription = OpenDoorPresenter.getInstance().getUserMessageObservable()
                .subscribe(
                        new Action1<AcUserMessage>() {
                            @Override
                            public void call(AcUserMessage acUserMessage) {
                                dealAcUserMessage(acUserMessage);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are only printed. Under RxJava rules, an error ends this
                                // subscription, so no more messages arrive until the next onStart
                                // subscribes again.
                                throwable.printStackTrace();
                            }
                        }
                );
    }

    @NonNull
    @Override
    public OpenDoorPresenter createPresenter() {
        return OpenDoorPresenter.getInstance();
    }

    /**
     * The text is resolved from a string resource id before the type is checked, so the id must be
     * valid even for types that show nothing. Only types 1 and 2 open the tip dialog.
     */
    private void dealAcUserMessage(AcUserMessage acUserMessage) {
        String tip = getString(acUserMessage.getMessageContentResId());
        int type = acUserMessage.getMessageType();
        if (type == 1 || type == 2) {
            showUserTipDialog(tip);
        }
    }

    /**
     * Chooses the explanation line in the prize dialog: 1 (points) gives the points notice, 2
     * (cash) gives the balance notice, and any other value gives an empty string.
     */
    private String getPrizeMessage(long valueType) {
        if (1 == valueType) {
            return "您抽取到的积分可在您的积分中查看";
        } else if (2 == valueType) {
            return "您获得的现金可在您的帐户余额中查看";
        } else {
            return "";
        }
    }

    /**
     * Chooses the unit label shown after the amount: points for 1, yuan in cash for 2, and empty
     * otherwise.
     */
    private String getPrizeType(long valueType) {
        if (1 == valueType) {
            return "积分";
        } else if (2 == valueType) {
            return "元现金";
        } else {
            return "";
        }
    }

    /**
     * The result comes back through onRequestPermissionsResult, which forwards it to
     * PermissionsManager. Granting does nothing more. Denial finishes the host activity and shows
     * a toast that asks for location for the door service.
     */
    private void initPermission() {
        PermissionsManager.getInstance()
                .requestPermissionsIfNecessaryForResult(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                            }

                            @Override
                            public void onDenied(String permission) {
                                getActivity().finish();
                                Toast.Short(getActivity(), "我们需要您的位置来为您提供开门服务哟");
                            }
                        });
    }

    private void initUI() {
        initViews();
        setOnInteractListener();
    }

    private void initViews() {
        // The toolbar manager may be null, and then all toolbar setup is skipped. The settings
        // text opens AcSettingFragment through its Builder.
        if (getToolBarManager() != null) {
            getToolBarManager().init().showSettingTv(true).setTitle("手机开门");
            getToolBarManager().getToolbar().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            getToolBarManager().clickSettingTv(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (new AcSettingFragment.Builder(getActivity())).display();
                }
            });
        }
    }

    /**
     * Any fragment whose filter includes ACTION_OPEN_DOOR through setFilterAction gets this
     * broadcast in setReceiverAction, which calls click2OpenDoor.
     */
    public static void openDoor(Context context) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent(ACTION_OPEN_DOOR);
        localBroadcastManager.sendBroadcast(intent);
    }

    private void setOnInteractListener() {
        // The visitor entry shows a fixed "not yet available" tip in the shared dialog.
        mVisitorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserTipDialog("访客功能暂未开放，敬请期待");
            }
        });
    }

    /**
     * findViews(view) must come first because initUI attaches a listener to mVisitorTv.
     */
    public void uiAction(View view) {
        findViews(view);
        initUI();
    }

    /**
     * The dialog's confirm button only closes it. Because the dialog is reused, a new message
     * replaces the text of one that is already showing.
     */
    private void showUserTipDialog(String message) {
        if (null == mAcUserMessageAlertDialog) {
            mAcUserMessageAlertDialog =
                    new AlertDialog.Builder(getActivity())
                            .setPositiveButton(R.string.util_text_confirm, null)
                            .create();
        }
        mAcUserMessageAlertDialog.setMessage(message);
        mAcUserMessageAlertDialog.show();
    }

    @Override
    public void createNoPrizeDialog(RewardBean rewardBean) {
        // Shows the reward words, then closes the dialog 3000 ms later.
        View noPrizeView = getActivity().getLayoutInflater().inflate(R.layout.ac_dialog_no_prize, null);
        TextView textView = (TextView) noPrizeView.findViewById(R.id.ac_no_prize_tv);
        textView.setText(rewardBean.getWords());
        final AlertDialog prizeDialog = new AlertDialog.Builder(getActivity())
                .setView(noPrizeView)
                .create();
        prizeDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips dismiss when the user has already closed the dialog.
                if (prizeDialog.isShowing())
                    prizeDialog.dismiss();
            }
        }, 3000);//3秒后执行run方法
    }

    @Override
    public void createPrizeDialog(RewardBean rewardBean) {
        View prizeView = getActivity().getLayoutInflater().inflate(R.layout.ac_dialog_prize, null);
        ImageView prizeImg = (ImageView) prizeView.findViewById(R.id.ac_prize_img);
        TextView congratulationTv = (TextView) prizeView.findViewById(R.id.ac_prize_congratulation_title);
        TextView gainValueTv = (TextView) prizeView.findViewById(R.id.ac_prize_value_tv);
        TextView gainTypeTv = (TextView) prizeView.findViewById(R.id.ac_prize_type_tv);
        TextView messageTv = (TextView) prizeView.findViewById(R.id.ac_prize_message_tv);
        TextView gainChanceTv = (TextView) prizeView.findViewById(R.id.ac_prize_remain_chance_cnt_tv);
        long valueType = rewardBean.getValueType();  //0谢谢参与  1积分 2现金
        // For value type 0, only the picture, the title (set to the reward words) and the
        // remaining-chance count are filled in, and the value and type fields keep their inflated
        // text. Otherwise the amount is formatted by Helper_BigDecimal.getDecimalStringInteger.
        // For example, type 1 pairs the amount with the points label and the points message.
        if (0 == valueType) {
            //谢谢参与的显示不同的样式
            prizeImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.lucky_draw_img2));
            congratulationTv.setText(rewardBean.getWords());
            messageTv.setText("");
            gainChanceTv.setText(String.valueOf(rewardBean.getSurplus()));
        } else {
            prizeImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.lucky_draw_img));
            gainValueTv.setText(Helper_BigDecimal.getDecimalStringInteger(rewardBean.getValue()));
            gainTypeTv.setText(getPrizeType(valueType));
            messageTv.setText(getPrizeMessage(valueType));
            gainChanceTv.setText(String.valueOf(rewardBean.getSurplus()));
        }


        Button checkButton = (Button) prizeView.findViewById(R.id.ac_prize_check_bt);
        Button confirmButton = (Button) prizeView.findViewById(R.id.ac_prize_confirm_bt);
        final AlertDialog prizeDialog = new AlertDialog.Builder(getActivity())
                .setView(prizeView)
                .create();
        // Tapping outside does not close this dialog, so it closes through the check or confirm
        // button.
        prizeDialog.setCanceledOnTouchOutside(false);
        prizeDialog.show();
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the prize record list, then closes the dialog.
                showPrizeRecordList(getActivity());
                if (prizeDialog.isShowing())
                    prizeDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prizeDialog.isShowing())
                    prizeDialog.dismiss();
            }
        });

    }

    /**
     * This callback and the other empty OpenDoorView callbacks below leave this screen unchanged.
     * Results appear here only through the dialogs and showDoorLog.
     */
    @Override
    public void onAutoFeelOpenFail() {

    }

    @Override
    public void onAutoFeelOrShakeOpenSucc() {

    }

    @Override
    public void onClickOrShakeSearchFail() {

    }

    @Override
    public void onClickOpenDoorFail() {

    }

    @Override
    public void onClickOpenSucc() {

    }

    @Override
    public void showDoorActionAnimation() {

    }

    @Override
    public void stopDoorActionAnimation() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ac_fragment_access, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both subscriptions so that no message handler runs after the view has gone.
        if (null != mLogMessageSubscription && !mLogMessageSubscription.isUnsubscribed()) {
            mLogMessageSubscription.unsubscribe();
        }
        if (null != mUserMessageSubscription && !mUserMessageSubscription.isUnsubscribed()) {
            mUserMessageSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionsManager, which received the callback registered in
        // initPermission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegister check stops repeated onResume calls from registering more than once.
        if (!OpenDoorPresenter.getInstance().isRegister()) {
            OpenDoorPresenter.getInstance().register(getActivity());
        }
    }

    @Override
    public void onShakeOpenFail() {

    }

    @Override
    public void onStaffOpenClassRoom(String classId) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs findViews here because it looks up views through the activity.
        findViews();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the location permission before the UI is wired.
        initPermission();
        uiAction(view);
    }

    /**
     * Creates the fragment with an empty argument Bundle. As a Parcelable it writes and reads
     * nothing, so a restored Builder carries no state.
     */
    public static class Builder extends AcFragmentBuilder<AcHomeFragment> implements Parcelable {
        public static final String FRAGMENT_ARG_USER_TOKEN = "FRAGMENT_ARG_userToken";

        public Builder(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public AcHomeFragment create() {
            AcHomeFragment f = new AcHomeFragment();
            Bundle args = new Bundle();
            f.setArguments(args);
            return f;
        }

        @Override
        public String getPageTag() {
            return PAGE_TAG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public Builder() {
        }

        protected Builder(Parcel in) {
        }

        /**
         * Parcelable requires this creator. It builds Builders from the empty parcel constructor.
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

    @Override
    public Observable<OpenDoorUserBean> getOpenDoorUser() {
        // Observable.just takes the value at call time, so subscribers receive the configured user
        // as it was when this method ran, not when they subscribe.
        return Observable.just(AccessControl.getInstance().getConfiguration().getOpenDoorUser());
    }

    @Override
    public void setReceiverAction(String action, Intent intent) {
        // After the base handling, any action received here, not only ACTION_OPEN_DOOR, starts a
        // door-open attempt.
        super.setReceiverAction(action, intent);
        OpenDoorPresenter.getInstance().click2OpenDoor(getActivity(), mUserToken, mEstateId, mServerOption);
    }

    @Override
    public void setFilterAction(IntentFilter filter) {
        super.setFilterAction(filter);
        // Adds the open-door action to the filter that the base class supplies.
        filter.addAction(ACTION_OPEN_DOOR);
    }

    @Override
    public void showDoorLog(String message) {
        // Each message goes on a new line. The scroll is posted so that it runs after the text
        // view lays out again, which keeps the newest line visible. This needs findViews from
        // onStart to have set both views.
        mLogTextView.append("\n" + message);
        mLogScrollView.post(new Runnable() {
            @Override
            public void run() {
                mLogScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Shared by openDoor, which sends it, and setFilterAction, which listens for it.
     */
    public static final String ACTION_OPEN_DOOR = "actionOpenDoor";
}
