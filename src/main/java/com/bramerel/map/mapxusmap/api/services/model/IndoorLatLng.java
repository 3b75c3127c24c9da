/*
 * Holds an indoor position made of latitude and longitude, a building id, and a floor given either
 * by the deprecated floor code or by floor id. Instances are built from explicit values, from an
 * IndoorLocation, empty, or from a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order. Equality compares all five fields, while the hash uses four.
 */
package com.bramerel.map.mapxusmap.api.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.map.mapxusmap.positioning.IndoorLocation;

import java.util.Objects;

/**
 * This is location of indoor position.
 */
public class IndoorLatLng implements Parcelable {

    /**
     * Boxed so it may be null, and writeValue and readValue carry that null through a Parcel.
     */
    private Double lat;
    private Double lon;
    /**
     * Kept beside floorId. Each of the two value constructors fills only one of them, while the
     * IndoorLocation constructor can fill both.
     */
    @Deprecated
    private String floor;
    @Nullable
    private String floorId;
    private String buildingId;

    /**
     * Create the IndoorLatLng Keywords: latitude/longitude, floor and building
     *
     * @param lat latitude
     * @param lon longitude
     * @param floor floorCode
     * @param buildingId the target building id
     */
    @Deprecated
    public IndoorLatLng(Double lat, Double lon, String floor, String buildingId) {
        // Leaves floorId null, so getFloorId returns null for objects built here.
        this.lat = lat;
        this.lon = lon;
        this.floor = floor;
        this.buildingId = buildingId;
    }

    /**
     * Construct the indoor position
     * @param floorId the target floor id
     * @param buildingId the target building id
     * @param lat latitude
     * @param lon longitude
     */
    public IndoorLatLng(String floorId, String buildingId, Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
        this.floorId = floorId;
        this.buildingId = buildingId;
    }

    public IndoorLatLng(IndoorLocation indoorLocation){
        this.lat = indoorLocation.getLatitude();
        this.lon = indoorLocation.getLongitude();
        // Without floor info, floorId stays null, but the floor code below is still copied.
        if(indoorLocation.getFloorInfo() != null) {
            this.floorId = indoorLocation.getFloorInfo().getId();
        }
        this.floor = indoorLocation.getFloor();
        this.buildingId = indoorLocation.getBuilding();
    }

    /**
     * Leaves every field null until the setters run.
     */
    public IndoorLatLng() {
    }

    /**
     * Reads in the order writeToParcel writes: lat, lon, floor, floorId, buildingId. Reordering
     * either side shifts every later field.
     */
    public IndoorLatLng(Parcel in) {
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
        floor = in.readString();
        floorId = in.readString();
        buildingId = in.readString();
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<IndoorLatLng> CREATOR = new Creator<IndoorLatLng>() {
        @Override
        public IndoorLatLng createFromParcel(Parcel in) {
            return new IndoorLatLng(in);
        }

        @Override
        public IndoorLatLng[] newArray(int size) {
            return new IndoorLatLng[size];
        }
    };

    public String getBuildingId() {
        return buildingId;
    }

    /**
     * @deprecated please use {@link #getFloorId()}.
     */
    @Deprecated
    public String getFloor() {
        return floor;
    }

    /**
     * Return the floor Id
     * @return the floor id
     */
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

    /**
     * Set a particular floor by floor id
     * @param floorId floor id
     */
    public void setFloorId(@Nullable String floorId) {
        this.floorId = floorId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    @NonNull
    @Override
    public String toString() {
        return "IndoorLatLng{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", floor='" + floor + '\'' +
                ", floorId='" + floorId + '\'' +
                ", buildingId='" + buildingId + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndoorLatLng that = (IndoorLatLng) o;
        return Objects.equals(lat, that.lat) && Objects.equals(lon, that.lon) && Objects.equals(floor, that.floor) && Objects.equals(floorId, that.floorId) && Objects.equals(buildingId, that.buildingId);
    }

    @Override
    public int hashCode() {
        // floorId is left out of the hash. Because equals still checks it, two objects that differ
        // only in floorId are unequal but hash alike, which still keeps the equals and hashCode
        // contract.
        return Objects.hash(lat, lon, floor, buildingId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeString(floor);
        dest.writeString(floorId);
        dest.writeString(buildingId);
    }
}
