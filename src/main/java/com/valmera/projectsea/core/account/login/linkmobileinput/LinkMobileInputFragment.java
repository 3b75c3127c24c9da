/*
 * Lets a user enter a telephone country code and mobile number to link to the account being signed
 * in, then asks a presenter to check the number and request an SMS code. State is shared through
 * the hosting LoginBaseActivity's tempUser, and the country is picked from
 * GlobalData.telCountryCodes by selectedCountryIndex. Typing goes through mobileNumberWatcher,
 * which asks the presenter to reformat the number and to recheck the Next button; the presenter
 * answers through this fragment's view callbacks. Pressing Next stores the whitespace-free number
 * in tempUser and either checks usability first or, when it is unchanged, goes straight to the SMS
 * request, whose success routes to the "sms_input" page.
 */
package com.valmera.projectsea.core.account.login.linkmobileinput;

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

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.LinkMobileInputPresenter;
import com.bramerel.positioning.positioning.LinkMobileInputModel;
import com.bramerel.positioning.positioning.LinkMobileInputView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view the presenter's model reports to; initViews attaches it to a fresh model each
 * time the view is created.
 */
public class LinkMobileInputFragment extends Fragment implements LinkMobileInputView {

    /**
     * These fields are filled by LinkMobileInputFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind, and set back to null by unbind in onDestroyView, so they are only usable
     * between those two calls.
     */
    @BindView(R.id.tv_login_link_mobile_input_title)
    TextView titleView;
    @BindView(R.id.iv_login_link_mobile_input_avatar)
    ImageView avatarView;
    @BindView(R.id.tv_login_link_mobile_input_linkage_title)
    TextView linkageTitleView;
    @BindView(R.id.tv_login_link_mobile_input_linkage_content)
    TextView linkageContentView;
    @BindView(R.id.tv_login_link_mobile_input_instruction)
    TextView instructionView;
    @BindView(R.id.tv_login_mobile_input_field_widget_tel_country_code)
    TextView telCountryCodeView;
    @BindView(R.id.v_login_mobile_input_field_widget_tel_country_code_field_line)
    View telCountryCodeFieldLineView;
    @BindView(R.id.tv_login_mobile_input_field_widget_mobile_number)
    TextView mobileNumberTextView;
    @BindView(R.id.et_login_mobile_input_field_widget_mobile_number)
    EditText mobileNumberEditText;
    @BindView(R.id.iv_login_mobile_input_field_widget_tick)
    ImageView tickView;
    @BindView(R.id.v_login_mobile_input_field_widget_mobile_number_field_line)
    View mobileNumberFieldLineView;
    @BindView(R.id.tv_login_mobile_input_field_widget_err_msg)
    TextView mobileNumberErrMsgView;
    @BindView(R.id.tv_login_link_mobile_input_err_msg)
    TextView errMsgView;
    @BindView(R.id.btn_login_link_mobile_input_next)
    Button nextButton;

