/*
 * Runs the launch screen. It first decides whether a push-notification or deep-link launch can go
 * straight to its target page, and closes any instance that is not the task root. Otherwise it
 * resets session flags and starts the startup chain with AppPatchManager.checkVersion(). Progress
 * then arrives two ways: broadcasts on two asset actions drive splashInteractor, and the presenter
 * created in init() calls back the OneAppSplashView methods here. A forced update shows a dialog
 * whose answer is handled in onActivityResult(), while an optional update only sets a flag that is
 * passed to the home router when home data arrives.
 */
package com.valmera.projectsea.core.splashscreen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.AppPatch;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashPresenter;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashView;
import com.bramerel.positioning.positioning.SplashInteractor;
import com.bramerel.positioning.positioning.SplashRouter;

import java.util.ArrayList;

public class SplashActivity extends BaseAppCompatActivity implements OneAppSplashView {

    /**
     * Set to this in onCreate() and cast back to Activity wherever an Activity is needed, so it
     * must not be read before onCreate() runs.
     */
    public Context hostContext;

    /**
     * Hidden in init() and on each retry, and shown again only by onFail(), so the user can
     * restart the chain after an error.
     */
    @BindView(R.id.btn_splash_screen_retry)
    public Button retryButton;

    /**
     * Built in init(). The asset receiver calls loadSystem() or loadHome() on it, and the receiver
     * is registered after init(), so this is set before any broadcast reaches it.
     */
    public SplashInteractor splashInteractor;
    public SplashRouter homeRouter;

    public LoadingController loadingController;

    /**
     * Set by onAppUpdate(OPTIONAL) and passed to openMain() in onGetHome(). It only affects the
     * route if the optional-update callback arrives before the home data does.
     */
    public boolean optionalUpdatePending = false;

