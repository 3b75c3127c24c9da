/*
 * Holds one home-screen icon entry read from JSON: display names in two forms, an icon file name,
 * a mall code, a website URL and ids. Every getter returns the parsed value unchanged, so an
 * absent key gives null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeIcon implements Serializable {
    @SerializedName("data_id")
    private String dataId;

    @SerializedName("destination_id")
    private String destinationId;

    /**
     * icon_file_name fills this field as given, a file name rather than a full URL.
     */
    @SerializedName("icon_file_name")
    private String iconFileName;

    @SerializedName("mall_code")
    private String mallCode;

    @SerializedName("name")
    private String name;

    /**
     * name_en is read separately from name, and no method here chooses between them.
     */
    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("website_url")
    private String websiteUrl;


    public String getDataId() {
        return dataId;
    }


    public String getDestinationId() {
        return destinationId;
    }


    public String getIconFileName() {
        return iconFileName;
    }


    public String getMallCode() {
        return mallCode;
    }


    public String getName() {
        return name;
    }


    public String getNameEn() {
        return nameEn;
    }


    public String getWebsiteUrl() {
        return websiteUrl;
    }
}
