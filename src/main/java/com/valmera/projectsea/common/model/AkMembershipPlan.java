/*
 * Read-only Gson model of a membership plan: id, title, grade code, price, upgrade link, and
 * whether the plan is listed among upgrade choices.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class AkMembershipPlan {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("crm_ak_member_grade")
    private String akMemberGrade;

    /**
     * The price is parsed into a float, so it is a binary approximation and not an exact decimal
     * amount.
     */
    @SerializedName("price")
    private float price;

    @SerializedName("upgrade_link")
    private String upgradeLink;

    @SerializedName("display_in_upgrade")
    private boolean displayInUpgrade;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAkMemberGrade() {
        return akMemberGrade;
    }

    public float getPrice() {
        return price;
    }

    public String getUpgradeLink() {
        return upgradeLink;
    }

    public boolean isDisplayInUpgrade() {
        return displayInUpgrade;
    }
}
