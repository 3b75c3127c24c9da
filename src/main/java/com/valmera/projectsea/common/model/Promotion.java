/*
 * Holds a promotion or banner item that Gson builds from JSON. Several fields accept either of two
 * JSON keys. The analytics object is created on first access, so getGa never hands callers null.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Promotion implements Serializable {
    @SerializedName("bottom_btn_text")
    private String bottomButtonText;
    @SerializedName("data_id")
    private String dataId;
    @SerializedName("description")
    private String description;
    /**
     * Gson reads app_destination_id, or destination_id when the payload uses that name instead.
     * When writing JSON, only app_destination_id is emitted.
     */
    @SerializedName(value = "app_destination_id", alternate = {"destination_id"})
    private String destinationId;
    /**
     * Defaults to false when the key is absent from the JSON.
     */
    @SerializedName("display_bottom_btn")
    private boolean displayBottomButton;
    @SerializedName("ga")
    private GAWithMultipleCategory ga;
    @SerializedName("id")
    private int id;
    /**
     * Filled from either the image key or the banner key, so both payload shapes end up in
     * imageUrl.
     */
    @SerializedName(value = "image", alternate = {"banner"})
    private String imageUrl;
    @SerializedName("images")
    private ArrayList<String> imageUrls;
    @SerializedName("square_banner")
    private String squareBannerUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("target_url")
    private String websiteUrl;

    public String getBottomButtonText() {
        return this.bottomButtonText;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDestinationId() {
        return this.destinationId;
    }

    public GAWithMultipleCategory getGa() {
        // Creates and keeps an empty instance on the first call. Later calls return that same
        // object, so changes callers make to it persist on this promotion.
        if (this.ga == null) {
            this.ga = new GAWithMultipleCategory();
        }
        return this.ga;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public ArrayList<String> getImageUrls() {
        return this.imageUrls;
    }

    public String getSquareBannerUrl() {
        return this.squareBannerUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public boolean isDisplayBottomButton() {
        return this.displayBottomButton;
    }
}
