/*
 * Screen where the user types the four-digit SMS code or asks for a new one, and is then logged in
 * or sent on to registration. Creating the view binds the layout, builds a presenter over a model
 * that has this fragment attached as its view, registers a receiver for the countdown broadcasts
 * and starts SmsCountDownTimer; destroying the view undoes each step. Typing four digits verifies
 * the code, a good verification either opens the basic info page or submits a login, and a good
 * login routes onward. Phone number, SMS log id and auth token pass between requests through the
 * host activity's tempUser.
 */
package com.valmera.projectsea.core.account.login.smsinput;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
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

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.edittext.PinEntryEditText;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.SmsInputPresenter;
import com.bramerel.positioning.positioning.SmsInputModel;
import com.bramerel.positioning.positioning.SmsInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SmsInputFragment extends Fragment implements SmsInputView
{
    @BindView(R.id.tv_login_sms_input_title) public TextView titleView;
    @BindView(R.id.tv_login_sms_input_instruction) public TextView instructionView;
    @BindView(R.id.et_login_sms_code) public PinEntryEditText smsCodeEditText;
    @BindView(R.id.tv_login_sms_input_err_msg) public TextView errMsgView;
    @BindView(R.id.btn_login_sms_input_resend_code) public Button resendCodeButton;

    public SmsInputPresenter presenter;
    public View rootView;
    public Unbinder unbinder;
    public LoginBaseActivity activity;
    /**
     * Read from the "first_login" argument; onLogin uses it to choose between finishing the router
     * and moving to the next page.
     */
    public boolean isFirstLogin = false;
    /**
     * Set in onCreate and cleared the first time setupViews runs, so the enter transition plays
     * once per fragment instance even if its view is built again.
     */
    public boolean enterTransitionPending;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The host must be a LoginBaseActivity; tempUser, the router, loading and error display
        // all go through it.
        activity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate( R.layout.login_sms_input, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            isFirstLogin = getArguments().getBoolean("first_login");
        }

        setupViews();

        // Registered before the service starts so the first tick has a receiver; the action string
        // matches SmsCountDownTimer.COUNTDOWN_TIMER.
        activity.registerReceiver(countDownReceiver, new IntentFilter("sms_countdown_timer"));
        activity.startService(new Intent(activity, SmsCountDownTimer.class));

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterTransitionPending = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the delayed keyboard callback
        // checks smsCodeEditText.
        unbinder.unbind();
        rootView = null;

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped.
        try {
            activity.unregisterReceiver(countDownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stopping the service cancels its timer in onDestroy, so no ticks arrive once the view is
        // gone.
        activity.stopService(new Intent(activity, SmsCountDownTimer.class));
    }


    // Receives the remaining time broadcast by SmsCountDownTimer
    public BroadcastReceiver countDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ( intent != null && intent.getExtras() != null) {
                // A missing extra reads as 0; the service sends the remaining milliseconds on each
                // tick and -1 at the end, and the presenter combines that with the remaining
                // request count to set the resend button.
                long timerInput = intent.getLongExtra("timer", 0L);
                presenter.updateResendCountdown(activity.tempUser.getRemainingSmsCodeRequest(), timerInput);
            }
        }
    };

    public final void setupViews() {
        // The model gets this fragment as its view and the presenter wraps the model, so request
        // results come back through the SmsInputView callbacks below.
        SmsInputModel model = new SmsInputModel();
        model.attachView(this);
        presenter = new SmsInputPresenter(activity.disposableManager, model);

        if (enterTransitionPending) {
            enterTransitionPending = false;
            activity.enterTransition(rootView);
        }

        titleView.setText(ResUtil.getString("veritication"));

        presenter.setupInstruction(activity.tempUser.getMobileNumberWithTelCountryCode());
        presenter.setupInstructionLink(activity.router.getFragmentTags(), activity.tempUser.getMobileNumberWithTelCountryCode());
        presenter.initResendButton();

        instructionView.setMovementMethod(LinkMovementMethod.getInstance());
        instructionView.setHighlightColor(Color.TRANSPARENT);

        // Focus and keyboard are held back 150 ms and run on the main thread; if the view was
        // destroyed in between, the unbound field is null and the step is skipped.
        Observable.timer(150L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        if (smsCodeEditText == null) {
                            return;
                        }
                        smsCodeEditText.requestFocus();
                        SystemUtil.showKeyboard(smsCodeEditText);
                    }
                });

        errMsgView.setVisibility(View.INVISIBLE);
        // The first state assumes a full 120000 ms countdown, matching the service just started in
        // onCreateView.
        presenter.checkResendButton(activity.tempUser.getRemainingSmsCodeRequest(), SmsCountDownTimer.TOTAL_MILLISECONDS);
        presenter.updateResendCountdown(activity.tempUser.getRemainingSmsCodeRequest(), SmsCountDownTimer.TOTAL_MILLISECONDS);
    }

    @Override
    public void onLogin() {
        if (!isFirstLogin) {
            FATracker.logEvent("Membership", "Sign In", "Click", "Sign In Success", null, null);
            activity.router.goToNextPage("login_success");

        } else {
            FATracker.logEvent("Membership", "Sign In", "Click", "Sign In Success - first time", null, null);
            activity.router.finish("login_success");
        }
    }

    @Override
    public void onRequestSmsCode(final int smsLogId, final int remainingRequest) {
        activity.tempUser.setSmsLogId(smsLogId);
        activity.tempUser.setRemainingSmsCodeRequest(remainingRequest);

        // startService on a running service does not call onCreate again, so it is stopped first;
        // the new instance builds a fresh timer from the full two minutes.
        activity.stopService(new Intent(activity, SmsCountDownTimer.class));
        activity.startService(new Intent(activity, SmsCountDownTimer.class));

        presenter.checkResendButton(activity.tempUser.getRemainingSmsCodeRequest(), SmsCountDownTimer.TOTAL_MILLISECONDS);
        presenter.updateResendCountdown(activity.tempUser.getRemainingSmsCodeRequest(), SmsCountDownTimer.TOTAL_MILLISECONDS);
    }

    @Override
    public void disableResendCodeButton() {
        resendCodeButton.setEnabled(false);
        resendCodeButton.setTextColor(ResUtil.getColor(R.color.placeholder));
        resendCodeButton.setPaintFlags(resendCodeButton.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void enableResendCodeButton() {
        resendCodeButton.setEnabled(true);
        resendCodeButton.setTextColor(ResUtil.getColor(R.color.button_enable));
        resendCodeButton.setPaintFlags(resendCodeButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setResendCodeButtonText(String timerText) {
        resendCodeButton.setText(timerText);
    }

    @Override
    public void setInstructionText(SpannableString instruction) {
        instructionView.setText(instruction);
    }

    @Override
    public void showInstructionError() {
        activity.showError(instructionView);
    }

    @Override
    public void hideInstructionError() {
        activity.showError(instructionView, -LayoutUtil.dpToPx(10f));
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        activity.handleAppUpdate(activity, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Listed codes are shown inline: the PIN box is flagged and emptied, the instruction is
        // marked as an error and the message is shown. Emptying the box fires afterSmsCodeInput
        // with length 0, which neither clears the error nor submits. Any other code goes to the
        // activity's generic handler.
        switch (error.getCode()) {
            case "SMS001":
            case "SMS002":
            case "SMS003":
            case "SMS004":
            case "AUT001":
            case "AUT002":
            case "AUT003":
            case "AUT004":
            case "AUT005":
            case "AUT006":
            case "AUT008":
            case "AUT009":
            case "AUT010":
            case "CRM001":
                smsCodeEditText.setError(true);
                smsCodeEditText.setText("");
                presenter.setInstructionError(true);
                errMsgView.setText(error.getMessage());
                activity.showError(errMsgView);
                break;

            default:
                activity.handleBasicError(activity, error);
                break;
        }
    }

    @Override
    public void onVerifySmsCode(final int smsLogId, String authToken) {
        // Stores the id and token that submitLogin sends; in registration mode they are kept for
        // the next page instead of logging in now.
        activity.tempUser.setSmsLogId(smsLogId);
        activity.tempUser.setSmsCodeAuthToken(authToken);

        if (activity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
            activity.router.goToNextPage("basic_info");
        } else {
            submitLogin();
        }
    }

    @OnClick(R.id.btn_login_sms_input_resend_code)
    public void clickResendCode() {
        // The request uses the number held in tempUser; its result arrives through
        // onRequestSmsCode or onFail.
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("tel_country_code", activity.tempUser.getTelCountryCode());
        params.put("phone_number", activity.tempUser.getMobileNumber());
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        presenter.requestSmsCode(params);
    }

    @OnTextChanged(value = R.id.et_login_sms_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSmsCodeInput(Editable editable) {
        // The first character typed after an error clears the flag and the instruction error and
        // hides the message; INVISIBLE keeps its space in the layout.
        if (editable.length() > 0 && smsCodeEditText.isError()) {
            smsCodeEditText.setError(false);
            presenter.setInstructionError(false);
            activity.hideError(errMsgView, View.INVISIBLE);
        }

        // Exactly four characters triggers verification, for example on the fourth digit of 1234;
        // the length is checked after every change, so deleting and retyping the last digit
        // submits again.
        if (editable.length() == 4) {
            submitSmsCode();
        }
    }

    public final void submitSmsCode() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();

        // Uses the SMS log id saved from the last code request or verification.
        params.put("sms_log_id", ObjectUtil.convertObjToStr(activity.tempUser.getSmsLogId()));
        params.put("sms_code", smsCodeEditText.getText().toString());
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        presenter.verifySmsCode(params);
    }

    public final void submitLogin() {
        showLoading();

        HashMap<String, String> params = new HashMap<>();

        // With both email and password present, the login is an email login that also carries the
        // SMS verification; otherwise it is an SMS login by mobile number with an empty password.
        if (!ObjectUtil.isNull(activity.tempUser.getEmail()) && !ObjectUtil.isNull(activity.tempUser.getPassword())) {
            params.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.EMAIL));
            params.put("login", activity.tempUser.getEmail());
            params.put("password", activity.tempUser.getPassword());

        } else {
            params.put("login_type", activity.tempUser.getLoginTypeStr(Constants.LOGIN_TYPE.SMS));
            params.put("login", activity.tempUser.getMobileNumber());
            params.put("password", "");
        }

        params.put("sms_log_id", ObjectUtil.convertObjToStr(activity.tempUser.getSmsLogId()));
        params.put("auth_token", activity.tempUser.getSmsCodeAuthToken());

        // login_source is sent only for the two cart sources; any other source leaves it out.
        if (activity.loginSource.equals("food_ordering_cart") || activity.loginSource.equals("eshop_cart")) {
            params.put("login_source", activity.loginSource);
        }

        params.put("platform", "android");
        params.put("lang", LocaleManager.getCurrentLanguageCode());

        presenter.login(params);
    }

    @Override
    public void showLoading() {
        activity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        activity.loadingController.dismiss();
    }

    @Override
    public void clickToInputMobileNumber() {
        // Goes back to the page the presenter picks from the current fragment tags.
        activity.router.backToPreviousPage(true, presenter.getPreviousPage(activity.router.getFragmentTags()));
    }
}
