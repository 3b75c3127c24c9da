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
 * The AK plan choice: f loads the plans; e chooses one (a guest logs in first, the family plan
 * asks for its members, a priced plan for a payment method, a free plan is bought at once); d
 * chooses the last chosen plan again once the user has logged in; g buys the chosen plan with the
 * payment token (none for a free plan), the marketing choice as its terms flag.
 */
public class do1 {
    public final DisposableManager disposableManager;
    public final eo1 model;
    public final AkWorker worker;

    public ArrayList<ho1> plans = new ArrayList<>();
    public int selectedIndex = -1;
    public boolean termsAccepted;

    public do1(DisposableManager disposableManager, eo1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new AkWorker(new ServerSource());
    }

    public void f() {
        worker.getAkMembershipPlans(disposableManager, new AkWorker.AkMembershipPlanCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onSuccess(ArrayList<AkMembershipPlan> akMembershipPlans) {
                plans = new ArrayList<>();
                if (akMembershipPlans != null) {
                    for (AkMembershipPlan plan : akMembershipPlans) {
                        plans.add(new ho1(plan));
                    }
                }
                model.a(plans);
            }
        });
    }

    public void e(int index, boolean termsAccepted) {
        selectedIndex = index;
        this.termsAccepted = termsAccepted;
        ho1 plan = plans.get(index);
        if (!K11UserManager.INSTANCE.isLogin()) {
            model.d();
        } else if (plan.c()) {
            model.f(plan.plan.getId(), plan.plan.getPrice(), termsAccepted);
        } else if (plan.plan.getPrice() > 0) {
            model.c(plan.plan.getPrice());
        } else {
            model.e();
        }
    }

    public void d() {
        if (selectedIndex >= 0 && selectedIndex < plans.size()) {
            e(selectedIndex, termsAccepted);
        }
    }

    public void g(String paymentToken) {
        worker.purchaseAkMembership(disposableManager, paymentToken, plans.get(selectedIndex).plan.getId(),
                termsAccepted, null, null, null, null, null, null, null, null, null,
                new AkWorker.PurchaseAkMembershipCallback() {
                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        model.onAppUpdate(appUpdate);
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        model.onFail(error);
                    }

                    @Override
                    public void onSuccess(PaymentIntent paymentIntent) {
                        model.b();
                    }
                });
    }
}
