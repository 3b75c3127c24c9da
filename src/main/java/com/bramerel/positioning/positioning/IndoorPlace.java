package com.bramerel.positioning.positioning;

import com.bramerel.positioning.positioning.api.FloorType;

/**
 * Holds a floor's name, number and type together with its building id, using plain getters and
 * setters. Equality and hash code look only at the building id, so two different floors of the
 * same building compare equal.
 */
public class IndoorPlace {

    /**
     * Name of the floor
     */
    public String floorName;

    /**
     * ID of building that the location is in
     */
    public String buildingId;

    /**
     * Floor number
     */
    public int floorNumber;

    /**
     * Type of the floor
     */
    public FloorType floorType;

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setFloorType(FloorType floorType) {
        this.floorType = floorType;
    }

    /**
     * Lets equals refuse a comparison when the other class narrows what it may equal; here it
     * accepts any IndoorPlace.
     */
    public boolean canEqual(Object o) {
        return o instanceof IndoorPlace;
    }

    public String getFloorName() {
        return floorName;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public FloorType getFloorType() {
        return floorType;
    }

    /**
     * Equality only considers the building id.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndoorPlace)) {
            return false;
        }
        IndoorPlace other = (IndoorPlace) o;
        // Asked from the other object's side, so a subclass that overrides canEqual can refuse and
        // equals stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        String thisBuildingId = getBuildingId();
        String otherBuildingId = other.getBuildingId();
        if (thisBuildingId == null ? otherBuildingId != null : !thisBuildingId.equals(otherBuildingId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the building id, to stay consistent with equals. A null id gives 43 + 59 =
        // 102. Otherwise the result is the id's hash plus 59, which wraps on int overflow.
        String thisBuildingId = getBuildingId();
        int result;
        if (thisBuildingId == null) {
            result = 43;
        } else {
            result = thisBuildingId.hashCode();
        }
        result += 59;
        return result;
    }
}
