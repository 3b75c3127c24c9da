/*
 * Holds free parking allowances in hours, read from JSON as floats. Fractional hours such as 1.5
 * can come through unchanged, and missing keys give 0.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FreeParking implements Serializable {
    @SerializedName("basic_hours")
    private float basicHour;

    @SerializedName("extra_hours")
    private float extraHour;

    @SerializedName("weekend_allowance_hours")
    private float weekendAllowanceHour;


    public float getBasicHour() {
        return basicHour;
    }


    public float getExtraHour() {
        return extraHour;
    }


    public float getWeekendAllowanceHour() {
        return weekendAllowanceHour;
    }
}
