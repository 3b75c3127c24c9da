/*
 * Describes one end of a route as a longitude, a latitude and optional building and floor
 * identifiers, and carries it across Android components as a Parcelable. A point is built through
 * a constructor or the setters and read back through the getters. RoutePlanningRequest's two-point
 * constructor copies these values into its own fields.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoutePlanningPoint implements Parcelable {

    private String floor;
    private Double lon;
    private Double lat;
    private String floorId;
    private String buildingId;

    public RoutePlanningPoint() {

    }

    /**
     * Takes longitude before latitude; buildingId and floorId may be null and are stored as given.
     */
    public RoutePlanningPoint(@NonNull Double lon, @NonNull Double lat, @Nullable String buildingId, @Nullable String floorId) {
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.lon = lon;
        this.lat = lat;
    }

    /**
     * Leaves buildingId, floorId and the deprecated floor null.
     */
    public RoutePlanningPoint(@NonNull Double lon, @NonNull Double lat) {
        this.lon = lon;
        this.lat = lat;
    }

    /**
     * This deprecated form takes the building and the floor name first and the coordinates last,
     * the reverse of the newer constructors, and it leaves floorId null.
     */
    @Deprecated
    public RoutePlanningPoint(String buildingId, String floor, Double lon, Double lat) {
        this.buildingId = buildingId;
        this.floor = floor;
        this.lon = lon;
        this.lat = lat;
    }

    public String getBuildingId() {
        return buildingId;
    }

    @Deprecated
    public String getFloor() {
        return floor;
    }

    @Nullable
    public String getFloorId() {
        return floorId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    @Deprecated
    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorId(@Nullable String floorId) {
        this.floorId = floorId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    /**
     * Reads in the order writeToParcel writes: buildingId, floorId, floor, lon, lat. Because
     * readValue is used for the coordinates, a null lon or lat survives the round trip.
     */
    public RoutePlanningPoint(Parcel in) {
        buildingId = in.readString();
        floorId = in.readString();
        floor = in.readString();
        lon = (Double) in.readValue(Double.class.getClassLoader());
        lat = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingId);
        dest.writeString(floorId);
        dest.writeString(floor);
        dest.writeValue(lon);
        dest.writeValue(lat);
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates.
     */
    public static final Creator<RoutePlanningPoint> CREATOR = new Creator<RoutePlanningPoint>() {
        @Override
        public RoutePlanningPoint createFromParcel(Parcel in) {
            return new RoutePlanningPoint(in);
        }

        @Override
        public RoutePlanningPoint[] newArray(int size) {
            return new RoutePlanningPoint[size];
        }
    };
}
