package com.bramerel.map.mapxusmap.overlay.navi;

import com.bramerel.map.mapxusmap.api.map.model.LatLng;

/**
 * Modelling a Bramerel Line Segment. Additionally it has methods such as {@link
 * BramerelLineSegment#closestPointToThePoint(LatLng)}, {@link
 * BramerelLineSegment#distancePerpendicularFromThePoint(LatLng)}, {@link
 * BramerelLineSegment#projectionFactorOfThePoint(LatLng)},{@link
 * BramerelLineSegment#projectionOfThePoint(LatLng)}.
 */
public class BramerelLineSegment {

  // starting point of the line segment
  public LatLng latLngStart;
  // end point of the line segment
  public LatLng latLngEnd;
  // the index of the instruction
  public int instructionIndex;

  /**
   * Constructor for Bramerel Line Segment.
   *
   * @param latLngStart       LatLng point of line segment start point.
   * @param latLngEnd         LatLng point of line segment end point.
   * @param instructionIndex the index of the instruction
   */
  public BramerelLineSegment(LatLng latLngStart, LatLng latLngEnd, int instructionIndex) {
    this.latLngStart = latLngStart;
    this.latLngEnd = latLngEnd;
    this.instructionIndex = instructionIndex;
  }

  public LatLng getLatLngEnd() {
    return latLngEnd;
  }

  public LatLng getLatLngStart() {
    return latLngStart;
  }

  /**
   * Computes the closest point on a line segment from a given point. If the projection falls
   * inside the segment it is returned, otherwise the nearer of the two end points.
   *
   * @param LatLng_m the given point
   * @return the closest point on the segment
   */
  public LatLng closestPointToThePoint(LatLng LatLng_m) {
    // A factor of exactly 0 or 1 skips the projection and uses the end-point comparison below,
    // which gives the same point.
    LatLng latlng;
    double Projectionfactor = projectionFactorOfThePoint(LatLng_m);
    if (Projectionfactor > 0 && Projectionfactor < 1) {
      // Compute the tuple representing the projection
      latlng = projectionOfThePoint(LatLng_m);
      return latlng;
    }
    // Closest point is start point or end point.
    double distanceToStart = GeoFunctions
        .arithmeticDistanceBetweenPoints(latLngStart, LatLng_m);
    double distanceToEnd = GeoFunctions.arithmeticDistanceBetweenPoints(
        latLngEnd, LatLng_m);
    // On equal distances the end point is returned, including for a zero-length segment.
    if (distanceToStart < distanceToEnd) {
      return latLngStart;
    } else {
      return latLngEnd;
    }
  }

  /**
   * Computes the Perpendicular distance of a point to a segment
   *
   * @param Latlon_Z the given point
   * @return the perpendicular distance
   */
  public double distancePerpendicularFromThePoint(LatLng Latlon_Z) {
    // Distance to the infinite line, not the segment: a point on the extended line beyond either
    // end gives 0. Example: segment (0,0)-(0,2) and point (1,1) give cross 0.5 times length 2, so
    // 1.
    double dX = latLngEnd.latitude - latLngStart.latitude;
    double dY = latLngEnd.longitude - latLngStart.longitude;
    // Compute the norm-2 squared
    double norm2Squared = (dX * dX) + (dY * dY);
    // A zero-length segment has no line, so the distance to its single point is returned.
    if (norm2Squared <= 0) {
      return Math.hypot(Latlon_Z.latitude - latLngStart.latitude,
          Latlon_Z.longitude - latLngStart.longitude);
    }
    // Compute cross-scalar of the point
    double z_perpendicularDistance = ((latLngStart.longitude - Latlon_Z.longitude) * dX - (latLngStart.latitude - Latlon_Z.latitude)
        * dY) / norm2Squared;
    // Get the distance
    return Math.abs(z_perpendicularDistance) * Math.sqrt(norm2Squared);
  }

  public int getInstructionIndex() {
    return instructionIndex;
  }

  /**
   * Get the projection factor of the desired point over the object
   * <code>BramerelLineSegment</code>. The factor value gives such an information:
   * <p>
   * If the factor < 0 means that the projection of the point along the line extrapolated from the
   * line segment is outside.<br>
   * If the factor > 1 means that the projection of the point along the line extrapolated from the
   * line segment is outside.<br>
   * If the factor is 0 <= factor <= 1, the projection of the point along the line is within the
   * segment. <br>
   * </p>
   *
   * @param point the given point
   * @return the projection factor
   */
  public double projectionFactorOfThePoint(LatLng point) {
    // Points equal to an end within 6 truncated decimals get exactly 0 or 1, so callers take the
    // end-point branch.
    if (GeoFunctions.compareTwoPoints(point, latLngStart)) {
      return 0.0;
    }
    if (GeoFunctions.compareTwoPoints(point, latLngEnd)) {
      return 1.0;
    }
    double dX = latLngEnd.latitude - latLngStart.latitude;
    double dY = latLngEnd.longitude - latLngStart.longitude;
    double norm2Squared = dX * dX + dY * dY;
    // A zero-length segment returns 0 here to avoid dividing by zero.
    if (norm2Squared <= 0) {
      return 0.0;
    }
    // Dot product over squared length. Example: segment (0,0)-(2,0) and point (1,5) give (1*2 +
    // 5*0) / 4 = 0.5.
    return ((point.latitude - latLngStart.latitude) * dX + (point.longitude - latLngStart.longitude)
        * dY) / norm2Squared;
  }

  /**
   * Get the closet point on the infinite line which contains the segment. To get the projection the
   * factor must satisfy 0<=factor<=1
   *
   * @param point the given point
   * @return the projected point
   */
  public LatLng projectionOfThePoint(LatLng point) {
    // Check if the start or end point is nearest because the formulas aren't completely accurate
    if (GeoFunctions.compareTwoPoints(point, latLngStart) || GeoFunctions.compareTwoPoints(point, latLngEnd)) {
      // Returns the given point, not the stored end point; they may differ below the 6th decimal.
      return point;
    }
    // The factor is not clamped, so a value outside 0..1 gives a point on the extended line.
    double factor = projectionFactorOfThePoint(point);
    return new LatLng(
        latLngStart.latitude + (latLngEnd.latitude - latLngStart.latitude) * factor,
        latLngStart.longitude + (latLngEnd.longitude - latLngStart.longitude) * factor);
  }
}
