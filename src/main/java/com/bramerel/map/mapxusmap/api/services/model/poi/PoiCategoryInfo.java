/*
 * A plain holder of a category code and a map of titles, with getters only and no Parcel support.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * A POI category of a venue, building or floor.
 */
public class PoiCategoryInfo {
    private String category;
    private Map<String, String> title;

    public String getCategory() {
        return category;
    }

    public Map<String, String> getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the title map through the map's own toString.
        return "PoiCategoryInfo{category='" + category + "', title=" + title + '}';
    }
}
