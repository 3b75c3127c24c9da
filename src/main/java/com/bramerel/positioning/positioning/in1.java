package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the mobile number page's results to it, held weakly; g attaches the page, which must
 * happen before any other call. Loading is hidden before each server result.
 */
public class in1 implements LoadDataPresenter {
    public WeakReference<jn1> view;

    public void g(jn1 view) {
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

    public void onCheckMobileNumber(boolean status) {
        view.get().hideLoading();
        view.get().onCheckMobileNumber(status);
    }

    public void onRequestSmsCode(int smsLogId, int remainingSmsCodeRequest) {
        view.get().hideLoading();
        view.get().onRequestSmsCode(smsLogId, remainingSmsCodeRequest);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        view.get().hideLoading();
        view.get().onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
