/*
 * Adds the list of POIs found to the outcome fields of SearchResult.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

/**
 * The POIs found in a direction from a point.
 */
public class PoiOrientationResult extends SearchResult {
    private List<PoiInfo> poiOrientationInfos;

    /**
     * Returns the stored list, which is null until setPoiOrientationInfos is called.
     */
    public List<PoiInfo> getPoiOrientationInfos() {
        return poiOrientationInfos;
    }

    public void setPoiOrientationInfos(List<PoiInfo> poiOrientationInfos) {
        this.poiOrientationInfos = poiOrientationInfos;
    }

    @NonNull
    @Override
    public String toString() {
        // errorMessage is left out of the printed text.
        return "PoiOrientationResult{poiOrientationInfos=" + poiOrientationInfos + ", error=" + error
                + ", status=" + status + '}';
    }
}
