/*
 * Holds one happening read from JSON. It carries a main image, an extra list of Banner images, its
 * period, text, link and an optional bottom button. getGa lazily supplies an empty GA; the other
 * getters return parsed values, including null lists.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Happening implements Serializable {
    @SerializedName("bottom_btn_text")
    private String bottomButtonText;

    @SerializedName("description")
    private String description;

    @SerializedName("display_bottom_btn")
    private boolean displayBottomButton;

    @SerializedName("ga")
    private GA ga;

    @SerializedName("id")
    private int id;

    /**
     * image gives the single main picture, while happening_images fills the separate Banner list
     * returned by getImageUrls.
     */
    @SerializedName("image")
    private String imageUrl;

    @SerializedName("happening_images")
    private ArrayList<Banner> imageUrls;

    @SerializedName("period")
    private String period;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String websiteUrl;


    public String getBottomButtonText() {
        return bottomButtonText;
    }


    public String getDescription() {
        return description;
    }


    public GA getGa() {
        // Keeps a new empty GA on first call when none was parsed, so callers never get null and
        // later calls see the same object.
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


    public ArrayList<Banner> getImageUrls() {
        return imageUrls;
    }


    public String getPeriod() {
        return period;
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
