package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the upgrade plans to their screen, held weakly; setView attaches the screen, which must
 * happen before any other call. Loading is hidden before each result.
 */
public class AkUpgradePresenter implements LoadDataPresenter {
    public WeakReference<AkUpgradeView> view;

    public void setView(AkUpgradeView view) {
        this.view = new WeakReference<>(view);
    }

    public void onComplete(ArrayList<AkUpgradePlanViewModel> plans) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(plans);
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
