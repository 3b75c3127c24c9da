package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the extra information page's results to it, held weakly; attachView attaches the page, which must
 * happen before any other call. Loading is hidden before the save's result.
 */
public class ExtraInfoModel implements LoadDataPresenter {
    public WeakReference<ExtraInfoView> view;

    public void attachView(ExtraInfoView view) {
        this.view = new WeakReference<>(view);
    }

    public ExtraInfoView getView() {
        return view.get();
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
