/*
 * Holds one named extra adjustment to an order, with its amount and detail text, read only from
 * JSON.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class FoodOrderExtraAdjustment {
    /**
     * The JSON key adjusted_amount fills this field, and it is read as a float.
     */
    @SerializedName("adjusted_amount")
    private float amount;

    @SerializedName("detail")
    private String detail;

    @SerializedName("name")
    private String name;


    public float getAmount() {
        return amount;
    }


    public String getDetail() {
        return detail;
    }


    public String getName() {
        return name;
    }
}
