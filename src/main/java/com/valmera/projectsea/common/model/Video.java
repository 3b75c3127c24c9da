/*
 * Serializable Gson model for a video item: location, display-from timestamp, category ids, image,
 * HD and SD URLs, counts, size and a GAWithMultipleCategory value. Most getters return fields as
 * parsed. Two add fallbacks: getGa never returns null, and getVideoUrl prefers the HD URL over the
 * SD one.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class Video implements Serializable {

    @SerializedName("location")
    private String location;

    /**
     * A boxed Long, so a missing display_from stays null and can be told apart from 0. Callers
     * that unbox it must handle null.
     */
    @SerializedName("display_from")
    private Long timestamp;

    @SerializedName("general_video_category_ids")
    private ArrayList<Integer> categoryIds;

    @SerializedName("ga")
    private GAWithMultipleCategory ga;

    @SerializedName("image_medium")
    private String imageUrl;

    @SerializedName("hd_video")
    private String hdVideoUrl;

    @SerializedName("sd_video")
    private String sdVideoUrl;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Both view counts are primitive ints, so a missing key reads as 0, not null.
     */
    @SerializedName("view_count")
    private int viewCount;

    @SerializedName("basic_view_count")
    private int basicViewCount;

    @SerializedName("height")
    private int height;

    @SerializedName("width")
    private int width;

    public int getBasicViewCount() {
        return basicViewCount;
    }

    public ArrayList<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getDescription() {
        return description;
    }

    /**
     * When the field is absent, a new empty GAWithMultipleCategory is built on every call and
     * never stored. Changes made to the returned object are therefore lost.
     */
    public GAWithMultipleCategory getGa() {
        return ga == null ? new GAWithMultipleCategory() : ga;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocation() {
        return location;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the HD URL unless ObjectUtil.isNull rejects it, and falls back to the SD URL, which
     * may itself be null.
     */
    public String getVideoUrl() {
        return ObjectUtil.isNull(hdVideoUrl) ? sdVideoUrl : hdVideoUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getWidth() {
        return width;
    }
}
