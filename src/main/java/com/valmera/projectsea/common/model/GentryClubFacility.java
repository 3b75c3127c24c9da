/*
 * Holds one facility entry read from JSON, with text, banner image, link target, ids and an
 * optional bottom button. getGa lazily supplies and keeps an empty GA when none was sent.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class GentryClubFacility {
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

    /**
     * Filled from the banner key, although the getter is named getImageUrl.
     */
    @SerializedName("banner")
    private String imageUrl;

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
        // On first call without parsed ga, keeps a new empty GA so later calls share it and see
        // empty strings.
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


    public String getTitle() {
        return title;
    }


    public String getWebsiteUrl() {
        return websiteUrl;
    }


    public boolean isDisplayBottomButton() {
        return displayBottomButton;
    }
}
