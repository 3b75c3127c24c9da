/*
 * BaseResponse subclass that reads the membership_tiers array into a list of AkMembershipPlan,
 * returned as parsed and null if the key is missing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AkMembershipPlan;

import java.util.ArrayList;

public class AkMembershipPlanResponse extends BaseResponse {

    @SerializedName("membership_tiers")
    private ArrayList<AkMembershipPlan> membershipPlans;

    public ArrayList<AkMembershipPlan> getMembershipPlans() {
        return membershipPlans;
    }
}
