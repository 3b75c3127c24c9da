/*
 * Runs the access-key recovery screen. Tapping the recover button shows a loading overlay and asks
 * the presenter to recover keys. onRecoverKeys then registers issued keys and starts a
 * RecoverPoller that re-checks every two seconds for up to fifteen seconds. Results come back
 * through the AccessKeyRecoverView callbacks: a failure opens a reminder with the message, while a
 * success is logged and, after an optional delay read from preferences, opens a success reminder
 * whose result closes the screen. init must run after the views are bound, because it writes text
 * into them and builds the presenter that the click handler and the poller use.
 */
package com.valmera.projectsea.core.accesskey.recover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyRecoverPresenter;
import com.bramerel.positioning.positioning.AccessKeyRecoverModel;
import com.bramerel.positioning.positioning.AccessKeyRecoverView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AccessKeyRecoverActivity extends BaseAppCompatActivity implements AccessKeyRecoverView {
  /**
   * Set in onRecoverKeys; RecoverPollTask measures its time limit from this value.
   */
  public long recoverStartTime;

  public Context context;

  @BindView(R.id.tv_access_key_recover_title)
  public TextView titleView;

  @BindView(R.id.tv_access_key_recover_description)
  public TextView descriptionView;

  @BindView(R.id.btn_access_key_recover)
  public Button recoverButton;

  @OnClick(R.id.btn_access_key_recover)
  public void clickRecover() {
    showLoading();
    presenter.recoverKeys();
  }

  public LoadingController loadingController;

  /**
   * Created in init and null until then, so clickRecover and the poller depend on onCreate having
   * finished.
   */
  public AccessKeyRecoverPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.access_key_recover);

    context = this;
    // Binding must come before init, which sets text on titleView, descriptionView and
    // recoverButton.
    ButterKnife.bind(this);

    init();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Runs after super so the slide-down animation replaces the default exit transition; the close
    // button and the success result both come through here.
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
  }

  @Override
  public void showLoading() {
    loadingController.show();
  }

  @Override
  public void hideLoading() {
    loadingController.dismiss();
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE appUpdateStatus) {
    handleAppUpdate(context, appUpdateStatus);
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    handleBasicError(context, error);
  }

  @Override
  public void onRecoverKeys() {
    // The start time is recorded before the first registerIssuedKeys, so the 15000 ms window in
    // RecoverPollTask includes that first attempt.
    recoverStartTime = System.currentTimeMillis();
    presenter.registerIssuedKeys();


    // new Handler() binds to the calling thread's looper, so the poll tasks run on that thread;
    // the first check runs 2000 ms later.
    final Handler recoverKeyPollingHandler = new Handler();
    final RecoverPoller recoverKeyPoller = new RecoverPoller(this, recoverKeyPollingHandler);
    recoverKeyPollingHandler.postDelayed(recoverKeyPoller.pollTask, 2000);
  }

  @Override
  public void onRegisterNewKeysFail(String message) {
    // onActivityResult does not handle request code 1000, so closing this dialog leaves the screen
    // open.
    AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), message, ResUtil.getString("common_ok"), null);
  }

  @Override
  public void onRegisterNewKeysSuccess() {
    FATracker.logEvent("Key", "Key", "Click", "K11 MUSEA - Recover Key - Success", null, null);

    // The delay is in seconds: for example, 3 makes the timer emit once after three seconds, and
    // observeOn moves the dialog call onto the main thread. A value of zero or less shows the
    // reminder at once.
    if (MySharedPreferences.getAccessKeySuccessDelay() > 0) {
      Observable.timer(MySharedPreferences.getAccessKeySuccessDelay(), TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new BaseObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                  super.onNext(aLong);

                  showRegistrationSuccessReminder();
                }
              }
          );
    } else {
      showRegistrationSuccessReminder();
    }
  }

  public final void showRegistrationSuccessReminder() {
    AppFlowController.openReminderDialog(
        context,
        Constants.REMINDER_ACCESS_KEY_RECOVER_SUCCESS,
        ResUtil.getString("common_reminder_title"),
        ResUtil.getString("access_key_registration_success_reminder_lbl_message"),
        ResUtil.getString("access_key_registration_success_reminder_lbl_message_highlight_1"),
        ResUtil.getString("common_ok"),
        null
    );
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the request code is checked, so any result from the success reminder closes the screen
    // with the slide-down animation.
    if (requestCode == Constants.REMINDER_ACCESS_KEY_RECOVER_SUCCESS) {
      onBackPressed();
    }
  }

  public final void init() {
    // The model gets its view before the presenter wraps it together with the activity's
    // disposableManager.
    AccessKeyRecoverModel model = new AccessKeyRecoverModel();
    model.attachView(this);
    presenter = new AccessKeyRecoverPresenter(disposableManager, model);

    // Loading Controller
    loadingController = new LoadingController(findViewById(R.id.lo_loading));

    // Action Bar
    ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
    actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        AccessKeyRecoverActivity.this.onBackPressed();
      }
    });
    actionBarController.setRightImageButtonVisibility(View.GONE);
    actionBarController.setRightButtonVisibility(View.GONE);

    // Title
    titleView.setText(ResUtil.getString("recover_access_key_lbl_title"));

    // Description
    descriptionView.setText(ResUtil.getString("recover_access_key_lbl_description"));

    // Get key button
    recoverButton.setText(ResUtil.getString("recover_access_key_btn_get_key"));
  }
}
