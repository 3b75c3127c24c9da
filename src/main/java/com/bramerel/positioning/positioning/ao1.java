package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the family members' form outcomes to its screen, held weakly; c attaches the screen,
 * which must happen before any other call. Loading is hidden before each result of the purchase.
 */
public class ao1 implements LoadDataPresenter {
    public WeakReference<co1> view;

    public void c(co1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(boolean isAllChecked) {
        view.get().onCheckFields(isAllChecked);
    }

    public void b(int type, boolean isMale, boolean isFemale) {
        view.get().toggleGenderButton(type, isMale, isFemale);
    }

    public void d() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onPurchaseAkMembership();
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
