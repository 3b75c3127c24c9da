/*
 * Adds a single POI and a POI list to the outcome fields of SearchResult.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.SearchResult;

import java.util.List;

/**
 * The POIs of a detail search by id; poiInfo is the first of them.
 */
public class PoiDetailResult extends SearchResult {
    private PoiInfo poiInfo;
    private List<PoiInfo> poiList;

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /**
     * poiInfo and poiList are set separately and neither setter touches the other, so whoever
     * fills the result keeps them consistent.
     */
    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    @NonNull
    @Override
    public String toString() {
        // errorMessage is not printed.
        return "PoiDetailResult{poiInfo=" + poiInfo + ", poiList=" + poiList + ", error=" + error
                + ", status=" + status + '}';
    }
}
