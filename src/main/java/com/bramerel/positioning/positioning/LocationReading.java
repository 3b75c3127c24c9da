package com.bramerel.positioning.positioning;

import android.location.Location;

/**
 * A data class of location.
 */
public class LocationReading extends Location {

    /**
     * The venue the building belongs to; the positioning service keeps it in its cache.
     */
    public String venueId;
    public String buildingId;
    public String floorId;
    /**
     * Separate from Location's own accuracy. getAccuracy and setAccuracy use only this field, and
     * hasAccuracy is always true, even when the value is 0.
     */
    public float accuracy;
    public IndoorPlace floor;


    public void setFloor(IndoorPlace floor) {
        this.floor = floor;
    }

    /**
     * Constructor for LocationReading.
     * @param buildingId id of building
     * @param floorId id of floor
     * @param floor indoor place
     * @param lat latitude
     * @param lng longitude
     * @param timestamp timestamp
     * @param accuracy accuracy
     */
    public LocationReading(String buildingId,
                           String floorId,
                           IndoorPlace floor,
                           double lat,
                           double lng,
                           long timestamp,
                           float accuracy) {
        // Provider name given to Location.
        super("ACME");
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.floor = floor;
        this.setLatitude(lat);
        this.setLongitude(lng);
        // Stored as the Location time, which getTimeMillis reads back.
        this.setTime(timestamp);
        this.accuracy = accuracy;
    }

    /**
     * Ids, floor and accuracy stay null or 0 until set.
     */
    public LocationReading() {
        super("ACME");
    }

    public String getFloorId() {
        return floorId;
    }

    public IndoorPlace getFloor() {
        return floor;
    }

    public long getTimeMillis() {
        return getTime();
    }

    @Override
    public boolean hasAccuracy() {
        return true;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    @Override
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }
}
