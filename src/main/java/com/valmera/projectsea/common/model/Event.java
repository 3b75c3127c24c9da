/*
 * Holds one event record read from JSON by Gson, with each field bound to a JSON key through
 * @SerializedName. Most getters return the field exactly as parsed, so a missing key gives null, 0
 * or false. getGa and getTags are the exceptions: on their first call they replace a missing value
 * with an empty GA or an empty list and keep it on the object. Later calls then return that same
 * instance.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets a whole event be passed by Java serialization; the GA type it holds is
 * Serializable as well, and ArrayList already is.
 */
public class Event implements Serializable {
    @SerializedName("age_range")
    private String ageRange;

    /**
     * The mall_event_category key is read into an int, so an event without it reports category 0.
     */
    @SerializedName("mall_event_category")
    private int categoryId;

    @SerializedName("description")
    private String description;

    @SerializedName("full")
    private boolean full;

    @SerializedName("ga")
    private GA ga;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("location")
    private String location;

    @SerializedName("period")
    private String period;

    @SerializedName("mall_event_tags")
    private ArrayList<String> tags;

    @SerializedName("time_range")
    private String timeRange;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String websiteUrl;


    public String getAgeRange() {
        return ageRange;
    }


    public int getCategoryId() {
        return categoryId;
    }


    public String getDescription() {
        return description;
    }


    /**
     * The first call with no ga in the JSON stores a new empty GA, so every later call returns
     * that same object. The GA getters then return empty strings instead of null.
     */
    public GA getGa() {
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


    public String getLocation() {
        return location;
    }


    public String getPeriod() {
        return period;
    }


    /**
     * Creates and keeps an empty list when mall_event_tags was absent, so callers can loop or add
     * without a null check. Items added to the returned list stay on this event.
     */
    public ArrayList<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }

        return tags;
    }


    public String getTimeRange() {
        return timeRange;
    }


    public String getTitle() {
        return title;
    }


    public String getWebsiteUrl() {
        return websiteUrl;
    }


    public boolean isFull() {
        return full;
    }
}
