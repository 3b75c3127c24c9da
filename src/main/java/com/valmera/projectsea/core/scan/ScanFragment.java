/*
 * Shows the scan bottom sheet, with its dimmed backdrop and three actions, and acts as the view of
 * a presenter that the interactor is given. onCreateView inflates and binds the layout and
 * registers a receiver for six in-app actions. onViewCreated then builds the router, presenter,
 * interactor and loading controller before the entry animation runs, and every handler relies on
 * that order. Taps and broadcasts become interactor or router calls, while results arrive through
 * the view callbacks as dialogs, loading changes and page navigation. The receiver is unregistered
 * in onDestroyView and the disposable manager disposed in onDestroy.
 */
package com.valmera.projectsea.core.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.scan.spending.mall.MallSelectionDialog;
import com.bramerel.positioning.positioning.ScanSheetInteractor;
import com.bramerel.positioning.positioning.ScanSheetPresenter;
import com.bramerel.positioning.positioning.ScanSheetRouter;
import com.bramerel.positioning.positioning.ScanSheetView;

public class ScanFragment extends Fragment implements ScanSheetView {

    /**
     * The six annotated view fields are assigned when ButterKnife.bind runs in onCreateView and
     * set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.v_scan_bg)
    public View backgroundView;

    @BindView(R.id.lo_scan_bottom_sheet)
    public View bottomSheetView;

    @BindView(R.id.iv_scan_redeem_free_parking_icon)
    public ImageView redeemFreeParkingIconView;

    @BindView(R.id.tv_scan_redeem_free_parking)
    public TextView redeemFreeParkingTextView;

    @BindView(R.id.tv_scan_register_spending)
    public TextView registerSpendingTextView;

    @BindView(R.id.tv_scan_qr_code)
    public TextView scanQrCodeTextView;

    /**
     * Inflated in onCreateView and cleared in onDestroyView; initViews looks up the loading layout
     * inside it, so it must not run after the view is destroyed.
     */
    public View rootView;
    public MainActivity activity;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views and click listeners.
     */
    public Unbinder unbinder;
    public IntentFilter intentFilter;
    /**
     * Created in initViews and handed to the interactor. The null check in onDestroy covers a
     * fragment whose view was never created.
     */
    public DisposableManager disposableManager;
    /**
     * Router, interactor and loading controller are created in initViews, which runs in
     * onViewCreated after the receiver is already registered; every handler that uses them needs
     * initViews to have run.
     */
    public ScanSheetRouter scanRouter;
    public ScanSheetInteractor spendingInteractor;
    public LoadingController loadingController;
    // Set by the receiver while not resumed; the mall selection dialog is shown on the next resume
    public boolean pendingMallSelection = false;

    /**
     * A disabled view no longer performs clicks, so further taps on the backdrop do nothing; only
     * the end of playEnterAnimation enables it again.
     */
    @OnClick(R.id.v_scan_bg)
    public void clickBackground() {
        backgroundView.setEnabled(false);
    }

    @OnClick(R.id.lo_scan_redeem_free_parking)
    public void clickRedeemFreeParking() {
        spendingInteractor.redeemFreeParking();
    }

    /**
     * Logs the analytics event, then leaves the next step to the interactor.
     */
    @OnClick(R.id.lo_scan_register_spending)
    public void clickRegisterSpending() {
        FATracker.logEvent("Navigation", "Navigation", "Click", "Scan - Register Spending", null, null);
        spendingInteractor.registerSpending();
    }

