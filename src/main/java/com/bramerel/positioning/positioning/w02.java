package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub profile edit's outcomes to its screen, held weakly; h attaches the screen,
 * which must happen before any other call. Loading is hidden before each loaded result.
 */
public class w02 implements LoadDataPresenter {
    public WeakReference<x02> view;

    public void h(x02 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(boolean isEmailEditable, String email, boolean isCurrentStudent, boolean isGraduationYearEditable,
                  String graduationYear, boolean isUniversityEditable, String university) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setData(isEmailEditable, email, isCurrentStudent, isGraduationYearEditable, graduationYear,
                isUniversityEditable, university);
    }

    public void b(String cardFaceUrl) {
        view.get().displayCardFace(cardFaceUrl);
    }

    public void c(String graduationYear) {
        view.get().setGraduationYear(graduationYear);
    }

    public void d(String university, boolean showWarningMessage) {
        view.get().setUniversity(university, showWarningMessage);
    }

    public void e(boolean show) {
        view.get().displayValidEmailTick(show);
    }

    public void f(boolean enable) {
        view.get().enableButton(enable);
    }

    public void g(boolean isSuccess) {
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
