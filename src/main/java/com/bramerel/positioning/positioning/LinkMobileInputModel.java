/*
 * Relays presenter output and LoginWorker results to the link-with-mobile view. setText,
 * formatMobileNumber and setNextEnabled call the view directly, while the four server callbacks
 * first return if the reference is cleared, then hide loading, then forward. The two onSuccess
 * overloads come from the two callback interfaces.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.lang.ref.WeakReference;

/**
 * Passes the link-with-mobile page's results to it, held weakly; attachView attaches the page,
 * which must happen before any other call. It takes the number check's and the SMS code request's
 * answers from LoginWorker itself. Loading is hidden before each server result.
 */
public class LinkMobileInputModel implements LoadDataPresenter, LoginWorker.MobileNumberCallback, LoginWorker.SmsCodeCallback {
    public WeakReference<LinkMobileInputView> view;

    public void attachView(LinkMobileInputView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The strings arrive already resolved by the presenter, which picks them by login method and
     * social platform; this only hands them on.
     */
    public void setText(String title, String avatarUrl, String linkageTitle, String linkageContent, String instruction, String nextText) {
        view.get().setText(title, avatarUrl, linkageTitle, linkageContent, instruction, nextText);
    }

    public void formatMobileNumber(String mobileNumber) {
        view.get().formatMobileNumber(mobileNumber);
    }

    /**
     * The flag is the presenter's validity check on the country code and number: true enables the
     * next button, false disables it.
     */
    public void setNextEnabled(boolean enabled) {
        if (enabled) {
            view.get().enableNext();
        } else {
            view.get().disableNext();
        }
    }

    /**
     * Answers the number check; the returned User is not passed on, so the page only learns that
     * the check succeeded.
     */
    @Override
    public void onSuccess(User user) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onCheckMobileNumber();
    }

    /**
     * Answers the SMS code request; only the log id and the remaining request count reach the
     * page, while the token, country code and number stop here.
     */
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
