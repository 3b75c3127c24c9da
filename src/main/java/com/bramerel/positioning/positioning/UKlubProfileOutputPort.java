/*
 * Besides the resend, onFail and onAppUpdate also return silently for a collected screen and hide
 * loading. setData, opening the edit page and the expired-member reminder call the screen directly
 * without either step.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub profile's outcomes to its screen, held weakly; setView attaches the screen,
 * which must happen before any other call. Loading is hidden before each result of the resend.
 */
public class UKlubProfileOutputPort implements LoadDataPresenter {
    /**
     * Null until setView runs.
     */
    public WeakReference<UKlubProfileView> view;

    public void setView(UKlubProfileView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Student status, graduation year and university arrive as display strings, with verified as
     * the only flag.
     */
    public void setData(boolean verified, String cardFaceUrl, String email, String currentStudentValue,
                  String graduationYearValue, String universityValue) {
        view.get().setData(verified, cardFaceUrl, email, currentStudentValue, graduationYearValue, universityValue);
    }

    public void onResendVerificationEmail() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onResendVerificationEmail();
    }

    public void openUKlubEditProfilePage() {
        view.get().openUKlubEditProfilePage();
    }

    public void showUKlubMemberExpiredReminder() {
        view.get().showUKlubMemberExpiredReminder();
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
