package com.bramerel.map.mapxusmap.api.services.model;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * Keyword, centre and radius (metres) of a search for buildings and POIs nearby.
 */
public class PointNearbySearchOption {
    public LatLng mLocation = null;
    public int mMeterRadius = 0;
    public String mKeyword = null;
}
