/*
 * Room data-access interface for single-row tables that hold the last Wi-Fi scan time and the
 * current coordinates, venue, building and floor. Each getter reads only the row whose uid is 1,
 * and each insert replaces any conflicting row, so storing a value with uid 1 overwrites the
 * previous one. The clear methods delete every row of their table.
 */
package com.bramerel.positioning.positioning;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface PositioningDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWifiTimestamp(LastScanWifiTimestampEntity entity);

    /**
     * Returns null when no row has uid 1, for example before the first insert; the other getters
     * behave the same way.
     */
    @Query("SELECT * FROM last_scan_wifi_timestamp_table WHERE uid = 1")
    LastScanWifiTimestampEntity getLastScanWifiTimestamp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLatLon(CurrentLatLon latLon);

    @Query("SELECT * FROM current_latlon_table WHERE uid = 1")
    CurrentLatLon getCurrentLatLon();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVenue(CurrentVenue venue);

    @Query("SELECT * FROM current_venue_table WHERE uid = 1")
    CurrentVenue getCurrentVenue();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBuilding(BuildingEntity buildingEntity);

    @Query("DELETE FROM current_building_table")
    void clearBuilding();
    @Query("SELECT * FROM current_building_table WHERE uid = 1")
    BuildingEntity getCurrentBuilding();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFloor(FloorEntity floorEntity);

    @Query("DELETE FROM current_venue_table")
    void clearVenue();
    @Query("DELETE FROM current_floor_table")
    void clearFloor();

    @Query("SELECT * FROM current_floor_table WHERE uid = 1")
    FloorEntity getCurrentFloor();
}
