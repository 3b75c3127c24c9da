/*
 * Carries four corner limits in degrees between the search options and the server, and over
 * Parcels in the field order maxLat, maxLon, minLat, minLon, which the four-argument constructor
 * and writeToParcel both follow.
 */
package com.bramerel.map.mapxusmap.api.services.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A bounding box in degrees: maxima first, then minima.
 */
public class Bbox implements Parcelable {
    private double maxLat;
    private double maxLon;
    private double minLat;
    private double minLon;

    /**
     * All limits start at 0.0, a zero-size box, until they are set.
     */
    public Bbox() {
    }

    /**
     * Arguments go maxima first, so a box from (10, 20) up to (11, 21) is new Bbox(11, 21, 10,
     * 20); nothing checks that each max is at least its min.
     */
    public Bbox(double maxLat, double maxLon, double minLat, double minLon) {
        this.maxLat = maxLat;
        this.maxLon = maxLon;
        this.minLat = minLat;
        this.minLon = minLon;
    }

    /**
     * Reads the four doubles in exactly the order writeToParcel writes them; reordering one side
     * alone swaps corners after a round trip.
     */
    protected Bbox(Parcel in) {
        maxLat = in.readDouble();
        maxLon = in.readDouble();
        minLat = in.readDouble();
        minLon = in.readDouble();
    }

    public double getMaxLat() {
        return maxLat;
    }

    public double getMaxLon() {
        return maxLon;
    }

    public double getMinLat() {
        return minLat;
    }

    public double getMinLon() {
        return minLon;
    }

    public void setMaxLat(double maxLat) {
        this.maxLat = maxLat;
    }

    public void setMaxLon(double maxLon) {
        this.maxLon = maxLon;
    }

    public void setMinLat(double minLat) {
        this.minLat = minLat;
    }

    public void setMinLon(double minLon) {
        this.minLon = minLon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(maxLat);
        dest.writeDouble(maxLon);
        dest.writeDouble(minLat);
        dest.writeDouble(minLon);
    }

    public static final Creator<Bbox> CREATOR = new Creator<Bbox>() {
        @Override
        public Bbox createFromParcel(Parcel in) {
            return new Bbox(in);
        }

        @Override
        public Bbox[] newArray(int size) {
            return new Bbox[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "Bbox{maxLat=" + maxLat + ", maxLon=" + maxLon + ", minLat=" + minLat + ", minLon=" + minLon + '}';
    }
}
