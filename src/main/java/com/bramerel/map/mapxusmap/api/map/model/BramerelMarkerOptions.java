/*
 * Mutable holder for marker settings: icon drawable resource, position, title, snippet, and
 * building and floor identifiers. Each setter stores its argument and returns this, so calls can
 * be chained; each getter returns the stored value, which is null until set.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import androidx.annotation.DrawableRes;

public class BramerelMarkerOptions {

    /**
     * Boxed Integer, so an unset icon stays null instead of defaulting to resource id 0.
     */
    public @DrawableRes Integer icon;
    /**
     * LatLng here is this package's own type, not the Mapbox class.
     */
    public LatLng position;
    public String title;
    public String snippet;
    public String buildingId;
    public String floor;


    public String getBuildingId() {
        return buildingId;
    }

    public BramerelMarkerOptions setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public String getFloor() {
        return floor;
    }

    public BramerelMarkerOptions setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public Integer getIcon() {
        return icon;
    }

    public BramerelMarkerOptions setIcon(@DrawableRes Integer icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BramerelMarkerOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BramerelMarkerOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSnippet() {
        return snippet;
    }

    public BramerelMarkerOptions setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
