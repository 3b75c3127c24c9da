// Stand-in for the venue positioning SDK's Poi2 (velledor.lbs.sdk.data). The SDK's POI store is not
// here, so findAll finds none.
package velledor.lbs.sdk.data;

import java.util.Collections;
import java.util.List;

public class Poi2 {
    public static class Region {
        public double x;
        public double y;
        public double radius;
    }

    private final Region region = new Region();

    public Region getRegion() {
        return region;
    }

    public static List<Poi2> findAll(String field, String value) {
        return Collections.emptyList();
    }
}
