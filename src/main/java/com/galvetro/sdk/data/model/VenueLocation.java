/*
 * Immutable position inside a venue, made of coordinates, an integer level, a zone name and an
 * optional accuracy. It converts to a Mapbox LatLng or a GeoJSON Point.
 */
package com.galvetro.sdk.data.model;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class VenueLocation {
    public final double latitude;
    public final double longitude;
    public final int level;
    public final String zone;

    public final float accuracy;

    public VenueLocation(double latitude, double longitude, int level, String zone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.level = level;
        this.zone = zone;
        // NaN marks the accuracy as unknown. Test it with Float.isNaN, because NaN never equals
        // itself.
        this.accuracy = Float.NaN;
    }

    public VenueLocation(double latitude, double longitude, int level, String zone, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.level = level;
        this.zone = zone;
        this.accuracy = accuracy;
    }

    /**
     * Copies every field. The zone String is shared, not duplicated.
     */
    public VenueLocation(VenueLocation location) {
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        this.level = location.level;
        this.zone = location.zone;
        this.accuracy = location.accuracy;
    }

    public LatLng getLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    /**
     * GeoJSON puts longitude first, unlike LatLng, so the order is swapped here. For example,
     * latitude 51.5 and longitude -0.1 give Point(-0.1, 51.5).
     */
    public Point getTurfPoint() {
        return Point.fromLngLat(this.longitude, this.latitude);
    }
}
