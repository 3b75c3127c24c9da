/*
 * A stateless mapper used through its single INSTANCE, where each method copies fields one by one
 * into a new object. Floors map in both directions, while venue, building and location only map
 * into cache rows here.
 */
package com.bramerel.positioning.utils.cache;

import com.bramerel.positioning.positioning.BuildingEntity;
import com.bramerel.positioning.positioning.CurrentLatLon;
import com.bramerel.positioning.positioning.CurrentVenue;
import com.bramerel.positioning.positioning.FloorEntity;
import com.bramerel.positioning.positioning.IndoorPlace;
import com.bramerel.positioning.positioning.LocationReading;

/**
 * Turns the positioning service's location, venue, building and floor into the cache's rows and
 * back. Null maps to null.
 */
public class DBDataMapper {

    /**
     * Has no fields, so this one shared instance serves every caller.
     */
    public static final DBDataMapper INSTANCE = new DBDataMapper();

    /**
     * The cached floor id comes back as the place's floor name.
     */
    public IndoorPlace mapToFloor(FloorEntity entity) {
        if (entity == null) {
            return null;
        }
        IndoorPlace place = new IndoorPlace();
        place.setBuildingId(entity.getBuildingId());
        place.setFloorName(entity.getFloorId());
        place.setFloorNumber(entity.getFloorNumber());
        return place;
    }

    public FloorEntity mapToFloorEntity(IndoorPlace place) {
        if (place == null) {
            return null;
        }
        FloorEntity entity = new FloorEntity();
        entity.setBuildingId(place.getBuildingId());
        // The floor name is stored in the floorId column and mapToFloor reads it back into the
        // name, so a name of "L2" is written as floorId "L2" and read back as "L2".
        entity.setFloorId(place.getFloorName());
        entity.setFloorNumber(place.getFloorNumber());
        return entity;
    }

    public CurrentVenue mapToVenueEntity(String venueId) {
        if (venueId == null) {
            return null;
        }
        CurrentVenue entity = new CurrentVenue();
        // Only the id is set, and every other column of the new row keeps its default.
        entity.setVenueId(venueId);
        return entity;
    }

    public BuildingEntity mapToBuildingEntity(String buildingId) {
        if (buildingId == null) {
            return null;
        }
        BuildingEntity entity = new BuildingEntity();
        entity.setBuildingId(buildingId);
        return entity;
    }

    public CurrentLatLon mapToLocationEntity(LocationReading location) {
        if (location == null) {
            return null;
        }
        CurrentLatLon entity = new CurrentLatLon();
        // Only latitude, longitude, accuracy and time are copied, so nothing else on the reading
        // reaches the cache.
        entity.setLatitude(location.getLatitude());
        entity.setLongitude(location.getLongitude());
        entity.setAccuracy(location.getAccuracy());
        entity.setTimestamp(location.getTime());
        return entity;
    }
}
