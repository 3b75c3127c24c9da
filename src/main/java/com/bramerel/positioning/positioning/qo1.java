package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.model.AkMembershipPlan;

/**
 * One plan of the AK upgrade list: its title (a) and the website where it is upgraded to (b).
 */
public class qo1 {
    public final AkMembershipPlan plan;

    public qo1(AkMembershipPlan plan) {
        this.plan = plan;
    }

    public String a() {
        return plan.getTitle();
    }

    public String b() {
        return plan.getUpgradeLink();
    }
}
