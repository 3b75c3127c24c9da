/*
 * A read-only POI record with getters only; its location is the services LatLng with lat and lon
 * fields, not the map model with latitude and longitude.
 */
package com.bramerel.map.mapxusmap.api.services.model.poi;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.services.model.LatLng;

import java.util.Map;

/**
 * A POI as the map server lists it.
 */
public class PoiInfo {
    private String id;
    private String venueId;
    private String buildingId;
    @Deprecated
    private String floor;
    private String floorId;
    /**
     * An Integer, so a missing ordinal stays null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer ordinal;
    private LatLng location;
    private Map<String, String> name;
    private String[] category;

    public String getId() {
        return id;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    @Deprecated
    public String getFloor() {
        return floor;
    }

    public String getFloorId() {
        return floorId;
    }

    public Integer getOrdinal() {
        return ordinal;
    }

    public LatLng getLocation() {
        return location;
    }

    public Map<String, String> getName() {
        return name;
    }

    /**
     * Returns the array itself, so changes made by a caller show in this record.
     */
    public String[] getCategory() {
        return category;
    }

    @NonNull
    @Override
    public String toString() {
        // venueId, ordinal and category are not printed.
        return "PoiInfo{id='" + id + "', buildingId='" + buildingId + "', floor='" + floor
                + "', floorId='" + floorId + "', location=" + location + ", name=" + name + '}';
    }
}
