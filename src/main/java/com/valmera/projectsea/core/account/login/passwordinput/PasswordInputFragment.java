/*
 * Drives the password step of sign-in: it inflates the password layout, binds its views, builds a
 * presenter over a model that reports back through the PasswordInputView callbacks, and hands the
 * entered credentials to the presenter. Shared state lives on the hosting LoginBaseActivity. Its
 * tempUser carries the login type, mobile number or email and receives the typed password. Results
 * come back as onFail, which shows an error or routes to another page, or onComplete, which may
 * log an analytics event and then finishes the router with login_success. View fields are valid
 * only between onCreateView and onDestroyView.
 */
package com.valmera.projectsea.core.account.login.passwordinput;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.PasswordInputPresenter;
import com.bramerel.positioning.positioning.PasswordInputModel;
import com.bramerel.positioning.positioning.PasswordInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * PasswordInputFragment showing for PW Sign In and Mobile Register.
 */
public class PasswordInputFragment extends Fragment implements PasswordInputView {

    @BindView(R.id.tv_login_password_input_title)
    public TextView titleView;
    @BindView(R.id.tv_login_password_input_instruction)
    public TextView instructionView;

    @BindView(R.id.et_login_password_input_pwd)
    public TextInputEditText passwordEditText;
    @BindView(R.id.v_login_password_input_field_line)
    public View fieldLineView;
    @BindView(R.id.tv_login_password_input_err_msg)
    public TextView errMsgView;
    @BindView(R.id.btn_login_password_input_forgot_pwd)
    public Button forgotPwdButton;

    @BindView(R.id.btn_login_password_input_next)
    public Button nextButton;

    public View rootView;
    public Unbinder unbinder;
    /**
     * Set true only in onCreate, so the enter transition plays the first time a view is created,
     * not when the same fragment instance rebuilds its view.
     */
    public boolean needsEnterTransition;

