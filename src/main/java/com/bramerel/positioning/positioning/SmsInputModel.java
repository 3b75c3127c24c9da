/*
 * Because the page is held through a WeakReference, a pending server answer does not keep a closed
 * page reachable, and each server-result method returns silently once the page has been collected.
 * SmsInputPresenter hands this object straight to LoginWorker for a new code request. It wraps it
 * for a code check so that success lands in onVerifySmsCode, and it passes onLogin as the login's
 * completion.
 */
package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.lang.ref.WeakReference;

/**
 * Passes the SMS code page's results to it, held weakly; attachView attaches the page, which must
 * happen before any other call. It takes a new SMS code request's answer from LoginWorker itself.
 * Loading is hidden before each server result.
 */
public class SmsInputModel implements LoadDataPresenter, LoginWorker.SmsCodeCallback {
    /**
     * Null until attachView runs.
     */
    public WeakReference<SmsInputView> view;

    public void attachView(SmsInputView view) {
        this.view = new WeakReference<>(view);
    }

    public SmsInputView getView() {
        return view.get();
    }

    public void setInstructionText(SpannableString instruction) {
        view.get().setInstructionText(instruction);
    }

    /**
     * enabled picks enable or disable; a null text keeps the current label, so initResendButton's
     * (false, null) only disables, while updateResendCountdown always passes a label as well.
     */
    public void setResendCodeButton(boolean enabled, String text) {
        if (enabled) {
            view.get().enableResendCodeButton();
        } else {
            view.get().disableResendCodeButton();
        }
        if (text != null) {
            view.get().setResendCodeButtonText(text);
        }
    }

    @Override
    public void onSuccess(int smsLogId, int remainingSmsCodeRequest, String authToken, String telCountryCode, String mobileNumber) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRequestSmsCode(smsLogId, remainingSmsCodeRequest);
    }

    /**
     * Not part of the callback interface; the code-check callback built in
     * SmsInputPresenter.verifySmsCode calls it on success.
     */
    public void onVerifySmsCode(int smsLogId, String authToken) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onVerifySmsCode(smsLogId, authToken);
    }

    public void onLogin() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onLogin();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
