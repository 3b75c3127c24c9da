/*
 * Forwards the mall selection interactor's results to the screen. showMalls, onChangeMall and
 * close call the view directly. onFail and onAppUpdate first return if the screen is gone, then
 * hide loading before reporting.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the mall selection's results to its screen, held weakly; setView attaches the screen, which
 * must happen before any other call.
 */
public class MallSelectionScreenPresenter implements LoadDataPresenter {
    public WeakReference<MallSelectionScreenView> view;

    public void setView(MallSelectionScreenView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * The rows go to the list first and the flags then set the headers. The interactor passes the
     * visibility of row 1 for Musea, row 2 for Art Mall, and row 4 or row 5 for Atelier.
     */
    public void showMalls(ArrayList<MallSelectionScreenRow> malls, boolean isK11MuseaVisible, boolean isArtMallVisible, boolean isAtelierVisible) {
        view.get().setCurrentMall(malls);
        view.get().setHeaderVisibility(isK11MuseaVisible, isArtMallVisible, isAtelierVisible);
    }

    /**
     * This runs only after the interactor has stored the new current mall code, so the screen
     * receives a home that already matches preferences.
     */
    public void onChangeMall(Home home) {
        view.get().onChangeMall(home);
    }

    public void close() {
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
