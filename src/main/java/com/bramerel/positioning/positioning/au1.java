package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the mall selection's results to its screen, held weakly; f attaches the screen, which
 * must happen before any other call.
 */
public class au1 implements LoadDataPresenter {
    public WeakReference<bu1> view;

    public void f(bu1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(ArrayList<cu1> malls, boolean isK11MuseaVisible, boolean isArtMallVisible, boolean isAtelierVisible) {
        view.get().setCurrentMall(malls);
        view.get().setHeaderVisibility(isK11MuseaVisible, isArtMallVisible, isAtelierVisible);
    }

    public void b(Home home) {
        view.get().onChangeMall(home);
    }

    public void c() {
        view.get().close();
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
