/*
 * Pairs a redemption rule id with its point value, both kept as the raw JSON strings rule_id and
 * bonus_point.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardRedemptionRule implements Serializable {
    @SerializedName("rule_id")
    private String id;
    @SerializedName("bonus_point")
    private String point;

    public String getId() {
        return this.id;
    }

    public String getPoint() {
        return this.point;
    }
}
