/*
 * Holds one privilege entry read from JSON, with two images, terms text, a link target, ids, an
 * optional bottom button, and optionally a Restaurant or a Shop. Unlike the similar content types,
 * it has no GA field. Every getter returns the parsed value unchanged, so absent keys give null, 0
 * or false.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class GentryClubPrivilege {
    /**
     * bannerUrl comes from banner while imageUrl comes from square_banner, so the two getters
     * return different images.
     */
    @SerializedName("banner")
    private String bannerUrl;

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

    @SerializedName("id")
    private int id;

    @SerializedName("square_banner")
    private String imageUrl;

    @SerializedName("restaurant")
    private Restaurant restaurant;

    @SerializedName("shop")
    private Shop shop;

    /**
     * The tnc key fills this field, which is exposed through getTerms.
     */
    @SerializedName("tnc")
    private String terms;

    @SerializedName("title")
    private String title;

    @SerializedName("target_url")
    private String websiteUrl;


    public String getBannerUrl() {
        return bannerUrl;
    }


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


    public int getId() {
        return id;
    }


    public String getImageUrl() {
        return imageUrl;
    }


    public Restaurant getRestaurant() {
        return restaurant;
    }


    public Shop getShop() {
        return shop;
    }


    public String getTerms() {
        return terms;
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