    public LoginBaseActivity loginActivity;
    public PasswordInputPresenter presenter;
    /**
     * Read from the original_login_method argument; stays null when no arguments were supplied,
     * and picks which analytics event onComplete logs.
     */
    public Constants.LOGIN_METHOD loginMethod;
    /**
     * Handle of the pending focus timer, kept so onDestroyView can cancel it before the views are
     * unbound.
     */
    private Disposable focusTimerDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsEnterTransition = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must be set before initViews, which reads the activity's disposable manager and calls
        // its enterTransition.
        loginActivity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_password_input, container, false);
        // Binding fills the @BindView fields and attaches the listeners; initViews depends on
        // those fields being set.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            loginMethod = (Constants.LOGIN_METHOD) getArguments().getSerializable("original_login_method");
        }
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before unbind, so a timer that has not fired yet cannot call requestFocus on a
        // field that unbind has set to null.
        if (focusTimerDisposable != null) {
            focusTimerDisposable.dispose();
            focusTimerDisposable = null;
        }
        unbinder.unbind();
        rootView = null;
    }

    @OnClick(R.id.btn_login_password_input_next)
    public void clickNext() {
        SystemUtil.hideKeyboard(rootView);
        showLoading();
        // Trimming means a password typed as "  abc1 " is sent as "abc1".
        loginActivity.tempUser.setPassword(passwordEditText.getText().toString().trim());

        HashMap<String, String> params = new HashMap<>();
        // Login type and identifier are added only for mobile or email users. For example, an
        // email user coming from eshop_cart sends login_type, login (the email), password,
        // login_source=eshop_cart, platform=android and lang.
        if (loginActivity.tempUser.getLoginType() == Constants.LOGIN_TYPE.MOBILE_NUMBER) {
            params.put("login_type", loginActivity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.MOBILE_NUMBER));
            params.put("login", loginActivity.tempUser.getMobileNumber());
        } else if (loginActivity.tempUser.getLoginType() == Constants.LOGIN_TYPE.EMAIL) {
            params.put("login_type", loginActivity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.EMAIL));
            params.put("login", loginActivity.tempUser.getEmail());
        }
        params.put("password", loginActivity.tempUser.getPassword());
        if (loginActivity.loginSource.equals("food_ordering_cart") || loginActivity.loginSource.equals("eshop_cart")) {
            params.put("login_source", loginActivity.loginSource);
        }
        params.put("platform", "android");
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        presenter.login(params);
    }

    @OnTextChanged(value = R.id.et_login_password_input_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordInput(Editable editable) {
        // Typing clears the error state: the field line returns to its normal color, and the
        // message is hidden with INVISIBLE, which keeps its layout space so the screen does not
        // shift.
        fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
        loginActivity.hideError(errMsgView, View.INVISIBLE);
        // The button starts disabled in initViews; whether it is enabled again is left to
        // presenter.checkLoginButton, which receives the current text.
        presenter.checkLoginButton(editable.toString());
    }

    @OnClick(R.id.btn_login_password_input_forgot_pwd)
    public void clickForgotPwd() {
        FATracker.logEvent("Membership", "Sign In", "Click", "Forgot PW", null, null);
        loginActivity.router.goToNextPage("forgot_password");
    }

    public final void initViews() {
        // Init presenter
        PasswordInputModel model = new PasswordInputModel();
        model.attachView(this);
        // A new model and presenter are built each time the view is created; they share the
        // activity's disposable manager.
        presenter = new PasswordInputPresenter(loginActivity.disposableManager, model);

        if (needsEnterTransition) {
            needsEnterTransition = false;
            if (loginActivity != null) {
                loginActivity.enterTransition(rootView);
            }
        }
        // Request focus in order to show keyboard automatically
        Observable.timer(150, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        // Captures the subscription so onDestroyView can cancel the timer.
                        focusTimerDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        // Runs 150 ms after setup on the main thread, because requestFocus and
                        // showKeyboard touch views.
                        passwordEditText.requestFocus();
                        SystemUtil.showKeyboard(passwordEditText);
                    }
                });
        // Locale
        titleView.setText(ResUtil.getString("login_password"));
        instructionView.setText(ResUtil.getString("login_passwordinstruction"));
        passwordEditText.setHint(ResUtil.getString("login_passwordplaceholder"));
        nextButton.setText(ResUtil.getString("common_login"));
        nextButton.setEnabled(false);
        forgotPwdButton.setText(ResUtil.getString("login_forgotpw"));
        // OR-ing in the underline flag keeps the button's existing paint flags.
        forgotPwdButton.setPaintFlags(forgotPwdButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    // PasswordInputView implementation

    @Override
    public void enableLoginButton() {
        nextButton.setEnabled(true);
    }

    @Override
    public void disableLoginButton() {
        nextButton.setEnabled(false);
    }

    public void showLoading() {
        loginActivity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        loginActivity.loadingController.dismiss();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        loginActivity.handleAppUpdate(loginActivity, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error err, String telCountryCode, String mobileNumber, int min, int sec) {
        // The error code selects the reaction; any unrecognised code goes to the activity's
        // generic handler.
        switch (err.getCode()) {
            // Show error message
            case "AUT001":
                // AUT001 has no break: after colouring the field line with the error color, it
                // falls through to show the message and disable the button, like the codes below
                // it.
                fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
            case "AUT002":
            case "AUT003":
            case "SMS001":
            case "AUT008":
            case "AUT009":
            case "CRM001":
            case "AUT010":
                errMsgView.setText(err.getMessage());
                loginActivity.showError(errMsgView);
                // With the button disabled, the user must edit the password; that edit triggers
                // afterPasswordInput, which clears the error and re-checks the text.
                disableLoginButton();
                break;
            // Go to link with mobile page
            case "AUT006":
            case "AUT004":
                loginActivity.router.goToNextPage("link_with_mobile");
                break;
            // Keep the mobile number and go to link with mobile page
            case "AUT005":
                // AUT005 stores the country code and number reported with the failure on tempUser,
                // so they are set when the link_with_mobile page opens.
                loginActivity.tempUser.setTelCountryCode(telCountryCode);
                loginActivity.tempUser.setMobileNumber(mobileNumber);
                loginActivity.router.goToNextPage("link_with_mobile");
                break;
            default:
                loginActivity.handleBasicError(loginActivity, err);
        }
    }

    @Override
    public void onComplete() {
        // REGISTER takes priority: a user who came through registration logs Mobile Login whatever
        // their login type. Otherwise the event depends on the type, and other types log nothing.
        if (loginMethod != null && loginMethod == Constants.LOGIN_METHOD.REGISTER) {
            FATracker.logEvent("Membership", "Login", "Click", "Mobile Login", null, null);
        } else if (loginActivity.tempUser.getLoginType() == Constants.LOGIN_TYPE.MOBILE_NUMBER) {
            FATracker.logEvent("Membership", "Sign In", "Click", "PW Sign In", null, null);
        } else if (loginActivity.tempUser.getLoginType() == Constants.LOGIN_TYPE.EMAIL){
            FATracker.logEvent("Membership", "Sign In", "Click", "PW Email", null, null);
        }
        // The router finishes with login_success in every case, after any event has been logged.
        loginActivity.router.finish("login_success");
    }
}
