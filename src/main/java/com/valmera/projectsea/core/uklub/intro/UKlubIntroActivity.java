/*
 * Shows the membership introduction screen with one action button. The button and a broadcast on
 * open_uklub_register_filter both call presenter.handleAction(). The presenter reaches this
 * activity through the output port set up in init(), and the view methods here turn its decisions
 * into a guest reminder or navigation. The guest reminder's answer comes back in
 * onActivityResult() and opens login or registration.
 */
package com.valmera.projectsea.core.uklub.intro;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.UKlubIntroPresenter;
import com.bramerel.positioning.positioning.UKlubIntroOutputPort;
import com.bramerel.positioning.positioning.UKlubIntroNavigator;
import com.bramerel.positioning.positioning.UKlubIntroView;

public class UKlubIntroActivity extends BaseAppCompatActivity implements UKlubIntroView {

    /**
     * Set to this in onCreate() before init(), which hands it to the navigator.
     */
    public Context hostContext;

    @BindView(R.id.tv_uklub_intro_desc)
    public TextView descView;
    @BindView(R.id.btn_uklub_intro_action)
    public Button actionButton;

    /**
     * Created in init(); both clickAction() and the broadcast receiver depend on it.
     */
    public UKlubIntroPresenter presenter;
    public UKlubIntroNavigator navigator;

    @OnClick(R.id.btn_uklub_intro_action)
    public void clickAction() {
        // Logs the click before handing the decision to the presenter.
        FATracker.logEvent("Membership", "Uklub Membership", "Click", "Start");

        presenter.handleAction();
    }

    /**
     * Needs setContentView() and ButterKnife.bind() first, since it finds the action bar and
     * writes to descView and actionButton. The output port gets this view before the presenter is
     * built around it.
     */
    public final void init() {
        navigator = new UKlubIntroNavigator(hostContext);

        UKlubIntroOutputPort outputPort = new UKlubIntroOutputPort();
        outputPort.setView(this);

        presenter = new UKlubIntroPresenter(disposableManager, outputPort);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The back arrow is tinted black and calls onBackPressed(), so it gets the same slide-out
        // transition as the system back key.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.BLACK), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // Only the left button stays visible on the action bar.
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // Labels come from ResUtil string keys rather than from layout text.
        descView.setText(ResUtil.getString("u_klub_introduction_lbl_introduction"));
        actionButton.setText(ResUtil.getString("u_klub_introduction_btn_next"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uklub_intro);

        hostContext = this;

        ButterKnife.bind(this);

        init();

        // Stays registered for the activity's whole life and is removed in onDestroy().
        registerReceiver(registerReceiver, new IntentFilter("open_uklub_register_filter"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed() has finished the activity, so the exit uses the
        // slide-right animations.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Answer to the guest reminder: RESULT_OK opens registration, and every other code,
        // including a cancel, opens login. Both paths pass the same login-source key.
        if (requestCode == Constants.REMINDER_UKLUB_INTRO_GUEST) {
            if (resultCode == Activity.RESULT_OK) {
                FATracker.logEvent("Membership", "Uklub", "Click","Register");

                navigator.openLoginOrRegisterPage("login_source_from_uklub_intro_to_uklub_register", Constants.LOGIN_METHOD.REGISTER);
            } else {
                FATracker.logEvent("Membership", "Uklub", "Click", "Sign In");

                navigator.openLoginOrRegisterPage("login_source_from_uklub_intro_to_uklub_register", Constants.LOGIN_METHOD.LOGIN);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The catch absorbs the exception unregisterReceiver() throws if the receiver is not
        // registered.
        try{
            unregisterReceiver(registerReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showReminderToLogin() {
        // The request code ties this dialog to the matching branch in onActivityResult().
        AppFlowController.openReminderDialog(hostContext, Constants.REMINDER_UKLUB_INTRO_GUEST, ResUtil.getString("u_klub_introduction_guest_reminder_lbl_title"), ResUtil.getString("u_klub_introduction_guest_reminder_lbl_message"), ResUtil.getString("u_klub_introduction_guest_reminder_btn_register"), ResUtil.getString("u_klub_introduction_guest_reminder_btn_login"));
    }

    @Override
    public void openUKlubMembershipPage() {
        navigator.openUKlubMembershipPage();
    }

    @Override
    public void openUKlubRegisterPage() {
        navigator.openUKlubRegisterPage();
    }

    public BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ((intent != null) && (intent.getAction() != null)) {
                if (intent.getAction().equals("open_uklub_register_filter")) {
                    // Handler() uses the current thread's looper. Receivers registered this way
                    // run on the main thread, so handleAction() runs there 150 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            presenter.handleAction();
                        }
                    }, 150L);
                }
            }
        }
    };
}
