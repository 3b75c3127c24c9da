/*
 * Two kinds of call reach the screen. Answers from the server path (setData, onComplete, onFail,
 * onAppUpdate) first return if the screen has been collected and then hide loading. Local updates
 * pushed by UKlubEditProfilePresenter (card face, graduation year, university, email tick, button)
 * go straight to the screen without touching loading.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub profile edit's outcomes to its screen, held weakly; setView attaches the
 * screen, which must happen before any other call. Loading is hidden before each loaded result.
 */
public class UKlubEditProfileOutputPort implements LoadDataPresenter {
    /**
     * Null until setView runs.
     */
    public WeakReference<UKlubEditProfileView> view;

    public void setView(UKlubEditProfileView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Called once the profile options have loaded; each editable flag unlocks its own field on the
     * screen.
     */
    public void setData(boolean isEmailEditable, String email, boolean isCurrentStudent, boolean isGraduationYearEditable,
                  String graduationYear, boolean isUniversityEditable, String university) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setData(isEmailEditable, email, isCurrentStudent, isGraduationYearEditable, graduationYear,
                isUniversityEditable, university);
    }

    /**
     * Called from showProfile right after setData, and again by the presenter's showCardFace.
     */
    public void displayCardFace(String cardFaceUrl) {
        view.get().displayCardFace(cardFaceUrl);
    }

    public void setGraduationYear(String graduationYear) {
        view.get().setGraduationYear(graduationYear);
    }

    public void setUniversity(String university, boolean showWarningMessage) {
        view.get().setUniversity(university, showWarningMessage);
    }

    public void displayValidEmailTick(boolean show) {
        view.get().displayValidEmailTick(show);
    }

    public void enableButton(boolean enable) {
        view.get().enableButton(enable);
    }

    /**
     * UKlubEditProfilePresenter only ever passes true here, after a successful update.
     */
    public void onComplete(boolean isSuccess) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(isSuccess);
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
