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
public class mo1 {
    public final DisposableManager disposableManager;
    public final no1 model;
    public final AkWorker worker;

    public mo1(DisposableManager disposableManager, no1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new AkWorker(new ServerSource());
    }

    public void b() {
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
                ArrayList<qo1> plans = new ArrayList<>();
                if (akMembershipPlans != null) {
                    for (AkMembershipPlan plan : akMembershipPlans) {
                        if (plan.isDisplayInUpgrade()) {
                            plans.add(new qo1(plan));
                        }
                    }
                }
                model.a(plans);
            }
        });
    }
}