    @OnClick(R.id.lo_scan_qr_code)
    public void clickScanQrCode() {
        FATracker.logEvent("Navigation", "Navigation", "Click", "Scan - QR code", null, null);
        scanRouter.openScanQrCode();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * Answers the three-action guest reminder opened by showLoginReminder with the same request
     * code. A missing primary_action extra counts as true and opens registration, while false
     * opens login. A result other than RESULT_OK, or null data, does nothing. Both routes pass the
     * interactor's login source along.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REMINDER_SCAN_SPENDING_GUEST) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getBooleanExtra("primary_action", true)) {
                    scanRouter.openRegister(spendingInteractor.getLoginSource());
                } else {
                    scanRouter.openLogin(spendingInteractor.getLoginSource());
                }
            }
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        activity.handleAppUpdate(activity, appUpdate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The host is cast to MainActivity, so hosting this fragment in any other activity fails
        // here with a ClassCastException.
        activity = (MainActivity) getActivity();
        rootView = inflater.inflate(R.layout.scan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        intentFilter = new IntentFilter();
        intentFilter.addAction("open_redeem_free_parking_page_from_scan_filter");
        intentFilter.addAction("open_register_spending_page_filter");
        intentFilter.addAction("open_scan_spending_mall_selection_from_scan_filter");
        intentFilter.addAction("select_mall_from_scan_spending_mall_selection_from_scan_filter");
        intentFilter.addAction("scan_qr_code_success_filter");
        intentFilter.addAction("bind_fnbs_web_ticket_from_scan_filter");
        // Registered on the activity and not exported, so only broadcasts from the system or this
        // app reach it. It is delivered on the main thread because no handler is given, and the
        // matching unregister is in onDestroyView.
        ContextCompat.registerReceiver(activity, actionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        FATracker.logScreen(activity, "Navigator - Scan");
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (disposableManager != null) {
            disposableManager.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field and detaches the click listeners, so none of those
        // views may be touched after this point.
        unbinder.unbind();
        rootView = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is only printed so destruction carries on.
        try {
            activity.unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four known ticket-binding codes get their message replaced with a localized string
     * before going to the activity's basic error handling. Any other code except PER001 keeps its
     * own message.
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        switch (error.getCode()) {
            case "FNBS002":
                error.setMessage(ResUtil.getString("fnbs_bind_ticket_lbl_ticket_not_found"));
                activity.handleBasicError(activity, error);
                break;
            case "FNBS005":
                error.setMessage(ResUtil.getString("fnbs_bind_ticket_lbl_ticket_already_bound_to_another_user"));
                activity.handleBasicError(activity, error);
                break;
            case "FNBS006":
                error.setMessage(ResUtil.getString("fnbs_bind_ticket_lbl_invalid_ticket"));
                activity.handleBasicError(activity, error);
                break;
            case "TIC002":
                error.setMessage(ResUtil.getString("fnbs_bind_ticket_lbl_user_already_got_remote_ticket"));
                activity.handleBasicError(activity, error);
                break;
            case "PER001":
                // PER001 shows no error dialog and only passes this source string to
                // scanRouter.openLogin.
                scanRouter.openLogin("login_source_from_scan_to_bind_fnbs_web_ticket");
                break;
            default:
                activity.handleBasicError(activity, error);
                break;
        }
    }

    @Override
    public void onGetMemberActivity(String type, String code, String pageCode) {
        AppFlowController.openPage(activity, type, code, pageCode);
    }

    @Override
    public void onPerformQrCodeLogin() {
        AppFlowController.openReminderDialog(activity,
                Constants.REMINDER_QR_CODE_LOGIN_SUCCESS,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("scan_qr_code_login_success_reminder_lbl_message"),
                ResUtil.getString("common_ok"),
                null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before showing, so one deferred request produces one dialog even if
        // the fragment resumes again. The arguments match those the receiver uses when already
        // resumed, marking the scan sheet as the source.
        if (pendingMallSelection) {
            pendingMallSelection = false;
            MallSelectionDialog dialog = new MallSelectionDialog();
            Bundle bundle = new Bundle();
            bundle.putString("register_spending_source", "register_spending_source_scan");
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "mall_list");
        }
    }

    /**
     * Runs after onCreateView has bound the views, so initViews can use them and the animation
     * starts from the bound sheet and backdrop.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        playEnterAnimation();
    }

    @Override
    public void onBindFnbsWebTicket() {
    }

    @Override
    public void openInvalidQrCodeReminder() {
        AppFlowController.openReminderDialog(activity,
                1000,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("scan_qr_code_invalid_code_reminder_lbl_message"),
                ResUtil.getString("common_ok"),
                null);
    }

    @Override
    public void openLoginBasePage(String source) {
        scanRouter.openLogin(source);
    }

    @Override
    public void openRegisterAtelierPage(String source) {
        // The source is passed as openPage's first value, with no code or page code.
        AppFlowController.openPage(activity, source, null, null);
    }

    @Override
    public void openScanSpendingInfoPageToRedeemFreeParking(Constants.SCAN_SPENDING_TYPE type) {
        scanRouter.openScanSpendingInfo(type);
    }

    @Override
    public void openScanSpendingInfoPageToRegisterSpending() {
        scanRouter.openScanSpendingInfoToRegisterSpending();
    }

    @Override
    public void openWebViewPage(String url, String title) {
        AppFlowController.openPage(activity, url, title, null);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void showLoginReminder() {
        // This fragment and REMINDER_SCAN_SPENDING_GUEST are passed so the chosen action can be
        // matched in onActivityResult, which checks that code.
        AppFlowController.openReminderWithThreeActionsDialog(activity,
                this,
                Constants.REMINDER_SCAN_SPENDING_GUEST,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("register_spending_guest_reminder_lbl_description"),
                ResUtil.getString("register_spending_guest_reminder_btn_register"),
                ResUtil.getString("register_spending_guest_reminder_btn_login"),
                ResUtil.getString("common_cancel"));
    }

    /**
     * Reverse of playEnterAnimation: over 150 ms the backdrop fades from 1 to 0 alpha while the
     * sheet drops by 180 dp, converted to pixels by LayoutUtil. It neither changes the backdrop's
     * enabled state nor removes the fragment.
     */
    public void slideDown() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgFadeAnimator = ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 1F, 0F);
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomSheetView, View.TRANSLATION_Y, 0, LayoutUtil.dpToPx(180F));
        animatorSet.playTogether(bgFadeAnimator, slideAnimator);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Dispatches on an exact, case-sensitive match of the action string. An intent that is null,
     * or whose action ObjectUtil.isNull rejects, is ignored, and an action outside the six
     * registered ones falls through every branch.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("open_redeem_free_parking_page_from_scan_filter")) {
                    // Reuses the click handler, so this broadcast behaves exactly like tapping the
                    // free-parking row.
                    clickRedeemFreeParking();
                } else if (intent.getAction().equals("open_register_spending_page_filter")) {
                    // Goes to the router through the view method, so neither the interactor nor
                    // the analytics event that a tap on register spending triggers is involved.
                    openScanSpendingInfoPageToRegisterSpending();
                } else if (intent.getAction().equals("open_scan_spending_mall_selection_from_scan_filter")) {
                    // While resumed no later onResume comes to show it, so the dialog is shown at
                    // once. Otherwise only the flag is set, and the dialog is shown from onResume.
                    if (isResumed()) {
                        MallSelectionDialog dialog = new MallSelectionDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("register_spending_source", "register_spending_source_scan");
                        dialog.setArguments(bundle);
                        dialog.show(activity.getSupportFragmentManager(), "mall_list");
                    } else {
                        pendingMallSelection = true;
                    }
                } else if (intent.getAction().equals("select_mall_from_scan_spending_mall_selection_from_scan_filter")) {
                    // The second router path is taken on the first open, or whenever "not show
                    // again" is unset.
                    if (!MySharedPreferences.isFirstOpenScanSpendingTutorial() && MySharedPreferences.isScanSpendingTutorialNotShowAgain()) {
                        // The mall_code extra is forwarded as is; getStringExtra gives null when
                        // it is absent.
                        scanRouter.openScanSpending(intent.getStringExtra("mall_code"));
                    } else {
                        scanRouter.openScanSpendingTutorial(intent.getStringExtra("mall_code"));
                    }
                } else if (intent.getAction().equals("scan_qr_code_success_filter")) {
                    // Loading is shown before the interactor call. Dismissing it is left to
                    // hideLoading.
                    showLoading();
                    // The type extra is cast back to the enum; a missing extra gives null, which
                    // the cast lets through to the interactor.
                    spendingInteractor.handleQrCode((Constants.SCAN_QR_CODE_TYPE) intent.getSerializableExtra("type"), intent.getStringExtra("data"));
                } else if (intent.getAction().equals("bind_fnbs_web_ticket_from_scan_filter")) {
                    showLoading();
                    // No ticket data comes with this broadcast; the interactor is asked to bind
                    // whatever ticket data it currently holds.
                    spendingInteractor.bindFnbsWebTicket(spendingInteractor.getFnbsWebTicketData());
                }
            }
        }
    };

    /**
     * The presenter gets this fragment as its view before the interactor receives the presenter,
     * which is how the interactor's results reach the view callbacks here. The loading controller
     * wraps the lo_loading view found inside rootView. The backdrop starts disabled until the
     * entry animation finishes.
     */
    public final void initViews() {
        disposableManager = new DisposableManager();
        scanRouter = new ScanSheetRouter(activity);
        ScanSheetPresenter spendingPresenter = new ScanSheetPresenter();
        spendingPresenter.setView(this);
        spendingInteractor = new ScanSheetInteractor(disposableManager, spendingPresenter);
        loadingController = new LoadingController(rootView.findViewById(R.id.lo_loading));

        redeemFreeParkingIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.parking, ResUtil.getColor(R.color.gold)));
        redeemFreeParkingTextView.setText(ResUtil.getString("scan_btn_redeem_free_parking"));
        registerSpendingTextView.setText(ResUtil.getString("scan_btn_register_spending"));
        scanQrCodeTextView.setText(ResUtil.getString("scan_btn_scan_qr_code"));
        backgroundView.setEnabled(false);
    }

    /**
     * Linear, 150 ms: the backdrop fades from 0 to 1 alpha while the sheet rises from 180 dp below
     * into its resting place.
     */
    public final void playEnterAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgFadeAnimator = ObjectAnimator.ofFloat(backgroundView, View.ALPHA, 0F, 1F);
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomSheetView, View.TRANSLATION_Y, LayoutUtil.dpToPx(180F), 0);
        animatorSet.playTogether(bgFadeAnimator, slideAnimator);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Adding the listener after start still works, because with a 150 ms duration the end
        // callback fires later on the main thread. The null check covers the views having been
        // unbound by onDestroyView before the animation ends.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (backgroundView != null) {
                    backgroundView.setEnabled(true);
                }
            }
        });
    }
}
