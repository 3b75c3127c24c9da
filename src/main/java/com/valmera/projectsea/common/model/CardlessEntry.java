/*
 * Read-only Gson model that pairs an id with a car plate from "lpn" and an update time kept as a
 * raw string.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class CardlessEntry {
    @SerializedName("id")
    private int id;

    @SerializedName("lpn")
    private String carPlate;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
