/*
 * Gson model of a carousel slide: text, button label, landscape image, link, two ids and GA data.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class CarouselBanner {
    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("btn_text")
    private String buttonText;

    @SerializedName("landscape_image_url")
    private String imageUrl;

    @SerializedName("target_link")
    private String websiteUrl;

    /**
     * The key names cross here: "destination_id" fills dataId and "app_destination_id" fills
     * destinationId, the reverse of how Advertisement maps "destination_id".
     */
    @SerializedName("destination_id")
    private String dataId;

    @SerializedName("app_destination_id")
    private String destinationId;

    @SerializedName("ga")
    private GA ga;

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getButtonText() { return buttonText; }

    public String getImageUrl() { return imageUrl; }

    public String getWebsiteUrl() { return websiteUrl; }

    public String getDataId() { return dataId; }

    public String getDestinationId() { return destinationId; }

    /**
     * Returns a stored empty GA instead of null when none was parsed.
     */
    public GA getGa() {
        if (ga == null) ga = new GA();
        return ga;
    }
}
