/*
 * Serializable Gson model of a content page: title, description, bottom button text, logo, banner
 * images and GA data.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AkContent implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("bottom_btn_text")
    private String bottomButtonText;

    @SerializedName("logo")
    private String logoUrl;

    /**
     * Accepts either "ak_content_banners" or "u_klub_content_banners", so one class parses both
     * payloads.
     */
    @SerializedName(value = "ak_content_banners", alternate = {"u_klub_content_banners"})
    private ArrayList<Banner> banners;

    @SerializedName("ga")
    private GA ga;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBottomButtonText() {
        return bottomButtonText;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public ArrayList<Banner> getBanners() {
        return banners;
    }

    /**
     * Creates and stores an empty GA on first call when none was parsed, so callers never get
     * null.
     */
    public GA getGa() {
        if (ga == null) ga = new GA();
        return ga;
    }
}
