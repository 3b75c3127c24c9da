package com.bramerel.map.mapxusmap.overlay.navi;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Define geometric level operations
 */
public class GeoFunctions {

  /**
   * Computes the arithmetic distance between two latlng points.
   *
   * @param ll_point1 First latlng point.
   * @param ll_point2 Second latlng point.
   * @return Arithmetic distance between two latlng points.
   */
  public static double arithmeticDistanceBetweenPoints(LatLng ll_point1, LatLng ll_point2) {
    // Treats latitude and longitude as flat x/y axes and returns raw degrees, not metres, so it
    // only ranks which point is nearer. Example: (0,0) to (3,4) gives 5.
    double lat_dif = ll_point1.getLatitude() - ll_point2.getLatitude();
    double lon_dif = ll_point1.getLongitude() - ll_point2.getLongitude();
    return Math.sqrt(lat_dif * lat_dif + lon_dif * lon_dif);
  }

  /**
   * Compare two LatLng points. It's true if and only if the coordinates are the same when
   * truncated to 6 decimal digits.
   *
   * @param ll_point1 Latlng point
   * @param ll_point2 Latlng point
   * @return true if the points are the same, otherwise false
   */
  public static boolean compareTwoPoints(LatLng ll_point1, LatLng ll_point2) {
    // RoundingMode.DOWN truncates toward zero, e.g. 22.3456789 becomes 22.345678. Values closer
    // than 1e-6 can still differ if they straddle a truncation step.
    double x1 = BigDecimal.valueOf(ll_point1.getLatitude()).setScale(6, RoundingMode.DOWN).doubleValue();
    double y1 = BigDecimal.valueOf(ll_point2.getLatitude()).setScale(6, RoundingMode.DOWN).doubleValue();
    double x2 = BigDecimal.valueOf(ll_point1.getLongitude()).setScale(6, RoundingMode.DOWN).doubleValue();
    double y2 = BigDecimal.valueOf(ll_point2.getLongitude()).setScale(6, RoundingMode.DOWN).doubleValue();

    if (x1 != y1) {
      return false;
    }
    return x2 == y2;
  }
}
