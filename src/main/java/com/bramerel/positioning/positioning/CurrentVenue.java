/*
 * Room entity keeping one venue id in a table whose uid key defaults to 1, so every new instance
 * targets the same row.
 */
package com.bramerel.positioning.positioning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "current_venue_table")
public class CurrentVenue {

    @PrimaryKey
    @ColumnInfo(name = "uid")
    public int rowId = 1;

    private String venueId;

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getVenueId() {
        return this.venueId;
    }

}
