/*
 * Room entity for current_floor_table that stores a building id, a floor id and a floor number
 * together in one row keyed by slotId.
 */
package com.bramerel.positioning.positioning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Class for floor storage.
 */
@Entity(tableName = "current_floor_table")
public class FloorEntity {

    /**
     * Defaults to 1, so each instance maps to the same primary key unless a caller changes it.
     */
    @PrimaryKey
    @ColumnInfo(name = "uid")
    public int slotId = 1;

    public String buildingId;

    public String floorId;

    public int floorNumber;

    public void setFloorId(String floorId) {
        this.floorId = floorId;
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

    public String getFloorId() {
        return floorId;
    }

    public int getFloorNumber() {
        return floorNumber;
    }
}
