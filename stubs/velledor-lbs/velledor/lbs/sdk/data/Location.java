// Stand-in for the venue positioning SDK's Location (velledor.lbs.sdk.data): a point in an area.
package velledor.lbs.sdk.data;

public class Location {
    public final double x;
    public final double y;
    public final String areaId;
    public final double accuracy;

    public Location(double x, double y, String areaId) {
        this(x, y, areaId, 0);
    }

    public Location(double x, double y, String areaId, double accuracy) {
        this.x = x;
        this.y = y;
        this.areaId = areaId;
        this.accuracy = accuracy;
    }
}
