/*
 * Collects a country code and mobile number for either login or registration, then routes to
 * password input or SMS-code input. The fragment is the view for a MobileInputPresenter. Edits and
 * clicks go to the presenter, which answers through callbacks such as formatMobileNumber,
 * enableNext, onCheckMobileNumber, onRequestSmsCode and onFail. clickNext stores the number on the
 * activity's tempUser and asks for a check. Some error codes flip the activity's loginMethod
 * between REGISTER and LOGIN; the next edit restores it from originalLoginMethod. initViews
 * creates the presenter, so it must run before any presenter call.
 */
package com.valmera.projectsea.core.account.login.mobileinput;

import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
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
import butterknife.Unbinder;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.MobileInputPresenter;
import com.bramerel.positioning.positioning.MobileInputModel;
import com.bramerel.positioning.positioning.MobileInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MobileInputFragment extends Fragment implements MobileInputView {

    @BindView(R.id.tv_login_mobile_input_title)
    public TextView titleView;
    @BindView(R.id.tv_login_mobile_input_instruction)
    public TextView instructionView;
    @BindView(R.id.tv_login_mobile_input_err_msg)
    public TextView errMsgView;
    @BindView(R.id.tv_login_mobile_input_field_widget_tel_country_code)
    public TextView telCountryCodeView;
    @BindView(R.id.et_login_mobile_input_field_widget_mobile_number)
    public EditText mobileNumberEditText;
    @BindView(R.id.iv_login_mobile_input_field_widget_tick)
    public ImageView tickView;
    @BindView(R.id.tv_login_mobile_input_field_widget_mobile_number)
    public TextView mobileNumberTextView;
    @BindView(R.id.tv_login_mobile_input_field_widget_err_msg)
    public TextView mobileNumberErrMsgView;
    @BindView(R.id.btn_login_mobile_input_next)
    public Button nextButton;
    @BindView(R.id.v_login_mobile_input_field_widget_tel_country_code_field_line)
    public View telCountryCodeFieldLineView;
    @BindView(R.id.v_login_mobile_input_field_widget_mobile_number_field_line)
    public View mobileNumberFieldLineView;

    public Unbinder unbinder;
    public View rootView;
    public LoginBaseActivity loginActivity;
    public MobileInputPresenter presenter;
    public boolean pendingEnterTransition;
    /**
     * Holds the activity's loginMethod from before an error code flipped it, so the text watcher
     * can restore it.
     */
    public Constants.LOGIN_METHOD originalLoginMethod;
    /**
     * True while a flipped login method is in force; clickNext then skips the number check and
     * goes straight to SMS or password input.
     */
    public boolean loginMethodSwitched = false;
    /**
     * Set true only by CHE001 in register mode. A switched click then goes to password_input
     * instead of requesting an SMS code.
     */
    public boolean passwordInputPending = false;
    /**
     * Sent to sms_input as "first_login". It is true only when a login-mode check returns false;
     * every other SMS request path sets it false first.
     */
    public boolean firstLogin = false;
    /**
     * Index into GlobalData.telCountryCodes. It stays -1 until a non-empty list is seen, becomes 0
     * in initViews, and is then set by the country dialog.
     */
    public int selectedCountryIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingEnterTransition = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        loginActivity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_mobile_input, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        // Must follow initViews, which creates the presenter; the presenter replies through
        // setText with labels for the current login method.
        presenter.setupText(loginActivity.loginMethod);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        rootView = null;
    }

    public final void initViews() {
        // The model gets this fragment as its callback target, and the presenter shares the
        // activity's disposableManager.
        MobileInputModel model = new MobileInputModel();
        model.attachView(this);
        presenter = new MobileInputPresenter(loginActivity.disposableManager, model);

        if (pendingEnterTransition) {
            pendingEnterTransition = false;
            loginActivity.enterTransition(rootView);
        }

        // Defaults to the first country code. With a null or empty list, no code is shown and the
        // index stays -1.
        if (GlobalData.telCountryCodes != null && GlobalData.telCountryCodes.size() > 0) {
            selectedCountryIndex = 0;
            setTelCountryCode(GlobalData.telCountryCodes.get(0).getCode());
        }
        mobileNumberTextView.setVisibility(View.GONE);
        mobileNumberEditText.setHint(ResUtil.getString("register_mobileplaceholdertext"));
        // The watcher is added after the hint is set. formatMobileNumber removes and re-adds this
        // same instance, so it must stay one shared field.
        mobileNumberEditText.addTextChangedListener(textChangeWatcher);

        Observable.timer(150, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long value) {
                        super.onNext(value);
                        // The null check covers the delay outliving the view: onDestroyView's
                        // unbind nulls this field.
                        if (mobileNumberEditText != null) {
                            mobileNumberEditText.requestFocus();
                            SystemUtil.showKeyboard(mobileNumberEditText);
                        }
                    }
                });

        mobileNumberErrMsgView.setVisibility(View.GONE);
        errMsgView.setVisibility(View.GONE);
        // Next stays disabled until the presenter calls enableNext for a valid number.
        nextButton.setEnabled(false);
    }

    public TextWatcher textChangeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit after a flip undoes it. For example, REGISTER flipped to LOGIN by CHE001
            // shows "common_login"; typing restores REGISTER and the "register_senddigitalcode"
            // label.
            if (loginMethodSwitched) {
                loginMethodSwitched = false;
                loginActivity.loginMethod = originalLoginMethod;
                if (originalLoginMethod == Constants.LOGIN_METHOD.REGISTER) {
                    nextButton.setText(ResUtil.getString("register_senddigitalcode"));
                } else {
                    nextButton.setText(ResUtil.getString("common_next"));
                }
            }

            if (s.toString().length() > 0) {
                // While a request is loading, the field is reformatted from tempUser. This puts
                // the submitted number back instead of accepting the edit.
                if (!loginActivity.loadingController.isLoading()) {
                    if (GlobalData.telCountryCodes != null) {
                        // Formats first, then checks validity, both with the currently selected
                        // country code.
                        presenter.formatMobileNumber(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), s.toString());
                        presenter.checkNextButton(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), s.toString());
                    }
                    telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                    mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                    loginActivity.hideError(mobileNumberErrMsgView, View.GONE);
                    loginActivity.hideError(errMsgView, View.GONE);
                } else {
                    presenter.formatMobileNumber(loginActivity.tempUser.getTelCountryCode(), loginActivity.tempUser.getMobileNumber());
                }
            } else {
                // An empty field only re-checks the next button; the index guard skips the check
                // when no country was ever selected.
                if (GlobalData.telCountryCodes != null && selectedCountryIndex >= 0) {
                    presenter.checkNextButton(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), s.toString());
                }
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                loginActivity.hideError(mobileNumberErrMsgView, View.GONE);
                loginActivity.hideError(errMsgView, View.GONE);
            }
        }
    };

    @OnClick(R.id.tv_login_mobile_input_field_widget_tel_country_code)
    public void clickTelCountryCode() {
        ArrayList<String> options = new ArrayList<>();
        // Names are added in list order, so the dialog's selected position is also the index into
        // GlobalData.telCountryCodes.
        for (TelCountryCode telCountryCode : GlobalData.telCountryCodes) {
            options.add(telCountryCode.getName());
        }
        MessageController.showOptions(loginActivity, ResUtil.getString("selectcountrycode"),
                options, ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }

                    @Override
                    public void onSelect(int which, int keyCode) {
                        // -1 means nothing was chosen, and the previous country stays in place.
                        if (which != -1) {
                            selectedCountryIndex = which;
                            setTelCountryCode(GlobalData.telCountryCodes.get(which).getCode());
                            // The number already typed is reformatted and re-validated for the new
                            // country code.
                            presenter.formatMobileNumber(GlobalData.telCountryCodes.get(which).getCode(), mobileNumberEditText.getText().toString());
                            presenter.checkNextButton(GlobalData.telCountryCodes.get(which).getCode(), mobileNumberEditText.getText().toString());
                        }
                    }
                });
    }

    @OnClick(R.id.btn_login_mobile_input_next)
    public void clickNext() {
        if (!loginMethodSwitched) {
            if (loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
                // The analytics label depends on the mode: registration or sign-in.
                FATracker.logEvent("Membership", "Register", "Click", "Mobile Register", null, null);
            } else {
                FATracker.logEvent("Membership", "Sign In", "Click", "Mobile No", null, null);
            }
            showLoading();
            loginActivity.tempUser.setTelCountryCode(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode());
            // Whitespace added by formatting is stripped before storing; for example, "9123 4567"
            // is stored as "91234567".
            loginActivity.tempUser.setMobileNumber(mobileNumberEditText.getText().toString().replaceAll("\\s+",""));

            // Email and password are cleared only on the "mobile_input" page, so credentials from
            // an earlier attempt don't carry into a mobile login.
            if (loginActivity.router.getCurrentFragmentTag().equals("mobile_input")) {
                loginActivity.tempUser.setEmail(null);
                loginActivity.tempUser.setPassword(null);
            }

            HashMap<String, String> data = new HashMap<>();
            // Registration asks whether the number is "usable"; login asks whether it "exist"s.
            data.put("checking_type", loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER ? "usable" : "exist");
            data.put("tel_country_code", loginActivity.tempUser.getTelCountryCode());
            data.put("phone_number", loginActivity.tempUser.getMobileNumber());
            data.put("lang", LocaleManager.getCurrentLanguageCode());
            data.put("platform", "android");
            presenter.checkMobileNumber(data);
        } else {
            // login method switched
            if (loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
                // Reached after CHE010 flipped LOGIN to REGISTER: an SMS code is requested at once
                // without another check.
                submitLoginCheck();
            } else {
                FATracker.logEvent("Membership", "Register", "Click", "Mobile Login", null, null);
                if (passwordInputPending) {
                    // The pre-flip method goes along so the password page knows the user started
                    // in registration.
                    Bundle data = new Bundle();
                    data.putSerializable("original_login_method", originalLoginMethod);
                    loginActivity.tempUser.setLoginType(Constants.LOGIN_TYPE.MOBILE_NUMBER);
                    loginActivity.router.goToNextPage("password_input", data);
                } else {
                    firstLogin = false;
                    submitLoginCheck();
                }
            }
        }
    }

    /**
     * Sends the tel code and number already stored on tempUser by clickNext. The presenter answers
     * through onRequestSmsCode or onFail.
     */
    public final void submitLoginCheck() {
        showLoading();
        HashMap<String, String> data = new HashMap<>();
        data.put("tel_country_code", loginActivity.tempUser.getTelCountryCode());
        data.put("phone_number", loginActivity.tempUser.getMobileNumber());
        data.put("lang", LocaleManager.getCurrentLanguageCode());
        data.put("platform", "android");
        presenter.requestSmsCode(data);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        switch (error.getCode()) {
            // Both field lines turn red and the general message shows. In register mode the number
            // belongs to an existing account, so the flow flips to login and then asks for a
            // password.
            case "CHE001":
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberErrMsgView.setVisibility(View.GONE);
                errMsgView.setText(error.getMessage());
                loginActivity.showError(errMsgView);

                if (loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
                    loginMethodSwitched = true;
                    originalLoginMethod = loginActivity.loginMethod;
                    loginActivity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
                    nextButton.setText(ResUtil.getString("common_login"));
                    passwordInputPending = true;
                }
                break;
            // Same as CHE001 except passwordInputPending stays false, so a switched click requests
            // an SMS code instead.
            case "CHE002":
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberErrMsgView.setVisibility(View.GONE);
                errMsgView.setText(error.getMessage());
                loginActivity.showError(errMsgView);

                if (loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
                    loginMethodSwitched = true;
                    originalLoginMethod = loginActivity.loginMethod;
                    loginActivity.loginMethod = Constants.LOGIN_METHOD.LOGIN;
                    nextButton.setText(ResUtil.getString("common_login"));
                    passwordInputPending = false;
                }
                break;
            // Only the number line turns red, the message appears under the number field, and next
            // is disabled until the text changes.
            case "CHE006":
            case "CHE007":
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                errMsgView.setVisibility(View.GONE);
                mobileNumberErrMsgView.setText(error.getMessage());
                loginActivity.showError(mobileNumberErrMsgView);
                disableNext();
                break;
            // Goes straight to an SMS code request as a non-first login.
            case "CHE009":
                firstLogin = false;
                submitLoginCheck();
                break;
            case "CHE010":
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberErrMsgView.setVisibility(View.GONE);
                errMsgView.setText(error.getMessage());
                loginActivity.showError(errMsgView);

                // The mirror case: a failed login-mode check flips to REGISTER and relabels the
                // button.
                if (loginActivity.loginMethod == Constants.LOGIN_METHOD.LOGIN) {
                    loginMethodSwitched = true;
                    originalLoginMethod = loginActivity.loginMethod;
                    loginActivity.loginMethod = Constants.LOGIN_METHOD.REGISTER;
                    nextButton.setText(ResUtil.getString("common_register"));
                    passwordInputPending = false;
                }
                break;
            // The SMS request failed: a general error shows and next is disabled.
            case "SMS001":
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberErrMsgView.setVisibility(View.GONE);
                errMsgView.setText(error.getMessage());
                loginActivity.showError(errMsgView);
                disableNext();
                break;
            default:
                // Codes not listed above go to the activity's shared error handling.
                loginActivity.handleBasicError(loginActivity, error);
        }
    }

    @Override
    public void onCheckMobileNumber(boolean status) {
        // In register mode the status is ignored and an SMS code is always requested. In login
        // mode, true leads to password_input and false to an SMS login marked as first login.
        if (loginActivity.loginMethod == Constants.LOGIN_METHOD.REGISTER) {
            submitLoginCheck();
        } else {
            if (status) {
                loginActivity.tempUser.setLoginType(Constants.LOGIN_TYPE.MOBILE_NUMBER);
                loginActivity.router.goToNextPage("password_input");
            } else {
                firstLogin = true;
                submitLoginCheck();
            }
        }
    }

    @Override
    public void onRequestSmsCode(int smsLogId, int remainingSmsCodeRequest) {
        // The SMS log id and remaining request count are kept on tempUser for the SMS input page.
        loginActivity.tempUser.setSmsLogId(smsLogId);
        loginActivity.tempUser.setRemainingSmsCodeRequest(remainingSmsCodeRequest);
        Bundle data = new Bundle();
        data.putBoolean("first_login", firstLogin);
        loginActivity.router.goToNextPage("sms_input", data);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        loginActivity.handleAppUpdate(loginActivity, status);
    }

    @Override
    public void disableNext() {
        loginActivity.disableNext(nextButton, tickView);
    }

    @Override
    public void enableNext() {
        loginActivity.enableNext(nextButton, tickView);
    }

    @Override
    public void formatMobileNumber(String formattedNumber) {
        // The watcher is detached so setting the text doesn't call afterTextChanged, which would
        // format again and loop. The cursor is then placed at the end.
        mobileNumberEditText.removeTextChangedListener(textChangeWatcher);
        mobileNumberEditText.setText(formattedNumber);
        mobileNumberEditText.setSelection(formattedNumber.length());
        mobileNumberEditText.addTextChangedListener(textChangeWatcher);
    }

    public void setTelCountryCode(String countryCode) {
        telCountryCodeView.setText(countryCode);
    }

    @Override
    public void setText(String title, String instruction, String next) {
        titleView.setText(title);
        instructionView.setText(instruction);
        nextButton.setText(next);
    }

    @Override
    public void showLoading() {
        // Besides showing the indicator, this state is read by the text watcher to decide whether
        // edits are accepted.
        loginActivity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        loginActivity.loadingController.dismiss();
    }
}
