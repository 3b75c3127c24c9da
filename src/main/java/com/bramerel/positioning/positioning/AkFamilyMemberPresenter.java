package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the family members' form outcomes to its screen, held weakly; setView attaches the screen,
 * which must happen before any other call. Loading is hidden before each result of the purchase.
 */
public class AkFamilyMemberPresenter implements LoadDataPresenter {
    public WeakReference<AkFamilyMemberView> view;

    public void setView(AkFamilyMemberView view) {
        this.view = new WeakReference<>(view);
    }

    public void onCheckFields(boolean isAllChecked) {
        view.get().onCheckFields(isAllChecked);
    }

    public void toggleGenderButton(int type, boolean isMale, boolean isFemale) {
        view.get().toggleGenderButton(type, isMale, isFemale);
    }

    public void onPurchaseAkMembership() {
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
