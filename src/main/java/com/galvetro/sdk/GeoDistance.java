/*
 * Turf gives the result: a containment test first, then for each ring the nearest point on it and
 * the distance in metres to that point, keeping the smallest.
 */
package com.galvetro.sdk;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfJoins;
import com.mapbox.turf.TurfMeasurement;
import com.mapbox.turf.TurfMisc;

import java.util.List;

/**
 * Distances on the venue map, in metres.
 */
public class GeoDistance {

    /**
     * 0 inside the polygon; otherwise the distance to its nearest edge.
     */
    public static double distanceToPolygon(Point point, Polygon polygon) {
        if (TurfJoins.inside(point, polygon)) {
            return 0;
        }
        // Stays Double.MAX_VALUE when no ring has two points.
        double nearest = Double.MAX_VALUE;
        for (List<Point> ring : polygon.coordinates()) {
            // nearestPointOnLine needs a line of at least two points.
            if (ring.size() < 2) {
                continue;
            }
            Point onLine = (Point) TurfMisc.nearestPointOnLine(point, ring).geometry();
            nearest = Math.min(nearest, TurfMeasurement.distance(point, onLine, TurfConstants.UNIT_METERS));
        }
        return nearest;
    }
}
