/*
 * Holds a server-side coordinate as public lat and lon fields, parcelled lat then lon; it shares
 * its simple name with the map model LatLng, which uses latitude and longitude, so the import
 * decides which one a file gets.
 */
package com.bramerel.map.mapxusmap.api.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A point as the map server sends it: lat and lon in degrees.
 */
public class LatLng implements Parcelable {
    /**
     * No equals or hashCode is defined, so two instances compare by identity even when lat and lon
     * match.
     */
    public double lat;
    public double lon;

    public LatLng() {
    }

    public LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Must read in the same order writeToParcel writes.
     */
    protected LatLng(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "LatLng{lat=" + lat + ", lon=" + lon + '}';
    }
}
