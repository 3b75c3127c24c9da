package com.bramerel.map.mapxusmap.api.services.model;

/**
 * POI search inside a venue, optionally narrowed to a building or floor.
 */
public class PoiInSiteSearchOption extends PagingSearchOption {
    public String mVenueId = null;
    public String mBuildingId = null;
    public String mFloorId = null;
    public String mCategory = null;
    public String mKeyword = null;

    public PoiInSiteSearchOption venueId(String venueId) {
        this.mVenueId = venueId;
        return this;
    }

    public PoiInSiteSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
