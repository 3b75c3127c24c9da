// Stand-in for the positioning engine's SiteConfig (engine.core.map): site settings, empty until a
// site is configured (none is, with this stand-in).
package engine.core.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteConfig {
    public static class Settings {
        public static String engineType = "";
        public static List<String> areaIds = new ArrayList<>();
        public static Map<String, Double> areaScales = new HashMap<>();
    }
}
