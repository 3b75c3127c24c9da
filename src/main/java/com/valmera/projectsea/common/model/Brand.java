package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A brand of the K11 shop and product lists, as the shop API sends it.
 */
public class Brand {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
