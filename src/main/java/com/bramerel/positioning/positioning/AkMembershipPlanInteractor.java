/*
 * Keeps the loaded plans and the user's last choice between calls. selectPlan records the index
 * and terms flag before routing, so reselectPlan can repeat the decision after login and
 * purchaseAkMembership knows which plan to buy. Both selection and purchase read the plans list,
 * so they need a completed getAkMembershipPlans first.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.AkMembershipPlan;
import com.valmera.projectsea.core.worker.AkWorker;

import java.util.ArrayList;

/**
 * The AK plan choice: getAkMembershipPlans loads the plans; selectPlan chooses one (a guest logs
 * in first, the family plan asks for its members, a priced plan for a payment method, a free plan
 * is bought at once); reselectPlan chooses the last chosen plan again once the user has logged in;
 * purchaseAkMembership buys the chosen plan with the payment token (none for a free plan), the
 * marketing choice as its terms flag.
 */
public class AkMembershipPlanInteractor {
    public final DisposableManager disposableManager;
    public final AkMembershipPlanPresenter presenter;
    public final AkWorker worker;

    /**
     * The list is replaced whole on each successful load, so an index chosen earlier points into
     * the new list after a reload.
     */
    public ArrayList<AkMembershipPlanViewModel> plans = new ArrayList<>();
    /**
     * -1 means no plan has been chosen. reselectPlan does nothing until a choice is recorded, and
     * purchaseAkMembership needs a valid index or plans.get throws.
     */
    public int selectedIndex = -1;
    public boolean termsAccepted;

    public AkMembershipPlanInteractor(DisposableManager disposableManager, AkMembershipPlanPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.worker = new AkWorker(new ServerSource());
    }

    public void getAkMembershipPlans() {
        worker.getAkMembershipPlans(disposableManager, new AkWorker.AkMembershipPlanCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<AkMembershipPlan> akMembershipPlans) {
                // A null plan list from the server becomes an empty list, so the screen always
                // receives a non-null list.
                plans = new ArrayList<>();
                if (akMembershipPlans != null) {
                    for (AkMembershipPlan plan : akMembershipPlans) {
                        plans.add(new AkMembershipPlanViewModel(plan));
                    }
                }
                presenter.onGetAkMembershipPlans(plans);
            }
        });
    }

    public void selectPlan(int index, boolean termsAccepted) {
        // The choice is stored before the login check, so a guest's selection survives the trip to
        // the login page.
        selectedIndex = index;
        this.termsAccepted = termsAccepted;
        AkMembershipPlanViewModel plan = plans.get(index);
        // The order of checks matters: login first, then the family plan, then the price. For
        // example, a logged-in user who picks a plan that is not the family plan and costs 0 buys
        // it at once, while one costing 30 goes to the payment list.
        if (!K11UserManager.INSTANCE.isLogin()) {
            presenter.openLoginBasePage();
        } else if (plan.isFamilyPlan()) {
            presenter.openFamilyMemberPage(plan.plan.getId(), plan.plan.getPrice(), termsAccepted);
        } else if (plan.plan.getPrice() > 0) {
            presenter.openPaymentListPage(plan.plan.getPrice());
        } else {
            presenter.purchaseAkMembership();
        }
    }

    public void reselectPlan() {
        // The bounds check guards against a reload that shortened the list after the choice was
        // made.
        if (selectedIndex >= 0 && selectedIndex < plans.size()) {
            selectPlan(selectedIndex, termsAccepted);
        }
    }

    public void purchaseAkMembership(String paymentToken) {
        // Only the plan id and the terms flag describe the order, and all nine family member
        // fields are null.
        worker.purchaseAkMembership(disposableManager, paymentToken, plans.get(selectedIndex).plan.getId(),
                termsAccepted, null, null, null, null, null, null, null, null, null,
                new AkWorker.PurchaseAkMembershipCallback() {
                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        presenter.onAppUpdate(appUpdate);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        presenter.onFail(error);
                    }

                    @Override
                    public void onSuccess(PaymentIntent paymentIntent) {
                        presenter.onPurchaseAkMembership();
                    }
                });
    }
}
