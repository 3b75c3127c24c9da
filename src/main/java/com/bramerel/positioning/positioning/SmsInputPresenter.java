package com.bramerel.positioning.positioning;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SMS code page's presenter: setupInstruction and setupInstructionLink the instruction naming
 * the number (setupInstructionLink makes the number a link back to the page it was typed on),
 * initResendButton, checkResendButton and updateResendCountdown the resend button and its
 * countdown, setInstructionError the instruction's error position, getPreviousPage the page to go
 * back to, requestSmsCode a new code, verifySmsCode the code check, login the login with the
 * checked code.
 */
public class SmsInputPresenter {
    public final DisposableManager disposableManager;
    public final SmsInputModel model;
    public final ServerSource serverSource;
    public final LoginWorker worker;

    public SmsInputPresenter(DisposableManager disposableManager, SmsInputModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.serverSource = new ServerSource();
        this.worker = new LoginWorker(serverSource);
    }

    public void setupInstruction(String mobileNumber) {
        model.setInstructionText(new SpannableString(ResUtil.getString("veritication_instruction") + " " + mobileNumber));
    }

    /**
     * The number links back only when a page stands before this one to go back to.
     */
    public void setupInstructionLink(ArrayList<String> fragmentTags, String mobileNumber) {
        if (getPreviousPage(fragmentTags) == null) {
            return;
        }
        String prefix = ResUtil.getString("veritication_instruction") + " ";
        SpannableString instruction = new SpannableString(prefix + mobileNumber);
        instruction.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                model.getView().clickToInputMobileNumber();
            }
        }, prefix.length(), instruction.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        model.setInstructionText(instruction);
    }

    /**
     * The resend button starts disabled; the countdown enables it.
     */
    public void initResendButton() {
        model.setResendCodeButton(false, null);
    }

    /**
     * While the countdown runs, or when no request is left, the resend button is disabled.
     */
    public void checkResendButton(int remainingSmsCodeRequest, long millisUntilFinished) {
        if (remainingSmsCodeRequest <= 0 || millisUntilFinished > 0) {
            model.setResendCodeButton(false, null);
        }
    }

    /**
     * Each tick shows the seconds left; at the end (-1) the button is enabled while requests are
     * left.
     */
    public void updateResendCountdown(int remainingSmsCodeRequest, long millisUntilFinished) {
        String resend = ResUtil.getString("veritication_resendcode");
        if (millisUntilFinished > 0) {
            model.setResendCodeButton(false, resend + " (" + (millisUntilFinished / 1000) + "s)");
        } else {
            model.setResendCodeButton(remainingSmsCodeRequest > 0, resend);
        }
    }

    public void setInstructionError(boolean isError) {
        if (isError) {
            model.getView().showInstructionError();
        } else {
            model.getView().hideInstructionError();
        }
    }

    /**
     * The page below the SMS page in the login flow, or null when it is the first.
     */
    public String getPreviousPage(ArrayList<String> fragmentTags) {
        int index = fragmentTags.lastIndexOf("sms_input");
        if (index < 0) {
            index = fragmentTags.size();
        }
        return index >= 1 ? fragmentTags.get(index - 1) : null;
    }

    public void requestSmsCode(HashMap<String, String> params) {
        worker.requestSmsCode(disposableManager, params, model);
    }

    public void verifySmsCode(HashMap<String, String> params) {
        worker.verifySmsCode(disposableManager, params, new LoginWorker.SmsCodeCallback() {
            @Override
            public void onSuccess(int smsLogId, int remainingSmsCodeRequest, String authToken,
                                  String telCountryCode, String mobileNumber) {
                model.onVerifySmsCode(smsLogId, authToken);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public void login(HashMap<String, String> params) {
        RegisterMainPresenter.login(serverSource, disposableManager, params, model, model::onLogin);
    }
}
