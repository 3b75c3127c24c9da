package com.bramerel.map.mapxusmap.api.services.model;

/**
 * POI search in a direction (degrees) from an indoor point, within a radius in metres.
 */
public class PoiOrientationSearchOption {
    public IndoorLatLng mIndoorLatLng = null;
    public Double mOrientation = null;
    public double mMeterRadius = 0;
    public Integer mOrdinal = null;
    public String mSearchType = null;

    public PoiOrientationSearchOption indoorLatLng(IndoorLatLng indoorLatLng) {
        this.mIndoorLatLng = indoorLatLng;
        return this;
    }

    public PoiOrientationSearchOption orientation(Double orientation) {
        this.mOrientation = orientation;
        return this;
    }

    public PoiOrientationSearchOption meterRadius(double meterRadius) {
        this.mMeterRadius = meterRadius;
        return this;
    }
}
