/*
 * Collects building, floor, category and keyword filters for a paged search in one building; only
 * buildingId and keyword have chained setters, the rest are set as public fields.
 */
package com.bramerel.map.mapxusmap.api.services.model;

/**
 * POI search inside one building; a floor name selects the legacy endpoint.
 */
@Deprecated
public class PoiInBuildingSearchOption extends PagingSearchOption {
    public String mBuildingId = null;
    @Deprecated
    public String mFloor = null;
    public String mFloorId = null;
    public String mCategory = null;
    public String mKeyword = null;

    public PoiInBuildingSearchOption buildingId(String buildingId) {
        this.mBuildingId = buildingId;
        return this;
    }

    public PoiInBuildingSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
