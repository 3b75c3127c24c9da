/*
 * Forwards each registration form update to whatever screen the weak reference still points at.
 * The three result methods (onComplete, onFail and onAppUpdate) first read the reference once into
 * a local. If the screen has been collected, they drop the result without calling anything.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub registration form's outcomes to its screen, held weakly; setView attaches the
 * screen, which must happen before any other call. Loading is hidden before each result of the
 * registration.
 */
public class UKlubRegisterFormOutputPort implements LoadDataPresenter {
    /**
     * Stays null until setView runs.
     */
    public WeakReference<UKlubRegisterFormView> view;

    public void setView(UKlubRegisterFormView view) {
        this.view = new WeakReference<>(view);
    }

    public void displayCardFace(String cardFaceUrl) {
        view.get().displayCardFace(cardFaceUrl);
    }

    public void setGraduationYear(String year) {
        view.get().setGraduationYear(year);
    }

    public void setUniversity(String university, boolean showWarning) {
        view.get().setUniversity(university, showWarning);
    }

    public void displayValidEmailTick(boolean isValid) {
        view.get().displayValidEmailTick(isValid);
    }

    public void enableButton(boolean enable) {
        view.get().enableButton(enable);
    }

    public void onComplete() {
        UKlubRegisterFormView v = view.get();
        // The screen can be collected while the registration request is in flight, and the result
        // is then discarded.
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onComplete();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Reading view.get() once into a local means that hideLoading and onFail act on the same
        // screen.
        UKlubRegisterFormView v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        UKlubRegisterFormView v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
