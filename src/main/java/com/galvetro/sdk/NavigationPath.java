package com.galvetro.sdk;

import java.util.List;

/**
 * One drawable piece of a navigation path: the zone and level it lies on and its points as
 * longitude, latitude pairs one after another, in walking order (a route stored the other way
 * round is turned around).
 */
public class NavigationPath {
    public final String zone;
    public final int level;
    public final double[] lnglats;

    public NavigationPath(String zone, int level, List<Double> lnglats, boolean reversed) {
        this.zone = zone;
        this.level = level;
        int size = lnglats.size();
        this.lnglats = new double[size];
        for (int i = 0; i + 1 < size; i += 2) {
            int from = reversed ? size - 2 - i : i;
            this.lnglats[i] = lnglats.get(from);
            this.lnglats[i + 1] = lnglats.get(from + 1);
        }
    }
}
