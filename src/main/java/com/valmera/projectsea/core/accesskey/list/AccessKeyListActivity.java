/*
 * Shows the user's access key screen: a looping unlock animation, the list of access areas, and
 * face and QR buttons, with mobile access scanning running for the screen's lifetime. onCreate
 * binds views, builds the presenter in init, registers for automatic access and asks the presenter
 * to load key data. The presenter answers through the AccessKeyListView callbacks such as
 * setViews, setFaceId, setQrCode and onGetAccessKeyInfos. A granted access result plays a success
 * crossfade and pauses the access listener until the reverse fade ends. Broadcasts from elsewhere
 * in the app feed face registration results, cancellation and mall choice back into this screen.
 */
package com.valmera.projectsea.core.accesskey.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarel.security.mobileaccess.AccessResult;
import com.mellarel.security.mobileaccess.AutomaticAccessListener;
import com.mellarel.security.mobileaccess.MobileAccess;
import com.mellarel.security.mobileaccess.MobileAccessProvider;
import com.mellarel.security.mobileaccess.Reader;
import com.mellarel.security.mobileaccess.ReaderConnectionError;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LoggerManager;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.AccessKeyInfo;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.accesskey.list.mall.MallSelectionDialog;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyListPresenter;
import com.bramerel.positioning.positioning.AccessKeyListModel;
import com.bramerel.positioning.positioning.AccessKeyListNavigator;
import com.bramerel.positioning.positioning.AccessKeyListView;
import com.bramerel.positioning.positioning.AccessKeyAreaItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AccessKeyListActivity extends BaseAppCompatActivity implements AccessKeyListView, AutomaticAccessListener {

    @BindView(R.id.lo_access_key_list)
    public View rootView;
    @BindView(R.id.tv_access_key_list_title)
    public TextView titleView;
    @BindView(R.id.lo_access_key_list_unlock_animation)
    public View unlockAnimationView;
    @BindView(R.id.iv_access_key_list_unlock_bg)
    public ImageView unlockBgView;
    @BindView(R.id.iv_access_key_list_unlock_icon)
    public ImageView unlockIconView;
    @BindView(R.id.iv_access_key_list_unlock_success_bg)
    public View unlockSuccessBgView;
    @BindView(R.id.iv_access_key_list_unlock_success_icon)
    public ImageView unlockSuccessIconView;
    @BindView(R.id.lo_access_key_list_description)
    public View descriptionView;
    @BindView(R.id.tv_access_key_list_description_unlock)
    public TextView descriptionUnlockView;
    @BindView(R.id.tv_access_key_list_description_unlock_success)
    public TextView descriptionUnlockSuccessView;
    @BindView(R.id.ib_access_key_list_face_id)
    public ImageButton faceIdButton;
    @BindView(R.id.ib_access_key_list_qr_code)
    public ImageButton qrCodeButton;
    @BindView(R.id.tv_access_key_list_access_area_title)
    public TextView accessAreaTitleView;
    @BindView(R.id.lo_access_key_list_access_area)
    public LinearLayout accessAreaLayout;

    /**
     * Shared mobile access instance. This screen adds and removes itself as a listener and toggles
     * scanning on it, so those calls must stay paired across onCreate and onDestroy.
     */
    @NonNull
    public final MobileAccess mobileAccess = MobileAccessProvider.getInstance();

    public AccessKeyListPresenter presenter;

    public Context context;
    public LoadingController loadingController;
    public AnimationDrawable unlockBgAnimation;
    public AnimationDrawable unlockSuccessIconAnimation;
    /**
     * Key data read from the access_key_infos extra and handed to the presenter in init. It is
     * null if the extra is absent.
     */
    public ArrayList<AccessKeyInfo> accessKeyInfos;
    public LinearLayout.LayoutParams accessAreaTitleLayoutParams;
    public AccessKeyListNavigator navigator;
    public ActionBarController actionBarController;
    /**
     * True until the first window focus change, so the check in onWindowFocusChanged skips that
     * first change.
     */
    public boolean isFirstFocus = true;
    public int keyType; //1=M,2=K,3=MK

    /**
     * Assigned at the end of init. playUnlockSuccess uses it, so that method must not run before
     * init.
     */
    public Vibrator vibrator;

    @OnClick(R.id.ib_access_key_list_face_id)
    public void clickFaceId() {
        presenter.openFaceId();
    }

    @OnClick(R.id.ib_access_key_list_qr_code)
    public void clickQrCode() {
        FATracker.logEvent("Key", "Key", "Click", "Atelier KR - QR Code", null, null);
        // The loading overlay is shown before the request. This class hides it only through the
        // hideLoading callback.
        showLoading();
        presenter.loadQrCode();
    }

    /**
     * Runs after a granted access. It sends the access log through the presenter, records an
     * analytics event for keyType 1 to 3 (any other value logs nothing), vibrates for 250 ms and
     * crossfades from the unlock visuals to the success visuals over 500 ms. At 1500 ms after the
     * start, the reverse fade plays. When that fade ends, the activity registers again as
     * automatic access listener, so a new unlock can only be shown about 2000 ms after the
     * previous one.
     */
    public final void playUnlockSuccess() {
        presenter.sendAccessLog();
        switch (keyType) {
            case 1:
                FATracker.logEvent("Key", "Key", "Click", "K11MUSEA - Use key Success", null, null);
                break;
            case 2:
                FATracker.logEvent("Key", "Key", "Click", "Atelier KR - Use key Success", null, null);
                break;
            case 3:
                FATracker.logEvent("Key", "Key", "Click", "Atelier KR&K11MUSEA - Use key Success", null, null);
                break;
        }
        vibrator.vibrate(250);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(unlockBgView, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(unlockIconView, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(unlockSuccessBgView, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(unlockSuccessIconView, View.ALPHA, 0, 1),
                ObjectAnimator.ofFloat(descriptionUnlockView, View.ALPHA, 1, 0),
                ObjectAnimator.ofFloat(descriptionUnlockSuccessView, View.ALPHA, 0, 1));
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

        // Stopping first makes start replay the frame animation from the beginning. start does
        // nothing on an AnimationDrawable that is already running.
        if (unlockSuccessIconAnimation != null) {
            unlockSuccessIconAnimation.stop();
            unlockSuccessIconAnimation.start();
        }

        // The timer is observed on the main thread because onNext changes views.
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long value) {
                super.onNext(value);

                // The same animator set is reused to play the reverse animation
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(unlockBgView, View.ALPHA, 0, 1),
                        ObjectAnimator.ofFloat(unlockIconView, View.ALPHA, 0, 1),
                        ObjectAnimator.ofFloat(unlockSuccessBgView, View.ALPHA, 1, 0),
                        ObjectAnimator.ofFloat(unlockSuccessIconView, View.ALPHA, 1, 0),
                        ObjectAnimator.ofFloat(descriptionUnlockView, View.ALPHA, 0, 1),
                        ObjectAnimator.ofFloat(descriptionUnlockSuccessView, View.ALPHA, 1, 0));
                animatorSet.setDuration(500);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();

                // The listener is attached to the set whose reverse run was just started, so its
                // end callback marks the close of the success sequence.
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        mobileAccess.addAutomaticAccessListener(AccessKeyListActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * Must run after ButterKnife.bind and after accessKeyInfos is read, because it uses the bound
     * views and passes the list to the presenter. Every method that uses presenter, navigator,
     * actionBarController or loadingController depends on it having run.
     */
    public final void init() {
        navigator = new AccessKeyListNavigator(context);

        // The model receives this activity as its view, so presenter results arrive through the
        // view callbacks in this class.
        AccessKeyListModel model = new AccessKeyListModel();
        model.attachView(this);
        presenter = new AccessKeyListPresenter(disposableManager, model, accessKeyInfos);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.close, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // The starting state shows only the unlock visuals. The success visuals and text start
        // fully transparent, and both action buttons stay hidden until setFaceId and setQrCode
        // decide. The top margin set after the texts always moves the animation up by the gap
        // between half the screen width and 251 dp. For example, a 1080 px wide screen where
        // dpToPx(251) is 753 gives abs(540 − 753) = 213, so the top margin is −213 px.
        rootView.setVisibility(View.VISIBLE);
        unlockAnimationView.setAlpha(1f);
        unlockSuccessBgView.setAlpha(0f);
        unlockSuccessIconView.setAlpha(0f);
        descriptionUnlockView.setAlpha(1f);
        descriptionUnlockSuccessView.setAlpha(0f);
        faceIdButton.setVisibility(View.GONE);
        qrCodeButton.setVisibility(View.GONE);
        titleView.setText(ResUtil.getString("my_access_key_lbl_title"));
        descriptionUnlockView.setText(ResUtil.getString("my_access_key_single_lbl_status_idle"));
        descriptionUnlockSuccessView.setText(ResUtil.getString("my_access_key_single_lbl_status_unlock_success"));
        ((FrameLayout.LayoutParams) unlockAnimationView.getLayoutParams()).topMargin = -Math.abs((LayoutUtil.getScreenWidth(context) / 2) - LayoutUtil.dpToPx(251));

        // Both drawables are read from their image views. Only the background loop starts now; the
        // success icon waits for playUnlockSuccess. Either drawable is null if its view has no
        // drawable, which the null checks allow for.
        unlockBgAnimation = ((AnimationDrawable) unlockBgView.getDrawable());
        if (unlockBgAnimation != null) {
            unlockBgAnimation.start();
        }
        unlockSuccessIconAnimation = (AnimationDrawable) unlockSuccessIconView.getDrawable();

        qrCodeButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.qrcode, Color.WHITE));

        accessAreaTitleView.setVisibility(View.GONE);
        accessAreaTitleView.setText(ResUtil.getString("my_access_key_lbl_access_area"));
        accessAreaTitleLayoutParams = (LinearLayout.LayoutParams) accessAreaTitleView.getLayoutParams();
        // The access area title starts hidden. onGetAccessKeyInfos shows it only for a non-empty
        // list.
        accessAreaTitleLayoutParams.topMargin = LayoutUtil.dpToPx(248);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    public void openCheckStatePage() {
        navigator.openCheckStatePage();
    }

    @Override
    public void openFaceIdUnlockInfoPage() {
        navigator.openUnlockInfoPage("app_access_key_face_unlock_instruction");
    }

    @Override
    public void registerFaceId(String code, int uploadedImageCount) {
        navigator.openFaceIdRegistration(code, uploadedImageCount);
    }

    @Override
    public void onGetAccessKeyQrCode(String qrCodeFilePath) {
        navigator.openQrCodeDialog(qrCodeFilePath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.access_key_list);
        context = this;
        ButterKnife.bind(this);

        // The list must be read before init, which hands it to the presenter.
        accessKeyInfos = (ArrayList<AccessKeyInfo>) getIntent().getSerializableExtra("access_key_infos");
        init();

        // Listening and scanning start before the first load and are undone in onDestroy.
        mobileAccess.addAutomaticAccessListener(this);
        mobileAccess.setScanning(true);

        presenter.loadAccessKeyInfos();

        IntentFilter filter = new IntentFilter();
        filter.addAction("upload_access_key_face_id_success_filter");
        filter.addAction("access_key_face_id_registration_success_filter");
        filter.addAction("cancel_unlock_access_key_filter");
        filter.addAction("select_mall_from_access_key_unlock_info_mall_selection_filter");
        // Registered as not exported, so broadcasts from other apps do not reach the receiver. It
        // is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();

        // When the app has left the foreground, this screen closes itself on stop.
        if (!MySharedPreferences.isAppInForeground()) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        new LoggerManager().sendLog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Listener removal and the scanning stop come before unregistering, so they still happen
        // if unregistering throws. Any such exception is printed and ignored.
        mobileAccess.removeAutomaticAccessListener(this);
        mobileAccess.setScanning(false);
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is acted on only while the screen is at least started. In any other state the call,
        // including the close transition, is ignored.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed();

            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        }
    }

    @Override
    public void onAccessCompleted(@NonNull Reader reader, @Nullable AccessResult accessResult, @Nullable ReaderConnectionError readerConnectionError) {
        // Only a result that has no connection error, is non-null and grants access counts. The
        // listener is removed first, so further results are ignored until playUnlockSuccess adds
        // it back.
        if (readerConnectionError == null && accessResult != null && accessResult.isAccessGranted()) {
            mobileAccess.removeAutomaticAccessListener(this);
            playUnlockSuccess();
        }
    }

    @Override
    public void onAccessStarted(@NonNull Reader reader) {

    }

    @Override
    public void onReturnToReaderRequired(Reader reader) {

    }

    @Override
    public void onReturnedToReader(Reader reader) {

    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with no action are ignored. Each known action is matched exactly, and
            // unknown actions do nothing.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("upload_access_key_face_id_success_filter")) {
                    presenter.onFaceIdImageUploaded();
                } else if (intent.getAction().equals("access_key_face_id_registration_success_filter")) {
                    // After registration succeeds, the face button is shown and enabled. Its
                    // margin follows whether the QR button is currently visible.
                    setFaceId(true, true, true, qrCodeButton.getVisibility() == View.VISIBLE);
                } else if (intent.getAction().equals("cancel_unlock_access_key_filter")) {
                    onBackPressed();
                } else if (intent.getAction().equals("select_mall_from_access_key_unlock_info_mall_selection_filter")) {
                    String selectedMallCode = intent.getStringExtra("mall_code");
                    // The constant is on the left, so a missing mall_code extra (null) falls
                    // through to the kr info page instead of throwing.
                    if ("HK02".equals(selectedMallCode)) {
                        navigator.openUnlockInfoPage("app_access_key_info_musea");
                    } else {
                        navigator.openUnlockInfoPage("app_access_key_info_kr");
                    }
                }
            }
        }
    };

    @Override
    public void setViews(int keyType) {
        switch (keyType) {
            case 1:
                FATracker.logEvent("Key", "Key", "Click", "K11MUSEA - My Digital Key", null, null);
                break;
            case 2:
                FATracker.logEvent("Key", "Key", "Click", "Atelier KR - My Digital Key", null, null);
                break;
            case 3:
                FATracker.logEvent("Key", "Key", "Click", "Atelier KR&K11MUSEA - My Digital Key", null, null);
                break;
        }

        this.keyType = keyType;
        actionBarController.setRightImageButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.info, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This switch reads the method parameter captured when the listener was created,
                // not the field.
                switch (keyType) {
                    case 1:
                        navigator.openUnlockInfoPage("app_access_key_info_musea");
                        break;
                    case 2:
                        navigator.openUnlockInfoPage("app_access_key_info_kr");
                        break;
                    case 3:
                        MallSelectionDialog mallSelectionDialog = new MallSelectionDialog();
                        mallSelectionDialog.show(getSupportFragmentManager(), "mall_list");
                        break;
                }
            }
        });
    }

    @Override
    public void setFaceId(boolean localFaceId, boolean serverFaceId, boolean openedSession, boolean showQrCodeView) {
        if (localFaceId) {
            faceIdButton.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams faceIdLayoutParams = (FrameLayout.LayoutParams) faceIdButton.getLayoutParams();
            if (showQrCodeView) {
                faceIdLayoutParams.rightMargin = LayoutUtil.dpToPx(96);
            } else {
                faceIdLayoutParams.rightMargin = LayoutUtil.dpToPx(48);
            }
        } else {
            faceIdButton.setVisibility(View.GONE);
        }

        if (serverFaceId) {
            faceIdButton.setAlpha(1f);
            faceIdButton.setEnabled(true);
        } else {
            faceIdButton.setAlpha(0.2f);
            faceIdButton.setEnabled(false);
        }
    }

    @Override
    public void setQrCode(boolean showQrCodeView, boolean enableQrScan) {
        if (showQrCodeView) {
            qrCodeButton.setVisibility(View.VISIBLE);
        } else {
            qrCodeButton.setVisibility(View.GONE);
        }

        if (enableQrScan) {
            qrCodeButton.setAlpha(1f);
            qrCodeButton.setEnabled(true);
        } else {
            qrCodeButton.setAlpha(0.2f);
            qrCodeButton.setEnabled(false);
        }
    }

    @Override
    public void onGetAccessKeyInfos(ArrayList<AccessKeyAreaItem> items) {
        presenter.checkBluetoothAndLocation();

        if (items.size() == 0) {
            sendBroadcast(new Intent("access_key_cleared_filter"));
        } else {
            accessAreaTitleView.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps repeated loads from stacking duplicate rows.
        accessAreaLayout.removeAllViews();
        for (AccessKeyAreaItem accessKeyInfo : items) {
            // Inflated with the container as parent so it gets the right layout params, but not
            // attached; it is added explicitly at the end of the loop.
            View accessKeyInfoItemView = LayoutInflater.from(context).inflate(R.layout.access_key_list_item, accessAreaLayout, false);

            View accessSiteView = accessKeyInfoItemView.findViewById(R.id.lo_access_key_list_item_access_site);
            TextView accessSiteTitleView = (TextView) accessKeyInfoItemView.findViewById(R.id.tv_access_key_list_item_access_site);
            // The site row appears only when isShowSite() is true.
            if (accessKeyInfo.isShowSite()) {
                accessSiteView.setVisibility(View.VISIBLE);

                String accessSiteTitle = accessKeyInfo.getSite();
                accessSiteTitleView.setText(accessSiteTitle);
            } else {
                accessSiteView.setVisibility(View.GONE);
            }

            String accessAreaTitle = accessKeyInfo.getArea();
            ((TextView) accessKeyInfoItemView.findViewById(R.id.tv_access_key_list_item_access_area)).setText(accessAreaTitle);

            accessAreaLayout.addView(accessKeyInfoItemView);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The first focus change after creation is skipped. Later focus gains, for example after a
        // dialog closes or another screen returns, call presenter.checkBluetoothAndLocation(). The flag clears on the
        // first change, whether it is a gain or a loss.
        if (!isFirstFocus && hasFocus) {
            presenter.checkBluetoothAndLocation();
        }
        isFirstFocus = false;

        super.onWindowFocusChanged(hasFocus);
    }
}
