package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

import java.lang.ref.WeakReference;

/**
 * Passes the password page's results to it, held weakly; attachView attaches the page, which must
 * happen before any other call. Loading is hidden before each server result.
 */
public class PasswordInputModel {
    public WeakReference<PasswordInputView> view;

    public void attachView(PasswordInputView view) {
        this.view = new WeakReference<>(view);
    }

    public void setLoginEnabled(boolean enabled) {
        if (enabled) {
            view.get().enableLoginButton();
        } else {
            view.get().disableLoginButton();
        }
    }

    public void onComplete() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete();
    }

    public void onFail(com.valmera.projectsea.base.model.Error error, String telCountryCode, String mobileNumber,
                       int smsLogId, int remainingSmsCodeRequest) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error, telCountryCode, mobileNumber, smsLogId, remainingSmsCodeRequest);
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
