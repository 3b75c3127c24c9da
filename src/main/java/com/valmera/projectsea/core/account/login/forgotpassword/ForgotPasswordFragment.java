/*
 * Lets the user ask for a password reset for a member code while hosted by a LoginBaseActivity.
 * When the view is created it binds the views, builds the model and presenter pair, plays the
 * host's enter transition once, focuses the field after a short delay and fills in texts from
 * ResUtil. Each edit clears the error state and passes the text to the presenter, which answers
 * through enableNext or disableNext. Tapping send shows the host's loading overlay and hands the
 * trimmed member code, language and platform to the presenter. Results come back through onFail
 * and onComplete, and success ends in a reminder dialog whose result makes the host go back.
 */
package com.valmera.projectsea.core.account.login.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;
import com.valmera.projectsea.core.analytics.FATracker;
import com.bramerel.positioning.positioning.ForgotPasswordPresenter;
import com.bramerel.positioning.positioning.ForgotPasswordModel;
import com.bramerel.positioning.positioning.ForgotPasswordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ForgotPasswordFragment extends Fragment implements ForgotPasswordView {
    /**
     * Holds the bindings made in onCreateView; unbinding in onDestroyView nulls the bound view
     * fields, so any callback that fires later has to check them for null.
     */
    public Unbinder unbinder;
    @BindView(R.id.tv_login_forgot_password_title)
    public TextView titleView;
    @BindView(R.id.tv_login_forgot_password_instruction)
    public TextView instructionView;
    @BindView(R.id.et_login_forgot_password)
    public EditText forgotPwdEditText;
    @BindView(R.id.iv_login_forgot_password_tick)
    public ImageView tickView;
    @BindView(R.id.v_login_forgot_password_field_line)
    public View fieldLineView;
    @BindView(R.id.tv_login_forgot_password_err_msg)
    public TextView errMsgView;
    @BindView(R.id.btn_login_forgot_password_next)
    public Button nextButton;

    public View rootView;
    public LoginBaseActivity activity;

    public ForgotPasswordPresenter presenter;

    /**
     * Given to the reminder dialog in onComplete, so that onActivityResult can recognise the
     * dialog's return.
     */
    private static final int REQ_CODE_FINISH_APP = 1002;

    /**
     * Only onCreate sets this, so a view rebuilt without a new onCreate does not play the enter
     * transition a second time.
     */
    public boolean enterTransitionPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterTransitionPending = true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a LoginBaseActivity, or this cast throws; it is assigned before
        // initViews, which needs its disposableManager and enterTransition.
        activity = (LoginBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.login_forgot_password, container, false);
        // Binding has to come before initViews, because initViews writes straight into the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is what the null check in the focus
        // timer relies on.
        unbinder.unbind();
        rootView = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is not checked, so any return from the reminder dialog backs out of this
        // screen.
        if (requestCode ==  REQ_CODE_FINISH_APP) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdateType) {
        activity.handleAppUpdate(activity, appUpdateType);
    }

    public final void initViews() {
        //MVP
        ForgotPasswordModel model = new ForgotPasswordModel();
        model.attachView(this);
        // attachView gives the model this fragment as its view, and the presenter runs on the
        // host's disposableManager.
        presenter = new ForgotPasswordPresenter(activity.disposableManager, model);

        // enter transition only on first creation
        if (enterTransitionPending) {
            enterTransitionPending = false;
            activity.enterTransition(rootView);
        }

        // focus the field
        Observable.timer(150L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                if (forgotPwdEditText == null) {
                    return;
                }
                forgotPwdEditText.requestFocus();
                SystemUtil.showKeyboard(forgotPwdEditText);
            }
        });

        //display text content
        titleView.setText(ResUtil.getString("login_forgotpw_title"));
        instructionView.setText(ResUtil.getString("login_forgotpwdinstruction"));
        nextButton.setText(ResUtil.getString("common_send"));

        //initial UI config
        nextButton.setEnabled(false);
    }

    @OnTextChanged(value = R.id.et_login_forgot_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput(Editable s) {
        // Any edit puts back the normal line colour and hides the message, undoing the error state
        // that onFail sets.
        fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.field_line));
        activity.hideError(errMsgView, View.INVISIBLE);
        // The presenter receives the untrimmed text, but clickNext trims before sending, so "
        // AB12 " is checked as typed and sent as "AB12".
        presenter.checkSendButton(s.toString());
    }

    @OnClick(R.id.btn_login_forgot_password_next)
    public void clickNext() {
        FATracker.logEvent("Membership", "Sign In", "Click", "Retrieve PW", null, null);

        showLoading();

        HashMap<String, String> params = new HashMap<>();
        // trim drops only leading and trailing whitespace; spaces inside the code are kept.
        params.put("member_code", forgotPwdEditText.getText().toString().trim());
        params.put("lang", LocaleManager.getCurrentLanguageCode());
        params.put("platform", "android");

        presenter.resetPassword(params);
    }

    @Override
    public void enableNext() {
        activity.enableNext(nextButton, tickView);
    }

    @Override
    public void disableNext() {
        activity.disableNext(nextButton, tickView);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // FOR001 and FOR002 are shown under the field with a red line and send disabled until the
        // next edit checks again; any other code goes to the host's generic handler.
        switch (error.getCode()) {
            case "FOR001":
            case "FOR002":
                fieldLineView.setBackgroundColor(ResUtil.getColor(R.color.error));
                errMsgView.setText(error.getMessage());
                activity.showError(errMsgView);
                disableNext();
                break;
            default:
                activity.handleBasicError(activity, error);
                break;
        }
    }

    @Override
    public void onComplete() {
        String title = ResUtil.getString("common_reminder_title");
        String content = ResUtil.getString("login_forgotpwd_reset_title");
        String okText = ResUtil.getString("common_ok");
        // Passing this fragment with REQ_CODE_FINISH_APP routes the dialog's result back to
        // onActivityResult here.
        AppFlowController.openReminderDialog(activity, this, REQ_CODE_FINISH_APP, title, content, okText, null);
    }

    @Override
    public void showLoading() {
        // The loading overlay belongs to the host activity and is shared with it.
        activity.loadingController.show();
    }

    @Override
    public void hideLoading() {
        activity.loadingController.dismiss();
    }
}
