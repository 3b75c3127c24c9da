/*
 * Fetches every AK membership plan through an AkWorker and hands the presenter only the plans
 * flagged for display in the upgrade, each wrapped in AkUpgradePlanViewModel. Failures and
 * app-update signals pass to the presenter unchanged. AkMembershipPlanViewModel.isListed is the
 * negation of the same flag.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.AkMembershipPlan;
import com.valmera.projectsea.core.worker.AkWorker;

import java.util.ArrayList;

/**
 * Loads the AK membership plans and keeps those shown in the upgrade ("display_in_upgrade").
 */
public class AkUpgradeInteractor {
    public final DisposableManager disposableManager;
    public final AkUpgradePresenter presenter;
    public final AkWorker worker;

    public AkUpgradeInteractor(DisposableManager disposableManager, AkUpgradePresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        // Uses the no-argument ServerSource, unlike AkMergeInteractor, which builds one carrying
        // the user's own token.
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
                ArrayList<AkUpgradePlanViewModel> plans = new ArrayList<>();
                // A null list is treated as empty, so the presenter still gets onComplete and
                // hides loading. Example: plans A (shown in upgrade) and B (not) give the list
                // [A], in server order.
                if (akMembershipPlans != null) {
                    for (AkMembershipPlan plan : akMembershipPlans) {
                        if (plan.isDisplayInUpgrade()) {
                            plans.add(new AkUpgradePlanViewModel(plan));
                        }
                    }
                }
                presenter.onComplete(plans);
            }
        });
    }
}
