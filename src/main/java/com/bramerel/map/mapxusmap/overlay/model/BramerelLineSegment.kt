/*
 * Models one straight piece of a route between two LatLng points, tagged with the index of the
 * instruction it came from, and measures how an arbitrary point relates to it.
 * projectionFactorOfThePoint places the point along the segment, treating latitude and longitude
 * as flat x and y, and projectionOfThePoint turns that factor back into a LatLng. The remaining
 * methods use the factor to decide whether the perpendicular foot counts or only the endpoints do.
 */
package com.bramerel.map.mapxusmap.overlay.model

import com.bramerel.map.mapxusmap.api.map.model.LatLng
import kotlin.math.min

class BramerelLineSegment(val latLngStart:LatLng, val latLngEnd:LatLng, val instructionIndex:Int) {

  /**
   * Returns a distance despite the name: when the factor lies outside (0, 1) only the start
   * distance is returned, even past the end; otherwise the smaller of the start distance and the
   * perpendicular distance.
   */
  fun closestPointToThePointIncludeStart(point: LatLng):Double{
    val u = projectionFactorOfThePoint(point)
    val startLngDistance = latLngStart.distanceTo(point)
    return if (u<=0) startLngDistance else if(u>=1) startLngDistance else {
      val projectionOfThePoint = projectionOfThePoint(point)
      val projectionOfThePointTheDistance = projectionOfThePoint.distanceTo(point)
      min(startLngDistance,projectionOfThePointTheDistance)
    }
  }

  fun closestPointToThePointIncludeStartEnd(point: LatLng):Double{
    val u = projectionFactorOfThePoint(point)
    val startLngDistance = latLngStart.distanceTo(point)
    val endLngDistance = latLngEnd.distanceTo(point)
    return if (u<=0 || u>=1) min(startLngDistance,endLngDistance) else {
      val projectionOfThePoint = projectionOfThePoint(point)
      val projectionOfThePointTheDistance = projectionOfThePoint.distanceTo(point)
      val firstMin = min(startLngDistance,endLngDistance)
      min(firstMin,projectionOfThePointTheDistance)
    }
  }

  fun projectionFactorOfThePoint(latLng: LatLng):Double{
    if(latLng == latLngStart) return 0.0 // corner point
    if(latLng == latLngEnd) return 1.0//corner point
    val dx = latLngEnd.latitude-latLngStart.latitude
    val dy = latLngEnd.longitude-latLngStart.longitude
    val dp2 = dx*dx + dy*dy
    // degenerate segment: start and end coincide
    if(dp2<=0) return 0.0
    // The factor is not clamped: it is negative before the start and above 1 beyond the end.
    // Example: start (0,0), end (0,2), point (1,1) give dx 0, dy 2, dp2 4, dp 2, so 0.5.
    val dp = (latLng.latitude-latLngStart.latitude)*dx + (latLng.longitude-latLngStart.longitude)*dy
    return dp/dp2
  }

  fun projectionOfThePoint(latLng: LatLng): LatLng{
    if(latLng == latLngStart||latLng == latLngEnd) return latLng//端点
    val projectionFactor = projectionFactorOfThePoint(latLng)
    // Because the factor is unclamped, the result can lie on the line's extension outside the
    // segment; for the example above it is (0,1).
    val dx = projectionFactor*(latLngEnd.latitude-latLngStart.latitude)
    val dy = projectionFactor*(latLngEnd.longitude-latLngStart.longitude)
    return LatLng(latLngStart.latitude +dx,latLngStart.longitude+dy)
  }

  fun projectionOfThePointTheStartTheEnd(point: LatLng):LatLng{
    val u = projectionFactorOfThePoint(point)
    val startLngDistance = latLngStart.distanceTo(point)
    val endLngDistance = latLngEnd.distanceTo(point)
    return if (u<=0 || u>=1) {
      // On equal distances the end point wins because its branch is tested first.
      when(min(startLngDistance,endLngDistance)){
        endLngDistance-> latLngEnd
        startLngDistance-> latLngStart
        else -> {latLngEnd}
      }
    } else {
      val projectionOfThePoint = projectionOfThePoint(point)
      val projectionOfThePointTheDistance = projectionOfThePoint.distanceTo(point)
      val firstMin = min(startLngDistance,endLngDistance)
      val min = min(firstMin, projectionOfThePointTheDistance)
      // Inside the segment, a tie prefers the projection, then the end, then the start.
      when(min){
       projectionOfThePointTheDistance-> projectionOfThePoint
        endLngDistance-> latLngEnd
        startLngDistance-> latLngStart
        else -> {projectionOfThePoint}
      }
    }
  }

}
