package com.galvetro.sdk;

import java.util.List;

/**
 * Whether a point lies inside a boundary given as x, y pairs one after another (the polygon's
 * corners in order; an even-odd ray test, so a point on no side counts by crossings).
 */
public class GeoBounds {

    public static boolean contains(double x, double y, List<Double> boundary1D) {
        if (boundary1D == null || boundary1D.size() < 6) {
            return false;
        }
        int corners = boundary1D.size() / 2;
        boolean inside = false;
        for (int i = 0, j = corners - 1; i < corners; j = i++) {
            double xi = boundary1D.get(2 * i), yi = boundary1D.get(2 * i + 1);
            double xj = boundary1D.get(2 * j), yj = boundary1D.get(2 * j + 1);
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
