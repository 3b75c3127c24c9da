package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the AK merge's outcomes to its screen, held weakly; e attaches the screen, which must
 * happen before any other call. Loading is hidden before each result of the merge.
 */
public class jo1 implements LoadDataPresenter {
    public WeakReference<lo1> view;

    public void e(lo1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(String userName, float textWidth) {
        view.get().setUserName(userName, textWidth);
    }

    public void b(SpannableString highlightedTerms) {
        view.get().highlightTerms(highlightedTerms);
    }

    public void c() {
        view.get().clickTerms();
    }

    public void d() {
        view.get().clickPrivacyPolicy();
    }

    public void f() {
        lo1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onComplete();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        lo1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        lo1 v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
