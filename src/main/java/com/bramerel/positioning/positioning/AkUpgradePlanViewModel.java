package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.AkMembershipPlan;

/**
 * One plan of the AK upgrade list: its title (getTitle) and the website where it is upgraded
 * to (getUpgradeLink).
 */
public class AkUpgradePlanViewModel {
    public final AkMembershipPlan plan;

    public AkUpgradePlanViewModel(AkMembershipPlan plan) {
        this.plan = plan;
    }

    public String getTitle() {
        return plan.getTitle();
    }

    public String getUpgradeLink() {
        return plan.getUpgradeLink();
    }
}
