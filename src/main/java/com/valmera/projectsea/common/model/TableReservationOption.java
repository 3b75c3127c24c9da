/*
 * Pairs one integer option value with an availability flag, both parsed from JSON by Gson.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;

public class TableReservationOption implements Serializable {

    @SerializedName("available")
    private boolean available;

    @SerializedName("option")
    private int option;

    /**
     * Converts the stored int to text with ObjectUtil.convertObjToStr, so callers get a String
     * while the field stays numeric.
     */
    public String getOption() {
        return ObjectUtil.convertObjToStr(option);
    }

    public boolean isAvailable() {
        return available;
    }
}
