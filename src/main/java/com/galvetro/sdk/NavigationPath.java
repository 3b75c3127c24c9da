package com.galvetro.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * One drawable piece of a navigation path: the zone and level it lies on and its points as
 * longitude, latitude pairs one after another, in walking order (a route stored the other way
 * round is turned around).
 */
public class NavigationPath {
    public final String zone;
    public final int level;
    public final List<Double> lnglats;

    public NavigationPath(String zone, int level, List<Double> lnglats, boolean reversed) {
        this.zone = zone;
        this.level = level;
        if (reversed) {
            List<Double> points = new ArrayList<>(lnglats.size());
            for (int i = lnglats.size() - 2; i >= 0; i -= 2) {
                points.add(lnglats.get(i));
                points.add(lnglats.get(i + 1));
            }
            this.lnglats = points;
        } else {
            this.lnglats = new ArrayList<>(lnglats);
        }
    }
}
