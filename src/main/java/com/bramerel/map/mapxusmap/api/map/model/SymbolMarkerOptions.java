/*
 * Extends the Mapbox plugin's SymbolOptions with its own marker fields: icon resource, icon size,
 * building and floor ids, icon offset, position and an attached payload. Setters return this, so
 * calls can be chained.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.graphics.PointF;

import androidx.annotation.DrawableRes;

import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

public class SymbolMarkerOptions extends SymbolOptions {

    public @DrawableRes
    Integer icon;
    /**
     * getIconSize is overridden to read this field, so only setIconSize in this class affects what
     * it reports.
     */
    public Float iconSize;
    public String buildingId;
    public String floor;
    /**
     * Starts at x 0, y -15 unless setSymbolIconOffset replaces it, and that setter accepts null.
     */
    public PointF symbolIconOffset = new PointF(0.0f,-15.0f);
    public LatLng position;
    /**
     * Payload of any type, stored and returned unchanged.
     */
    public Object symbolData;

    public String getBuildingId() {
        return buildingId;
    }

    public SymbolMarkerOptions setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public String getFloor() {
        return floor;
    }

    public SymbolMarkerOptions setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public Integer getIcon() {
        return icon;
    }

    public SymbolMarkerOptions setIcon(@DrawableRes Integer icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public SymbolMarkerOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public Object getSymbolData() {
        return symbolData;
    }

    public SymbolMarkerOptions setSymbolData(Object symbolData) {
        this.symbolData = symbolData;
        return this;
    }

    public SymbolMarkerOptions setSymbolIconOffset(PointF offset) {
        this.symbolIconOffset = offset;
        return this;
    }

    public PointF getSymbolIconOffset() {
        return this.symbolIconOffset;
    }

    public SymbolMarkerOptions setIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    @Override
    public Float getIconSize() {
        return this.iconSize;
    }
}
