package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the card faces to their screen, held weakly; setView attaches the screen, which must
 * happen before any other call. Loading is hidden before each result.
 */
public class UKlubRegisterSelectCardFaceOutputPort implements LoadDataPresenter {
    public WeakReference<UKlubRegisterSelectCardFaceView> view;

    public void setView(UKlubRegisterSelectCardFaceView view) {
        this.view = new WeakReference<>(view);
    }

    public void displayCardFaces(ArrayList<UKlubRegisterSelectCardFaceItem> cardFaces) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().displayCardFaces(cardFaces);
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
