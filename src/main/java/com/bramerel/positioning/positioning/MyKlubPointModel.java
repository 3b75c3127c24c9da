package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the user's KLUB points to their screen, held weakly; attachView attaches the screen, which must
 * happen before any other call. Loading is hidden before each result.
 */
public class MyKlubPointModel implements LoadDataPresenter {
    public WeakReference<MyKlubPointView> view;

    public void attachView(MyKlubPointView view) {
        this.view = new WeakReference<>(view);
    }

    public void showKlubPoints(MyKlubPointDisplayModel responseModel) {
        MyKlubPointView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.setKlubPointBucket(responseModel);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        MyKlubPointView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        MyKlubPointView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
