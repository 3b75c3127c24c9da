package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub profile's outcomes to its screen, held weakly; e attaches the screen, which
 * must happen before any other call. Loading is hidden before each result of the resend.
 */
public class z02 implements LoadDataPresenter {
    public WeakReference<a12> view;

    public void e(a12 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(boolean verified, String cardFaceUrl, String email, String currentStudentValue,
                  String graduationYearValue, String universityValue) {
        view.get().setData(verified, cardFaceUrl, email, currentStudentValue, graduationYearValue, universityValue);
    }

    public void b() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onResendVerificationEmail();
    }

    public void c() {
        view.get().openUKlubEditProfilePage();
    }

    public void d() {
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
