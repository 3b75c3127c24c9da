/*
 * Read-only Gson model of an advertisement: an image, a target link, destination and data ids, two
 * color strings and nested GA data. It is Serializable, so it can be passed between screens.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Advertisement implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("mall_code")
    private String mallCode;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("target_link")
    private String targetLink;

    @SerializedName("destination_id")
    private String destinationId;

    @SerializedName("data_id")
    private String dataId;

    /**
     * Colors are kept as raw strings, and this class does not parse them.
     */
    @SerializedName("flag_color")
    private String flagColor;

    @SerializedName("cross_color")
    private String crossColor;

    @SerializedName("ga")
    private GA ga;

    public int getId() {
        return id;
    }

    public String getMallCode() {
        return mallCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDataId() {
        return dataId;
    }

    public String getFlagColor() {
        return flagColor;
    }

    public String getCrossColor() {
        return crossColor;
    }

    /**
     * Unlike the lazily filled GA getters in AkContent and Category, this one returns null when
     * "ga" is absent.
     */
    public GA getGa() {
        return ga;
    }
}
