/*
 * Adds a category list and a total count to the outcome fields of SearchResult.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

/**
 * The POI categories of a venue, building or floor.
 */
public class PoiCategoryResult extends SearchResult {
    private List<PoiCategoryInfo> poiCategoryInfos;
    /**
     * Set on its own through setTotal; nothing ties it to the size of poiCategoryInfos.
     */
    private int total;

    public List<PoiCategoryInfo> getPoiCategoryInfos() {
        return poiCategoryInfos;
    }

    public int getTotal() {
        return total;
    }

    public void setPoiCategoryInfos(List<PoiCategoryInfo> poiCategoryInfos) {
        this.poiCategoryInfos = poiCategoryInfos;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints error and status from SearchResult but leaves out errorMessage.
        return "PoiCategoryResult{poiCategoryInfos=" + poiCategoryInfos + ", total=" + total
                + ", error=" + error + ", status=" + status + '}';
    }
}
