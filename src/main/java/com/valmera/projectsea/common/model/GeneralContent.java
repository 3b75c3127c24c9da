/*
 * Holds a generic content block read from JSON, with text, image, link target and ids, plus an
 * optional bottom button. getGa lazily supplies an empty GA when none was sent, and
 * isNeedRefreshKDollar turns a missing flag into false. The other getters return the parsed values
 * unchanged.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class GeneralContent {
    @SerializedName("bottom_btn_text")
    private String bottomButtonText;

    @SerializedName("data_id")
    private String dataId;

    @SerializedName("description")
    private String description;

    @SerializedName("destination_id")
    private String destinationId;

    @SerializedName("display_bottom_btn")
    private boolean displayBottomButton;

    @SerializedName("ga")
    private GA ga;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("mall_code")
    private String mallCode;

    /**
     * Boxed Boolean so an absent key stays null instead of false; isNeedRefreshKDollar then maps
     * null to false.
     */
    @SerializedName("need_refresh_k_dollar")
    private Boolean needRefreshKDollar;

    @SerializedName("title")
    private String title;

    @SerializedName("target_url")
    private String websiteUrl;


    public String getBottomButtonText() {
        return bottomButtonText;
    }


    public String getDataId() {
        return dataId;
    }


    public String getDescription() {
        return description;
    }


    public String getDestinationId() {
        return destinationId;
    }


    public GA getGa() {
        // Stores a new empty GA on first call when none was parsed, so repeated calls return the
        // same object and its getters yield empty strings.
        if (ga == null) {
            ga = new GA();
        }

        return ga;
    }


    public int getId() {
        return id;
    }


    public String getImageUrl() {
        return imageUrl;
    }


    public String getMallCode() {
        return mallCode;
    }


    public String getTitle() {
        return title;
    }


    public String getWebsiteUrl() {
        return websiteUrl;
    }


    public boolean isDisplayBottomButton() {
        return displayBottomButton;
    }


    public boolean isNeedRefreshKDollar() {
        return needRefreshKDollar == null ? false : needRefreshKDollar;
    }
}