    @OnClick(R.id.btn_splash_screen_retry)
    public void clickRetry() {
        // Restarts from the version check, the first step of the chain, rather than from the step
        // that failed; the button stays hidden until another onFail().
        retryButton.setVisibility(View.GONE);
        showLoading();
        AppPatchManager.getInstance().checkVersion();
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
     * Must run after setContentView() and ButterKnife.bind(), since it looks up lo_loading and
     * touches retryButton. The presenter gets this activity as its view before the interactor
     * receives the presenter, so callbacks can reach the view from the first request.
     */
    public final void init() {
        OneAppSplashPresenter presenter = new OneAppSplashPresenter();
        presenter.setView(this);

        splashInteractor = new SplashInteractor(disposableManager, presenter);

        homeRouter = new SplashRouter(hostContext);

        View layout = findViewById(R.id.lo_loading);
        // Removes the loading overlay's own background before the controller takes it over.
        layout.setBackground(null);
        loadingController = new LoadingController(layout);

        // The singleton receives this activity's disposableManager before checkVersion() is first
        // called at the end of onCreate().
        AppPatchManager.getInstance().setDisposableManager(disposableManager);

        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        hostContext = this;

        ButterKnife.bind(this);

        // Push branch: taken when the intent carries FLAG_ACTIVITY_REORDER_TO_FRONT or the
        // foreground-push extra. For example, an intent with flags 0 but the extra set to true
        // still enters here.
        if ((getIntent() != null) && (((getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
                || getIntent().getBooleanExtra("open_push_notification_when_app_in_foreground", false))) {
            // When the app is already marked initialized, the stored push target is logged and
            // opened directly, and this instance closes with a fade. Otherwise the push is
            // recorded in GlobalData and normal startup continues below.
            if (MySharedPreferences.isAppInitialized()) {
                FATracker.logEvent("App_Push", "App Push", "Click", FATracker.getDestinationCategory(MySharedPreferences.getPushNotificationDestinationId()) + " - " + MySharedPreferences.getPushNotificationDataId() + " - " + MySharedPreferences.getPushNotificationTitle(), null, null);

                AppFlowController.openPage((Activity) hostContext, MySharedPreferences.getPushNotificationDestinationId(), MySharedPreferences.getPushNotificationDataId(), MySharedPreferences.getPushNotificationMallCode());

                finish();

                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                return;
            } else {
                GlobalData.pushNotificationReceived = true;
            }
        } else if (getIntent() != null && getIntent().getExtras() != null
                && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            // Deep-link branch: reached only when the push test failed and the intent has extras
            // and FLAG_ACTIVITY_NEW_TASK. Without from_deep_link nothing happens here and startup
            // continues.
            if (getIntent().getBooleanExtra("from_deep_link", false)) {
                // Same shape as the push branch, but using the stored deep-link destination, data
                // id and mall code.
                if (MySharedPreferences.isAppInitialized()) {
                    AppFlowController.openPage((Activity) hostContext, MySharedPreferences.getDeepLinkDestinationId(), MySharedPreferences.getDeepLinkDataId(), MySharedPreferences.getDeepLinkMallCode());

                    finish();

                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    return;
                } else {
                    GlobalData.deepLinkClicked = true;
                }
            }
        }

        //only the task root goes on; any other instance closes
        if (!isTaskRoot()) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }

        // Marked initialized only after the redirect and task-root checks, so the push and
        // deep-link shortcuts above apply only once a root instance has got this far.
        MySharedPreferences.setAppInitialized(true);
        // Resets per-session state, so each new launch starts with these session flags cleared.
        GlobalData.appOptionalUpdateAlreadyShown = false;
        MySharedPreferences.setFOOrderTypeStatus(null);
        MySharedPreferences.setAdBannerAlreadyShownInSession(false);

        init();

        showLoading();

        // Registered before checkVersion() starts work, so any clone or download result broadcast
        // afterwards reaches assetReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("clone_asset_filter");
        filter.addAction("download_asset_filter");
        registerReceiver(assetReceiver, filter);

        AppPatchManager.getInstance().checkVersion();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so later getIntent() calls see the newest one; the routing in
        // onCreate() does not run again for it.
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the forced-update dialog's result is handled. RESULT_OK opens the stored update
        // link, or the fixed fallback address when none is stored; RESULT_CANCELED opens the
        // external link. Both close the splash screen, and any other result code leaves it open.
        if (requestCode == Constants.REMINDER_APP_FORCE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                AppFlowController.openExternalBrowser(hostContext, !ObjectUtil.isNull(MySharedPreferences.getAppUpdateLink()) ? MySharedPreferences.getAppUpdateLink() : "https://play.google.com/store/apps/details?id=com.example.membership");

                finish();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                AppFlowController.openExternalBrowser(hostContext, MySharedPreferences.getAppUpdateLinkExternal());

                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver() throws when the receiver was never registered. That happens
        // whenever onCreate() returned early for a redirect or a non-root instance, and the catch
        // covers that case.
        try{
            unregisterReceiver(assetReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onGetSystem(ArrayList<AppPatch> appPatchList) {
        // Hands the received patch list to AppPatchManager to download.
        AppPatchManager.getInstance().downloadAssets(appPatchList);
    }

    @Override
    public void onGetHome(Home home) {
        // The home callback may arrive after the activity was finished or destroyed, so the route
        // opens only while it is still live.
        if (!((Activity) hostContext).isFinishing() && !((Activity) hostContext).isDestroyed()) {
            homeRouter.openMain(home, optionalUpdatePending);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // A forced update shows a reminder whose result comes back through onActivityResult() with
        // REMINDER_APP_FORCE_UPDATE. An optional one only sets the flag, and any other value does
        // nothing.
        if (appUpdate == Constants.APP_UPDATE.FORCE) {
            AppFlowController.openReminderDialog(hostContext, Constants.REMINDER_APP_FORCE_UPDATE, ResUtil.getString("app_update_lbl_reminder_force_update_title"), ResUtil.getString("app_update_lbl_reminder_force_update_message"), ResUtil.getString("app_update_btn_reminder_force_update_open_app_store_android"), ResUtil.getString("app_update_btn_reminder_force_update_open_external_link"));
        } else if (appUpdate == Constants.APP_UPDATE.OPTIONAL) {
            optionalUpdatePending = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Clears the pending-push flag from onCreate() when the user backs out of the splash
        // screen.
        GlobalData.pushNotificationReceived = false;
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Retry is shown for every failure, so clickRetry() can restart the chain.
        retryButton.setVisibility(View.VISIBLE);

        // Errors with this code show the server's message in a plain reminder; all others go to
        // the base class handler.
        if (error.getCode().equals("MAI001")) {
            AppFlowController.openReminderDialog(hostContext, 1000, ResUtil.getString("common_reminder_title"), error.getMessage(), ResUtil.getString("common_ok"), null);
        } else {
            handleBasicError(hostContext, error);
        }
    }

    /**
     * Receives the results of asset cloning and downloading. A successful clone loads system data
     * and a successful download loads home data, while each failure shows a reminder instead. On
     * success the retry label is set now, so it reads correctly if a later failure shows the
     * button.
     */
    public BroadcastReceiver assetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent != null) && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("clone_asset_filter")) {
                    boolean assetSuccess = intent.getBooleanExtra("success", false);

                    if (assetSuccess) {
                        retryButton.setText(ResUtil.getString("app_launch_btn_retry"));

                        splashInteractor.loadSystem();
                    } else {
                        AppFlowController.openReminderDialog(hostContext, 1000, "Reminder", "Something went wrong, please try again later.", "OK", null);
                    }
                } else if (intent.getAction().equals("download_asset_filter")) {
                    boolean assetSuccess = intent.getBooleanExtra("success", false);

                    if (assetSuccess) {
                        retryButton.setText(ResUtil.getString("app_launch_btn_retry"));

                        splashInteractor.loadHome();
                    } else {
                        AppFlowController.openReminderDialog(hostContext, 1000, ResUtil.getString("common_reminder_title"), ResUtil.getString("v3_common_unknown_error"), ResUtil.getString("common_ok"), null);
                    }
                }
            }
        }
    };
}