    private Unbinder unbinder;
    private LoginBaseActivity loginActivity;
    private View rootView;
    private LinkMobileInputPresenter presenter;
    /**
     * Set in onCreate and cleared by the first initViews, so the enter transition plays once per
     * fragment instance rather than on every view recreation.
     */
    private boolean needEnterTransition;
    /**
     * Index into GlobalData.telCountryCodes; stays -1 until initViews finds a non-empty list, then
     * holds 0 or the position of tempUser's code.
     */
    private int selectedCountryIndex = -1;
    /**
     * Values tempUser held when the view was built; clickNext compares the current selection and
     * the whitespace-stripped input against them to skip the usability check for an unchanged
     * number.
     */
    private String originalCountryCode;
    private String originalMobileNumber;
    /**
     * Only afterTextChanged acts; formatMobileNumber detaches this watcher while it rewrites the
     * text, so the presenter's own reformatting does not re-enter it.
     */
    private TextWatcher mobileNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Non-empty input is reformatted and rechecked, and any error highlighting is reset to
            // the normal field line colour with both error messages hidden.
            if (editable.toString().length() > 0) {
                if (!loginActivity.loadingController.isLoading()) {
                    presenter.formatMobileNumber(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), editable.toString());
                    presenter.checkNextButton(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), editable.toString());
                    telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                    mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                    loginActivity.hideError(mobileNumberErrMsgView, View.GONE);
                    loginActivity.hideError(errMsgView, View.GONE);
                } else {
                    // While loading is showing, the typed text is ignored and the presenter is
                    // asked to reformat tempUser's stored code and number instead.
                    presenter.formatMobileNumber(loginActivity.tempUser.getTelCountryCode(), loginActivity.tempUser.getMobileNumber());
                }
            } else {
                // An empty field skips formatting but still rechecks Next, so the button state
                // follows the empty input, and clears any errors.
                presenter.checkNextButton(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), editable.toString());

                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                loginActivity.hideError(mobileNumberErrMsgView, View.GONE);
                loginActivity.hideError(errMsgView, View.GONE);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per instance, unlike onCreateView, so this flag survives the view
        // being recreated.
        needEnterTransition = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The host must be a LoginBaseActivity or the cast fails; its tempUser, loadingController
        // and router are used throughout.
        loginActivity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_link_mobile_input, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initViews needs loginActivity and rootView set first, because it builds the presenter
        // and runs the enter transition on rootView.
        initViews();
        Constants.LOGIN_METHOD loginMethod = loginActivity.loginMethod;
        // An "original_login_method" argument overrides the activity's current login method for
        // the screen texts.
        if (getArguments() != null) {
            loginMethod = (Constants.LOGIN_METHOD) getArguments().getSerializable("original_login_method");
        }
        // The presenter builds the screen texts from the pending user and answers through setText.
        presenter.setupText(loginMethod, loginActivity.tempUser.getSocialPlatform(),
                loginActivity.tempUser.getAvatarUrl(), loginActivity.tempUser.getEmail(),
                loginActivity.tempUser.getFacebookId(), loginActivity.tempUser.getWechatId());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the delayed focus callback in
        // initViews checks for null.
        unbinder.unbind();
        rootView = null;
    }

    @OnClick(R.id.lo_login_mobile_input_field_widget_tel_country_code)
    public void clickTelCountryCode() {
        // Options follow GlobalData.telCountryCodes order, so the index the dialog returns maps
        // straight back into that list.
        ArrayList<String> options = new ArrayList<>();
        for (TelCountryCode telCountryCode : GlobalData.telCountryCodes) {
            options.add(telCountryCode.getName());
        }
        MessageController.showOptions(loginActivity, ResUtil.getString("selectcountrycode"), options,
                ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
                    @Override
                    public void onSelect(int index, int dialogHashCode) {
                        // -1 means nothing was chosen, so the current country stays; otherwise the
                        // field text is reformatted and Next rechecked against the new code.
                        if (index != -1) {
                            selectedCountryIndex = index;
                            setTelCountryCode(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode());
                            presenter.formatMobileNumber(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), mobileNumberEditText.getText().toString());
                            presenter.checkNextButton(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode(), mobileNumberEditText.getText().toString());
                        }
                    }

                    // The listener has to be Parcelable but carries no state, so it writes
                    // nothing.
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                });
    }

    @OnClick(R.id.btn_login_link_mobile_input_next)
    public void clickNext() {
        // The analytics event depends on how the pending user is signing in; any other platform
        // logs nothing.
        if (loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.NONE) {
            FATracker.logEvent("Membership", "Sign In", "Click", "Link Phone number", null, null);
        } else if (loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            FATracker.logEvent("SSO", "Facebook", "Click", "Register", null, null);
        } else if (loginActivity.tempUser.getSocialPlatform() == Constants.SOCIAL_PLATFORM.WECHAT) {
            FATracker.logEvent("SSO", "WeChat", "Click", "Register", null, null);
        }
        // Loading stays up through the usability check and the SMS request; checkMobileNumber
        // calls showLoading again for the second step.
        showLoading();
        // An unchanged number skips the usability check
        if (GlobalData.telCountryCodes.get(selectedCountryIndex).getCode().equals(originalCountryCode) &&
                mobileNumberEditText.getText().toString().replaceAll("\\s+","").equals(originalMobileNumber)) {
            // Example: tempUser held 91234567 with the same code and the field shows "9123 4567";
            // stripped of spaces it matches, so the stored values are kept and the SMS request
            // goes out directly.
            loginActivity.tempUser.setTelCountryCode(originalCountryCode);
            loginActivity.tempUser.setMobileNumber(originalMobileNumber);
            checkMobileNumber();
        } else {
            // A changed number is saved to tempUser first, so the SMS request that follows
            // onCheckMobileNumber reads the new values.
            loginActivity.tempUser.setTelCountryCode(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode());
            loginActivity.tempUser.setMobileNumber(mobileNumberEditText.getText().toString().replaceAll("\\s+",""));
            HashMap<String, String> params = new HashMap<>();
            // The "usable" check asks the server whether this number can be linked; success
            // arrives as onCheckMobileNumber, which then requests the SMS code.
            params.put("checking_type", "usable");
            params.put("tel_country_code", loginActivity.tempUser.getTelCountryCode());
            params.put("phone_number", loginActivity.tempUser.getMobileNumber());
            params.put("lang", LocaleManager.getCurrentLanguageCode());
            params.put("platform", "android");
            presenter.checkMobileNumber(params);
        }
    }

    @Override
    public void setText(String title, String avatarUrl, String linkageTitle, String linkageContent, String instruction, String nextText) {
        titleView.setText(title);
        // Glide is only started when the activity context is still valid; the application context
        // ties the load to the app rather than to the activity, and the placeholder shows until
        // the patched image path loads.
        if (ResUtil.isValidContextForGlide(loginActivity)) {
            Glide.with(loginActivity.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(avatarUrl))
                    .placeholder(R.drawable.profile)
                    .circleCrop()
                    .into(avatarView);
        }
        linkageTitleView.setText(linkageTitle);
        linkageContentView.setText(linkageContent);
        instructionView.setText(instruction);
        nextButton.setText(nextText);
    }

    /**
     * Only changes the displayed code; the watcher and clickNext read the code through
     * selectedCountryIndex.
     */
    public void setTelCountryCode(String telCountryCode) {
        telCountryCodeView.setText(telCountryCode);
    }

    @Override
    public void disableNext() {
        // The activity toggles the button and the tick icon together.
        loginActivity.disableNext(nextButton, tickView);
    }

    @Override
    public void enableNext() {
        loginActivity.enableNext(nextButton, tickView);
    }

    @Override
    public void onRequestSmsCode(int smsLogId, int remainingRequest) {
        loginActivity.tempUser.setSmsLogId(smsLogId);
        loginActivity.tempUser.setRemainingSmsCodeRequest(remainingRequest);
        loginActivity.router.goToNextPage("sms_input");
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        loginActivity.handleAppUpdate(loginActivity, appUpdate);
    }

    @Override
    public void onCheckMobileNumber() {
        checkMobileNumber();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Codes are mapped to groups: CHE006 and CHE007 mark only the number field with the
        // message under it, CHE001, CHE002 and SMS001 mark both fields with the message in
        // errMsgView, and anything else goes to the activity's generic handler. Both marked groups
        // disable Next until the watcher clears the error on the next edit.
        int err = -1;
        if (error.getCode().equals("CHE006")) {
            err = 0;
        } else if (error.getCode().equals("CHE007")) {
            err = 1;
        } else if (error.getCode().equals("CHE001")) {
            err = 2;
        } else if (error.getCode().equals("CHE002")) {
            err = 3;
        } else if (error.getCode().equals("SMS001")) {
            err = 4;
        }
        switch (err) {
            case 0:
            case 1:
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                // The other message view is hidden so only one error message shows at a time.
                errMsgView.setVisibility(View.GONE);
                mobileNumberErrMsgView.setText(error.getMessage());
                loginActivity.showError(mobileNumberErrMsgView);
                disableNext();
                break;
            case 2:
            case 3:
            case 4:
                telCountryCodeFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberFieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                mobileNumberErrMsgView.setVisibility(View.GONE);
                errMsgView.setText(error.getMessage());
                loginActivity.showError(errMsgView);
                disableNext();
                break;
            default:
                loginActivity.handleBasicError(loginActivity, error);
                break;
        }
    }

    @Override
    public void formatMobileNumber(String mobileNumber) {
        // Removing the watcher before setText keeps the presenter's own output from starting
        // another format and check cycle; the cursor is then moved to the end of the new text.
        mobileNumberEditText.removeTextChangedListener(mobileNumberWatcher);
        mobileNumberEditText.setText(mobileNumber);
        mobileNumberEditText.setSelection(mobileNumber.length());
        mobileNumberEditText.addTextChangedListener(mobileNumberWatcher);
    }

    @Override
    public void showLoading() {
        loginActivity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        loginActivity.loadingController.dismiss();
    }

    public final void initViews() {
        // A new model and presenter are built on each view creation, sharing the activity's
        // disposableManager.
        LinkMobileInputModel model = new LinkMobileInputModel();
        model.attachView(this);
        presenter = new LinkMobileInputPresenter(loginActivity.disposableManager, model);
        if (needEnterTransition) {
            needEnterTransition = false;
            loginActivity.enterTransition(rootView);
        }
        // The static number label is hidden in favour of the editable field.
        mobileNumberTextView.setVisibility(View.GONE);
        mobileNumberEditText.setHint(ResUtil.getString("register_mobileplaceholdertext"));
        mobileNumberEditText.addTextChangedListener(mobileNumberWatcher);

        // Focus and keyboard are delayed by 500 ms; the null check covers the view being unbound
        // before the timer fires, because unbind sets mobileNumberEditText to null.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        if (mobileNumberEditText == null) {
                            return;
                        }
                        mobileNumberEditText.requestFocus();
                        SystemUtil.showKeyboard(mobileNumberEditText);
                    }
                });
        mobileNumberErrMsgView.setVisibility(View.GONE);
        errMsgView.setVisibility(View.GONE);
        ArrayList<TelCountryCode> telCountryCodes = GlobalData.telCountryCodes;
        // With countries available the first is the default unless tempUser already has a code; a
        // stored code that is not in the list leaves index 0 selected but is still kept as
        // originalCountryCode, so clickNext treats the number as changed.
        if (telCountryCodes != null && telCountryCodes.size() > 0) {
            selectedCountryIndex = 0;
            if (!ObjectUtil.isNull(loginActivity.tempUser.getTelCountryCode())) {
                originalCountryCode = loginActivity.tempUser.getTelCountryCode();
                for (int i = 0; i < GlobalData.telCountryCodes.size(); i++) {
                    if (GlobalData.telCountryCodes.get(i).getCode().equals(loginActivity.tempUser.getTelCountryCode())) {
                        selectedCountryIndex = i;
                        break;
                    }
                }
            }
            setTelCountryCode(GlobalData.telCountryCodes.get(selectedCountryIndex).getCode());
        }
        // Setting the stored number fires the watcher added above, so it is formatted and Next
        // rechecked unless loading is showing.
        if (!ObjectUtil.isNull(loginActivity.tempUser.getMobileNumber())) {
            originalMobileNumber = loginActivity.tempUser.getMobileNumber();
            mobileNumberEditText.setText(loginActivity.tempUser.getMobileNumber());
        }
        // Next is disabled here, after the prefilled number has already gone through the watcher.
        nextButton.setEnabled(false);
    }

    public final void checkMobileNumber() {
        // Sends tempUser's stored values, so callers must set them first, which clickNext does in
        // both branches; success comes back through onRequestSmsCode.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("tel_country_code", loginActivity.tempUser.getTelCountryCode());
        params.put("phone_number", loginActivity.tempUser.getMobileNumber());
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");
        presenter.requestSmsCode(params);
    }
}
