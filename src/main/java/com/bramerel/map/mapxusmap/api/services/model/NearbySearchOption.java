package com.bramerel.map.mapxusmap.api.services.model;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * Keyword search around a point, paged. A distance in metres, when set, is used instead of the
 * radius.
 */
public class NearbySearchOption extends PagingSearchOption {
    public String mKeyword = null;
    public LatLng mLocation = null;
    public int mRadius = 0;
    public Double mDistance = null;

    public NearbySearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }

    public NearbySearchOption location(LatLng location) {
        this.mLocation = location;
        return this;
    }

    public NearbySearchOption radius(int radius) {
        this.mRadius = radius;
        return this;
    }

    public NearbySearchOption distance(Double distance) {
        this.mDistance = distance;
        return this;
    }
}
