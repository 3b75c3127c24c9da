package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.AkMembershipPlan;

/**
 * One plan of the AK plan choice: a its title, b whether it is listed (the plans shown in the
 * upgrade are bought there, so this list holds the others), c whether it is the family plan (its
 * members are entered before paying).
 */
public class ho1 {
    public final AkMembershipPlan plan;

    public ho1(AkMembershipPlan plan) {
        this.plan = plan;
    }

    public String a() {
        return plan.getTitle();
    }

    public boolean b() {
        return !plan.isDisplayInUpgrade();
    }

    public boolean c() {
        return Constants.AK_MEMBER_TIER_FAMILY.equals(plan.getAkMemberGrade());
    }
}
