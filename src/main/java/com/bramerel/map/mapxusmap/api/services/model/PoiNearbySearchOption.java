package com.bramerel.map.mapxusmap.api.services.model;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * POI search around a point within a radius in metres. Sorting by "ActualDistance" also sends the
 * ordinal of the floor.
 */
public class PoiNearbySearchOption extends PagingSearchOption {
    public LatLng mLocation = null;
    public int mMeterRadius = 0;
    public Integer mOrdinal = null;
    public String mSort = null;
    public String mCategory = null;
    public String mKeyword = null;
    public String mVenueId = null;
    public String mBuildingId = null;
    public String mFloorId = null;

    public PoiNearbySearchOption location(LatLng location) {
        this.mLocation = location;
        return this;
    }

    public PoiNearbySearchOption meterRadius(int meterRadius) {
        this.mMeterRadius = meterRadius;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
