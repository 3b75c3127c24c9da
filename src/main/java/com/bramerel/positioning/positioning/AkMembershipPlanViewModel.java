package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.AkMembershipPlan;

/**
 * One plan of the AK plan choice: getTitle its title, isListed whether it is listed (the plans
 * shown in the upgrade are bought there, so this list holds the others), isFamilyPlan whether it is
 * the family plan (its members are entered before paying).
 */
public class AkMembershipPlanViewModel {
    public final AkMembershipPlan plan;

    public AkMembershipPlanViewModel(AkMembershipPlan plan) {
        this.plan = plan;
    }

    public String getTitle() {
        return plan.getTitle();
    }

    public boolean isListed() {
        return !plan.isDisplayInUpgrade();
    }

    public boolean isFamilyPlan() {
        return Constants.AK_MEMBER_TIER_FAMILY.equals(plan.getAkMemberGrade());
    }
}
