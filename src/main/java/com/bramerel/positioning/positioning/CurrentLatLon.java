/*
 * Room entity holding the latest position fix as latitude, longitude, accuracy and timestamp, each
 * reached through a plain getter and setter.
 */
package com.bramerel.positioning.positioning;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "current_latlon_table")
public class CurrentLatLon {

    /**
     * The key defaults to 1 for every new instance, so each one maps to the same single row of the
     * table unless rowId is changed before saving.
     */
    @PrimaryKey
    @ColumnInfo(name = "uid")
    public int rowId = 1;

    private double latitude;

    private double longitude;

    private float accuracy;

    private long timestamp;

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
