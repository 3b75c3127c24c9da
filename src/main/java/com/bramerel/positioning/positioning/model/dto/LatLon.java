/*
 * Holds a latitude and longitude with an optional probability, can be sent through a Parcel, and
 * can turn a list of points into a map from each point to its probability.
 */
package com.bramerel.positioning.positioning.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatLon implements Parcelable {

    /**
     * The fields are boxed Doubles, so any of them can be null; the two-argument constructor
     * leaves probability null.
     */
    private Double lat;
    private Double lon;
    private Double probability;

    public LatLon(Double lat, Double lon, Double probability) {
        this.lat = lat;
        this.lon = lon;
        this.probability = probability;
    }

    public LatLon(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public LatLon(Parcel in) {
        // Reads lat, lon and probability in the same order writeToParcel writes them; readValue
        // keeps null values.
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
        probability = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * A null list gives an empty map. LatLon keeps Object's identity equality, so each element
     * becomes its own key even when two share coordinates. A point without a probability maps to
     * null, and a null element throws NullPointerException.
     */
    public static Map<LatLon, Double> convertToLatLonDistribution(List<LatLon> latlonList) {
        Map<LatLon, Double> latLonDistribution = new HashMap<>();
        if (latlonList != null) {
            for (LatLon latLon : latlonList) {
                latLonDistribution.put(latLon, latLon.getProbability());
            }
        }
        return latLonDistribution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Double getProbability() {
        return probability;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setProbability(Double probability) {
        this.probability = probability;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(probability);
    }

    public static final Creator<LatLon> CREATOR = new Creator<LatLon>() {
        @Override
        public LatLon createFromParcel(Parcel in) {
            return new LatLon(in);
        }

        @Override
        public LatLon[] newArray(int size) {
            return new LatLon[size];
        }
    };

}
