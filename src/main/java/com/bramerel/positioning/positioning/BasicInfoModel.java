/*
 * Relays the registration page's state to the attached BasicInfoView, held weakly: prefilled
 * fields, the terms line, the register button and the server results. BasicInfoPresenter drives
 * it, and that presenter's link spans reach the page through getView. The three result methods
 * skip a collected page and hide loading first; the other methods call the page directly.
 */
package com.bramerel.positioning.positioning;

import android.text.SpannableString;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the basic information page's results to it, held weakly; attachView attaches the page, which must
 * happen before any other call. Loading is hidden before each server result.
 */
public class BasicInfoModel implements LoadDataPresenter {
    public WeakReference<BasicInfoView> view;

    public void attachView(BasicInfoView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Returns null once the page has been collected, and the span click handlers in
     * BasicInfoPresenter use the result without checking.
     */
    public BasicInfoView getView() {
        return view.get();
    }

    public void prefillData(String avatarUrl, String givenName, String familyName, String email) {
        view.get().prefillData(avatarUrl, givenName, familyName, email);
    }

    public void highlightTnc(SpannableString ss) {
        view.get().highlightTnc(ss);
    }

    public void setRegisterEnabled(boolean enabled) {
        // Maps one boolean onto the view's separate enable and disable calls, so callers push the
        // freshly computed state on every change.
        if (enabled) {
            view.get().enableRegisterButton();
        } else {
            view.get().disableRegisterButton();
        }
    }

    public void onComplete() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete();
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
