package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the UKlub registration form's outcomes to its screen, held weakly; g attaches the
 * screen, which must happen before any other call. Loading is hidden before each result of the
 * registration.
 */
public class c12 implements LoadDataPresenter {
    public WeakReference<d12> view;

    public void g(d12 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(String cardFaceUrl) {
        view.get().displayCardFace(cardFaceUrl);
    }

    public void b(String year) {
        view.get().setGraduationYear(year);
    }

    public void c(String university, boolean showWarning) {
        view.get().setUniversity(university, showWarning);
    }

    public void d(boolean isValid) {
        view.get().displayValidEmailTick(isValid);
    }

    public void e(boolean enable) {
        view.get().enableButton(enable);
    }

    public void f() {
        d12 v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onComplete();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        d12 v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        d12 v = view.get();
        if (v == null) {
            return;
        }
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
