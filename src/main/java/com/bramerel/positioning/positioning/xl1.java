package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the user's KLUB points to their screen, held weakly; c attaches the screen, which must
 * happen before any other call. Loading is hidden before each result.
 */
public class xl1 implements LoadDataPresenter {
    public WeakReference<zl1> view;

    public void c(zl1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(am1 responseModel) {
        zl1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.setKlubPointBucket(responseModel);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        zl1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        zl1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
