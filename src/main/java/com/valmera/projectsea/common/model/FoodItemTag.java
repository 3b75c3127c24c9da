/*
 * Holds the icon URL of one product tag, read from the icon_url key.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoodItemTag implements Serializable {
    @SerializedName("icon_url")
    private String iconUrl;


    public String getIconUrl() {
        return iconUrl;
    }
}
