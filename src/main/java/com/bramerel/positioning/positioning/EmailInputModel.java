package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes a one-field page's results to it, held weakly; attachView attaches the page, which must
 * happen before any other call. Loading is hidden before each server result.
 */
public class EmailInputModel implements LoadDataPresenter {
    public WeakReference<EmailInputView> view;

    public void attachView(EmailInputView view) {
        this.view = new WeakReference<>(view);
    }

    public void setNextEnabled(boolean enabled) {
        if (enabled) {
            view.get().enableNext();
        } else {
            view.get().disableNext();
        }
    }

    public void onComplete() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete();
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
