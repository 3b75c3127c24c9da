/*
 * Relays the AK plan choice's results to the attached AkMembershipPlanView, which is held through
 * a WeakReference so this object does not keep the screen alive. setView must run first, because
 * every method dereferences the reference. The result callbacks drop the result if the screen has
 * been collected and hide loading before delivering it. The navigation methods forward to the
 * screen directly, with no such check.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the AK plan choice's outcomes to its screen, held weakly; setView attaches the screen,
 * which must happen before any other call. Loading is hidden before each loaded result.
 */
public class AkMembershipPlanPresenter implements LoadDataPresenter {
    /**
     * Null until setView runs; any other call made before that throws NullPointerException.
     */
    public WeakReference<AkMembershipPlanView> view;

    public void setView(AkMembershipPlanView view) {
        this.view = new WeakReference<>(view);
    }

    public void onGetAkMembershipPlans(ArrayList<AkMembershipPlanViewModel> plans) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onGetAkMembershipPlans(plans);
    }

    public void onPurchaseAkMembership() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onPurchaseAkMembership();
    }

    /**
     * This method and the next three call view.get() without a null check, so they rely on the
     * screen still being attached when a tap reaches them.
     */
    public void openPaymentListPage(float price) {
        view.get().openPaymentListPage(price);
    }

    public void openLoginBasePage() {
        view.get().openLoginBasePage();
    }

    public void purchaseAkMembership() {
        view.get().purchaseAkMembership();
    }

    public void openFamilyMemberPage(int planId, float price, boolean agreeMarketingTerms) {
        view.get().openFamilyMemberPage(planId, price, agreeMarketingTerms);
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
