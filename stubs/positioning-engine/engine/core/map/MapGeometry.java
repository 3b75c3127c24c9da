// Stand-in for the positioning engine's MapGeometry (engine.core.map). No venue geometry is loaded:
// the polygon table starts empty and snapToArea returns the point as given.
package engine.core.map;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapGeometry {
    public static Map<String, List<List<MapPoint>>> areaPolygons = new HashMap<>();

    public static MapPoint snapToArea(MapPoint point) {
        return point;
    }
}
