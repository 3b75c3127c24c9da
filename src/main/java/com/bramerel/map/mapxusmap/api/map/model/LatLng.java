/*
 * Holds a mutable latitude and longitude pair in degrees that can cross a Parcel, compares by
 * exact double values and measures distance through MeasureUtil. The Parcel constructor and
 * writeToParcel must keep the same order, latitude then longitude.
 */
package com.bramerel.map.mapxusmap.api.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bramerel.map.mapxusmap.api.map.utils.MeasureUtil;

import java.util.Objects;

/**
 * A point on the map in degrees.
 */
public class LatLng implements Parcelable {
    public double latitude;
    public double longitude;

    /**
     * Leaves both coordinates at 0.0.
     */
    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected LatLng(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Distance to the other point in metres.
     */
    public double distanceTo(LatLng other) {
        // Delegates entirely to MeasureUtil.distance, passing this point first.
        return MeasureUtil.distance(this, other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means a subclass instance never equals a plain
        // LatLng.
        if (o == null || getClass() != o.getClass()) return false;
        LatLng that = (LatLng) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so (0.0, 1.0)
        // and (-0.0, 1.0) are unequal; this matches the boxed Double.equals behind hashCode.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // The hash follows the current public fields, so changing a point held as a hash key
        // leaves it filed under its old bucket.
        return Objects.hash(latitude, longitude);
    }

    @NonNull
    @Override
    public String toString() {
        return "LatLng{latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
