/*
 * Stores a GeoJSON type string and a two-level coordinate array, and parcels the array by hand as
 * a length, with -1 for a null array, followed by each inner array.
 */
package com.bramerel.map.mapxusmap.api.services.model.planning;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A GeoJSON line: its type and [lon, lat] pairs.
 */
public class LineString implements Parcelable {
    private String type;
    private double[][] coordinates;

    public LineString() {
    }

    protected LineString(Parcel in) {
        type = in.readString();
        int size = in.readInt();
        // A negative size means null was written, so coordinates stays null instead of becoming an
        // empty array.
        if (size >= 0) {
            coordinates = new double[size][];
            for (int i = 0; i < size; i++) {
                // createDoubleArray also restores a null inner array, matching writeDoubleArray.
                coordinates[i] = in.createDoubleArray();
            }
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the array itself, so edits by the caller change this line.
     */
    public double[][] getCoordinates() {
        return coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCoordinates(double[][] coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        if (coordinates == null) {
            dest.writeInt(-1);
        } else {
            // For [[1.0, 2.0], [3.0, 4.0]] this writes 2, then two arrays of two doubles each.
            dest.writeInt(coordinates.length);
            for (double[] point : coordinates) {
                dest.writeDoubleArray(point);
            }
        }
    }

    public static final Creator<LineString> CREATOR = new Creator<LineString>() {
        @Override
        public LineString createFromParcel(Parcel in) {
            return new LineString(in);
        }

        @Override
        public LineString[] newArray(int size) {
            return new LineString[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return "LineString{type='" + type + "', coordinates=" + Arrays.deepToString(coordinates) + '}';
    }
}
