package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the AK merge's outcomes to its screen, held weakly; setView attaches the screen, which
 * must happen before any other call. Loading is hidden before each result of the merge.
 */
public class AkMergePresenter implements LoadDataPresenter {
    public WeakReference<AkMergeView> view;

    public void setView(AkMergeView view) {
        this.view = new WeakReference<>(view);
    }

    public void setUserName(String userName, float textWidth) {
        view.get().setUserName(userName, textWidth);
    }

    public void highlightTerms(SpannableString highlightedTerms) {
        view.get().highlightTerms(highlightedTerms);
    }

    public void clickTerms() {
        view.get().clickTerms();
    }

    public void clickPrivacyPolicy() {
        view.get().clickPrivacyPolicy();
    }

    public void onComplete() {
        AkMergeView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onComplete();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        AkMergeView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        AkMergeView v = view.get();
        if (v == null) return;
        v.hideLoading();
        v.onAppUpdate(appUpdate);
    }
}
