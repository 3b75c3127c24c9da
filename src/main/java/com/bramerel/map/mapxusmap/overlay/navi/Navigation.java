package com.bramerel.map.mapxusmap.overlay.navi;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.bramerel.map.mapxusmap.overlay.constant.WalkRouteOverlayConstants;
import com.bramerel.map.mapxusmap.positioning.IndoorLocation;

/**
 * This class is developed for the navigation and there are a set of methods for: - setting maximum
 * allowed number of consecutive misplacements, - setting the maximum allowed distance (maximum
 * drift/error) to the path, - setting the listener which is called when the number of sequent
 * misplacements exceeds the allowed range, and - setting the listener that is triggered when the
 * navigation trip ended.
 */
public class Navigation {

  public final static String TAG = "Navigation";
  public int numberOfAllowedDrifts;
  public double maximumDrift;
  public double distanceToDestination;

  /**
   * Holds the last fix: the raw one, or the projected one after a successful projection.
   */
  public IndoorLocation previousLocation;
  public NavigationPathDto pathDto;
  /**
   * Number of consecutive updates whose projection returned null. Reset to 0 on any success.
   */
  public int count;
  public OnDriftsNumberExceededListener onDriftsNumberExceededListener;
  public OnReachListener onReachListener;

  /**
   * Creates a new navigation object. The maximum drift shows the maximum allowed distance between
   * the real user location and the location which is calculated from the path. The number of
   * allowed drifts shows the number of consecutive drifts which are allowed by developers.
   *
   */
  public Navigation(NavigationPathDto pathDto) {
    // The drift is passed unchanged to RoadNetworkProjection. distanceToDestination is compared
    // with a Turf distance in metres, so the default is 1 metre.
    maximumDrift = 20;
    numberOfAllowedDrifts = 3;
    distanceToDestination = 1;
    this.pathDto = pathDto;
    previousLocation = null;
    count = 0;
  }

  /**
   * The int arguments widen to double. Reach distance starts at 1 metre, as in the other
   * constructor.
   */
  public Navigation(NavigationPathDto pathDto, int maximumDrift, int numberOfAllowedDrifts) {
    this.maximumDrift = maximumDrift;
    this.numberOfAllowedDrifts = numberOfAllowedDrifts;
    distanceToDestination = 1;
    this.pathDto = pathDto;
    previousLocation = null;
    count = 0;
  }

  private IndoorLocation calculateNewLatLon(IndoorLocation location) {
    // The raw fix is stored only when there is no earlier fix. When the projection fails, the
    // reach check and the returned fallback both use the last stored fix.
    if (previousLocation == null) {
      previousLocation = location;
    }
    String buildingIdAndFloorName = NavigationPathDto.generateKeyUsingBuildingIdAndFloor(
        location.getBuilding(), location.getFloor());
    // The segments are keyed by floor id; a building and floor the path does not know counts as
    // outdoor.
    String floorKey = pathDto.getFloorNameMap()
        .getOrDefault(buildingIdAndFloorName, WalkRouteOverlayConstants.OUTDOOR_KEY);

    IndoorLocation result = RoadNetworkProjection.INSTANCE
        .getProjectedResult(pathDto, location, floorKey, maximumDrift);

    if (result != null) {
      // Resetting here makes only consecutive failures count toward the limit.
      count = 0;
      previousLocation = result;
      double distance;
      distance = TurfMeasurement
          .distance(Point.fromLngLat(result.getLongitude(), result.getLatitude()), Point.fromLngLat(
              pathDto.getEndPoint().longitude, pathDto.getEndPoint().latitude), TurfConstants.UNIT_METERS);
      // A strict less-than in metres. onReach fires on every update inside the radius, not just
      // once.
      if (distance < distanceToDestination) {
        if (onReachListener != null) {
          onReachListener.onReach();
        }
      }
      return result;
    } else {
      if (previousLocation == null) {
        return location;
      } else {
        double distance = TurfMeasurement.distance(
            Point.fromLngLat(previousLocation.getLongitude(), previousLocation.getLatitude()),
            Point.fromLngLat(pathDto.getEndPoint().longitude, pathDto.getEndPoint().latitude),
            TurfConstants.UNIT_METERS);
        if (distance < distanceToDestination && onReachListener != null) {
          onReachListener.onReach();
        }
      }
      // Checked before incrementing. With the default of 3, the listener first fires on the fifth
      // consecutive failure. It fires again on each later failure until a projection succeeds.
      if (count > numberOfAllowedDrifts) {
        if (onDriftsNumberExceededListener != null) {
          onDriftsNumberExceededListener.onExceeded();
        }
        return location;
      } else {
        count++;
        return previousLocation;
      }
    }
  }

  /**
   * Sets the maximum drift (how much the location can be drifted from the path line). If this
   * maximum drift is exceeded, and then the resulting location will be the same as the raw
   * location.
   *
   * @param maximumDrift Maximum drift (how much the location can be drifted from the path line).
   */
  public void setMaximumDrift(double maximumDrift) {
    this.maximumDrift = maximumDrift;
  }

  /**
   * Sets the number of allowed consecutive drifts (misplacements). If the user is not on the path
   * and the number of consecutive errors exceeds this number, then the
   * <code>OnDriftsNumberExceededListener</code> is triggered.
   *
   * @param numberOfAllowedDrifts Number of allowed drifts
   */
  public void setNumberOfAllowedDrifts(int numberOfAllowedDrifts) {
    this.numberOfAllowedDrifts = numberOfAllowedDrifts;
  }

  /**
   * For listening the drift number which drift number exceeds the set number of allowed
   * consecutive drift number.
   *
   * @param onDriftsNumberExceededListener Listener triggered when the allowed number exceeded
   */
  public void setOnDriftsNumberExceededListener(
      OnDriftsNumberExceededListener onDriftsNumberExceededListener) {
    this.onDriftsNumberExceededListener = onDriftsNumberExceededListener;
  }

  /**
   * For listening to the event which is triggered when the destination is reached.
   *
   * @param onReachListener Listener triggered when the location reached the destination
   */
  public void setOnReachListener(OnReachListener onReachListener) {
    this.onReachListener = onReachListener;
    // This overload always resets the reach radius to 1 metre, replacing any value set earlier.
    this.distanceToDestination = 1;
  }

  public void setOnReachListener(OnReachListener onReachListener, double distanceToDestination) {
    this.onReachListener = onReachListener;
    this.distanceToDestination = distanceToDestination;
  }

  /**
   * Computes the new point which is on the navigation path and has the minimum distance from the
   * desired Location.
   *
   * @param location Desired point
   * @return the closest point to the desired point on line segments
   */
  public IndoorLocation updateIndoorLatLon(IndoorLocation location) {
    // Without a path the result is null, not the raw location, so callers must handle null.
    if (pathDto == null) {
      return null;
    }
    return calculateNewLatLon(location);
  }

  /**
   * An interface which notifies developers that the number of sequent misplacements exceeded the
   * allowed range.
   */
  public interface OnDriftsNumberExceededListener {

    void onExceeded();
  }

  /**
   * An interface which notifies the developers that the end of the path has been reached.
   */
  public interface OnReachListener {

    void onReach();
  }

}
