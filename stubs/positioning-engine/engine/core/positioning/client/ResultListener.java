// Stand-in for the positioning engine's ResultListener (engine.core.positioning.client).
package engine.core.positioning.client;

import java.util.List;
import java.util.Map;

import engine.core.map.MapPoint;

public interface ResultListener {
    void onGotResult(Map<String, List<MapPoint>> results, Map<String, List<MapPoint>> additionalResults,
                     MapPoint result, double accuracy);
}
