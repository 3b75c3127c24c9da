/*
 * Runs the email step of the login flow: the user types an address, the presenter decides whether
 * Next is enabled, and tapping Next asks the presenter to check the address using a query map
 * built here. onCreateView inflates the layout, binds views through ButterKnife and calls
 * setupViews. setupViews creates a fresh model and presenter, plays the enter transition once per
 * fragment and opens the keyboard after a short delay. Presenter results come back through the
 * EmailInputView callbacks, and flow state is read from and written to the hosting
 * LoginBaseActivity, including its tempUser.
 */
package com.valmera.projectsea.core.account.login.emailinput;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.EmailInputPresenter;
import com.bramerel.positioning.positioning.EmailInputModel;
import com.bramerel.positioning.positioning.EmailInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class EmailInputFragment extends Fragment implements EmailInputView {

  public EmailInputPresenter presenter;
  public Unbinder unbinder;
  public LoginBaseActivity loginActivity;
  public View rootView;
  /**
   * Set in onCreate and cleared by the first setupViews, so the enter transition plays when the
   * fragment is created but not when only its view is recreated.
   */
  public boolean pendingEnterTransition;

  @BindView(R.id.tv_login_email_input_title)
  public TextView titleView;
  @BindView(R.id.tv_login_email_input_instruction)
  public TextView instructionView;
  @BindView(R.id.tv_login_email_input_field_widget_email)
  public TextView emailTextView;
  @BindView(R.id.et_login_email_input_field_widget_email)
  public EditText emailEditText;
  @BindView(R.id.iv_login_email_input_field_widget_tick)
  public ImageView tickView;
  @BindView(R.id.v_login_email_input_field_widget_field_line)
  public View fieldLineView;
  @BindView(R.id.tv_login_email_input_field_widget_err_msg)
  public TextView errMsgView;
  @BindView(R.id.btn_login_email_input_next)
  public Button nextButton;

  @OnClick(R.id.btn_login_email_input_next)
  public void clickNext() {
    FATracker.logEvent("Membership", "Sign In", "Click", "Email Sign In", null, null);

    showLoading();
    loginActivity.tempUser.setEmail(emailEditText.getText().toString().trim());
    // The phone and password fields are cleared so tempUser carries only the email path into the
    // next step.
    loginActivity.tempUser.setTelCountryCode(null);
    loginActivity.tempUser.setMobileNumber(null);
    loginActivity.tempUser.setPassword(null);
    HashMap<String, String> queries = new HashMap<>();
    // REGISTER asks the check for "usable"; every other login method asks for "exist".
    queries.put("checking_type",
        loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER ? "usable" : "exist");
    queries.put("email", loginActivity.tempUser.getEmail());
    queries.put("lang", LocaleManager.getCurrentLanguageCode());
    queries.put("platform", "android");
    presenter.checkEmail(queries);
  }

  @OnTextChanged(value = R.id.et_login_email_input_field_widget_email,
                 callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void afterEmailInput(Editable string) {
    // Runs after every edit. It resets the field line and error left by onFail before the trimmed
    // text goes to presenter.checkNextButton.
    fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
    loginActivity.hideError(errMsgView, View.INVISIBLE);
    presenter.checkNextButton(string.toString().trim());
  }

  /* -------------------------------------------------- */
  /* LifeCycle */
  /* -------------------------------------------------- */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pendingEnterTransition = true;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);
    // The host activity must be a LoginBaseActivity; any other activity fails this cast.
    loginActivity = (LoginBaseActivity) this.getActivity();
    rootView = inflater.inflate(R.layout.login_email_input, container, false);
    // The returned Unbinder is kept so onDestroyView can release the views.
    unbinder = ButterKnife.bind(this, rootView);
    setupViews();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // A null rootView tells the delayed keyboard callback in setupViews that the view is gone.
    rootView = null;
  }

  public final void setupViews() {
    // A new model and presenter are built each time the view is created, and the presenter uses
    // the activity's disposableManager.
    EmailInputModel model = new EmailInputModel();
    model.attachView(this);
    presenter = new EmailInputPresenter(loginActivity.disposableManager, model);

    if (this.pendingEnterTransition) {
      pendingEnterTransition = false;
      loginActivity.enterTransition(rootView);
    }

    // request keyboard
    Observable.timer(150, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseObserver<Long>() {
              @Override
              public void onNext(Long aLong) {
                super.onNext(aLong);
                // The 150 ms timer can fire after onDestroyView, when unbind has already nulled
                // emailEditText, so the callback returns instead of touching it.
                if (rootView == null) {
                  return;
                }
                emailEditText.requestFocus();
                SystemUtil.showKeyboard(emailEditText);
              }
            });

    titleView.setText(ResUtil.getString("login"));
    instructionView.setText(ResUtil.getString("login_emailinstruction"));
    emailEditText.setHint(ResUtil.getString("login_emailplaceholder"));
    nextButton.setText(ResUtil.getString("common_next"));
    // Next starts disabled and stays that way until the presenter calls enableNext.
    nextButton.setEnabled(false);
    emailTextView.setVisibility(View.GONE);
  }

  /* -------------------------------------------------- */
  /* Implementation Method */
  /* -------------------------------------------------- */
  @Override
  public void enableNext() {
    // Passes both the button and tickView so the activity updates them in one place.
    loginActivity.enableNext(nextButton, tickView);
  }

  @Override
  public void disableNext() {
    loginActivity.disableNext(nextButton, tickView);
  }

  @Override
  public void showLoading() {
    loginActivity.loadingController.show();
  }

  @Override
  public void hideLoading() {
    loginActivity.loadingController.dismiss();
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    // Codes CHE003 and CHE011 are shown inline under the field; any other error goes to the
    // activity's shared handler.
    switch (error.getCode()) {
      case "CHE003":
      case "CHE011":
        fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
        errMsgView.setText(error.getMessage());
        loginActivity.showError(errMsgView);
        // Next stays disabled until the user edits again, when afterEmailInput restores the field
        // line, hides the error and rechecks the text.
        disableNext();
        break;
      default:
        loginActivity.handleBasicError(loginActivity, error);
    }
  }

  @Override
  public void onComplete() {
    // The login type is recorded only after a successful check, and then the router moves to the
    // password_input page.
    loginActivity.tempUser.setLoginType(Constants.LOGIN_TYPE.EMAIL);
    loginActivity.router.goToNextPage("password_input");
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE targetStatus) {
    loginActivity.handleAppUpdate(loginActivity, targetStatus);
  }

}
