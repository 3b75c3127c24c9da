/*
 * Room entity for current_building_table; slotId defaults to 1, so every new instance points at
 * the same single row holding the building id.
 */
package com.bramerel.positioning.positioning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Class for building storage.
 */
@Entity(tableName = "current_building_table")
public class BuildingEntity {

    @PrimaryKey
    @ColumnInfo(name = "uid")
    public int slotId = 1;

    public String buildingId;

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingId() {
        return buildingId;
    }
}
