package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Passes the AK plan choice's outcomes to its screen, held weakly; i attaches the screen, which
 * must happen before any other call. Loading is hidden before each loaded result.
 */
public class eo1 implements LoadDataPresenter {
    public WeakReference<go1> view;

    public void i(go1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(ArrayList<ho1> plans) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onGetAkMembershipPlans(plans);
    }

    public void b() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onPurchaseAkMembership();
    }

    public void c(float price) {
        view.get().openPaymentListPage(price);
    }

    public void d() {
        view.get().openLoginBasePage();
    }

    public void e() {
        view.get().purchaseAkMembership();
    }

    public void f(int planId, float price, boolean agreeMarketingTerms) {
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
