package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the recovery's results to its screen, held weakly; attachView attaches the screen, which must
 * happen before any other call. Loading is hidden before each result but the recovery's start,
 * which keeps it shown while the keys are polled.
 */
public class AccessKeyRecoverModel implements LoadDataPresenter {
    public WeakReference<AccessKeyRecoverView> view;

    public void attachView(AccessKeyRecoverView view) {
        this.view = new WeakReference<>(view);
    }

    public void onRecoverKeys() {
        view.get().onRecoverKeys();
    }

    public void onRegisterNewKeysSuccess() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRegisterNewKeysSuccess();
    }

    public void onRegisterNewKeysFail(String message) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onRegisterNewKeysFail(message);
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
