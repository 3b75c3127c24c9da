// Stand-in for the positioning engine's MapPoint (engine.core.map), which is not in the tree or served.
package engine.core.map;

public class MapPoint {
    private final double x;
    private final double y;
    private final String areaId;

    public MapPoint(double x, double y, String areaId) {
        this.x = x;
        this.y = y;
        this.areaId = areaId;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isInvalid() {
        return areaId == null || Double.isNaN(x) || Double.isNaN(y);
    }
}
