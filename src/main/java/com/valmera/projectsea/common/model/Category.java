/*
 * Serializable Gson model of a category with an id, a name and GA data.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("ga")
    private GA ga;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Creates and keeps an empty GA when none was parsed, so the result is never null.
     */
    public GA getGa() {
        if (ga == null) ga = new GA();
        return ga;
    }
}
