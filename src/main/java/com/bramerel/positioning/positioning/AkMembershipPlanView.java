package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.ArrayList;

/**
 * The AK plan choice screen: the loading callbacks, the plans, the purchase's end and the pages a
 * chosen plan leads to.
 */
public interface AkMembershipPlanView extends LoadDataView {

    void onGetAkMembershipPlans(ArrayList<AkMembershipPlanViewModel> membershipPlans);

    void onPurchaseAkMembership();

    void openPaymentListPage(float price);

    void openLoginBasePage();

    void purchaseAkMembership();

    void openFamilyMemberPage(int planId, float price, boolean agreeMarketingTerms);

    void openAkMembershipPage();
}
