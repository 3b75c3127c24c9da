package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.api.BramerelFloor;
import com.bramerel.positioning.positioning.api.BramerelLocation;

/**
 * Turns the engine's locations and floors into the client's and back.
 */
public final class LocationConverter {

    private LocationConverter() {
    }

    /**
     * The floor's name is the client floor's code and its number the ordinal.
     */
    public static BramerelLocation toLocation(LocationReading reading) {
        BramerelFloor floor = null;
        IndoorPlace place = reading.getFloor();
        if (place != null) {
            floor = new BramerelFloor(reading.getFloorId(), place.getFloorNumber(), place.getFloorName(), place.getFloorType());
        }
        return new BramerelLocation(reading.getVenueId(), reading.getBuildingId(), floor,
                reading.getLatitude(), reading.getLongitude(), reading.getTime(), reading.getAccuracy());
    }

    public static IndoorPlace toIndoorPlace(BramerelFloor floor) {
        if (floor == null) {
            return null;
        }
        IndoorPlace place = new IndoorPlace();
        place.setFloorName(floor.getCode());
        place.setFloorNumber(floor.getOrdinal());
        place.setFloorType(floor.getType());
        return place;
    }
}
