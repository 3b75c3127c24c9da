package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.lang.ref.WeakReference;

/**
 * Passes the mobile number page's results to it, held weakly; attachView attaches the page,
 * which must happen before any other call. It takes the number check's and the SMS code request's
 * answers from LoginWorker itself. Loading is hidden before each server result.
 */
public class MobileInputModel implements LoadDataPresenter, LoginWorker.MobileNumberCallback, LoginWorker.SmsCodeCallback {
    public WeakReference<MobileInputView> view;

    public void attachView(MobileInputView view) {
        this.view = new WeakReference<>(view);
    }

    public void setText(String title, String instruction, String next) {
        view.get().setText(title, instruction, next);
    }

    public void formatMobileNumber(String formattedNumber) {
        view.get().formatMobileNumber(formattedNumber);
    }

    public void setNextEnabled(boolean enabled) {
        if (enabled) {
            view.get().enableNext();
        } else {
            view.get().disableNext();
        }
    }

    /**
     * The status is whether the server answered with the member, who then signs in with a
     * password; without one the member signs in by SMS code.
     */
    @Override
    public void onSuccess(User user) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onCheckMobileNumber(user != null);
    }

    @Override
    public void onSuccess(int smsLogId, int remainingSmsCodeRequest, String authToken, String telCountryCode, String mobileNumber) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRequestSmsCode(smsLogId, remainingSmsCodeRequest);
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
