package com.galvetro.sdk;

import com.galvetro.sdk.data.model.VenueLocation;
import com.mapbox.geojson.FeatureCollection;

import java.util.Map;

/**
 * The map features of a navigation: its lines, its level change instructions and the middle
 * point of the route in each zone.
 */
public class NavigationFeatures {
    public final FeatureCollection lines;
    public final FeatureCollection instructions;
    public final Map<String, VenueLocation> midPointByZoneCode;

    public NavigationFeatures(FeatureCollection lines, FeatureCollection instructions,
                              Map<String, VenueLocation> midPointByZoneCode) {
        this.lines = lines;
        this.instructions = instructions;
        this.midPointByZoneCode = midPointByZoneCode;
    }
}
