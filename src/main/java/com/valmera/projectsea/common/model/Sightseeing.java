/*
 * Holds a sightseeing entry parsed from JSON by Gson: the name key fills title, and
 * sightseeing_banners fills a list of string maps. The getters return parsed values unchanged, and
 * a value is null when its key was absent.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class Sightseeing {

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    @SerializedName("sightseeing_banners")
    private ArrayList<HashMap<String, String>> imageUrls;

    @SerializedName("name")
    private String title;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public ArrayList<HashMap<String, String>> getImageUrls() {
        return imageUrls;
    }

    public String getTitle() {
        return title;
    }
}
