package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the upload's result to the confirmation screen, held weakly; attachView attaches the screen, which
 * must happen before any other call. Loading is hidden before each result.
 */
public class FaceIdRegistrationConfirmationModel implements LoadDataPresenter {
    public WeakReference<FaceIdRegistrationConfirmationView> view;

    public void attachView(FaceIdRegistrationConfirmationView view) {
        this.view = new WeakReference<>(view);
    }

    public void onUploadComplete() {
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
