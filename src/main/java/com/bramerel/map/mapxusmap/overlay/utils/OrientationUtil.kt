package com.bramerel.map.mapxusmap.overlay.utils

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement

object OrientationUtil {
    /**
     * Calculate the target rotation angle based on the current angle and the target angle
     *
     * @param targetAngle  Calculate the angle between two coordinates and map north
     * @param currentAngle Current angle
     * @return Rotation angle
     */
    fun orientationAngle(targetAngle: Double, currentAngle: Double): Double {
        // For example, a target of 30 and a current angle of 350 give -320, which normalises to
        // 40.
        return transformAngel(targetAngle - currentAngle)
    }

    /**
     * Calculate the target rotation angle based on two latitude and longitude and the current angle
     *
     * @param currentLongitude current longitude
     * @param currentLatitude  current latitude
     * @param currentAngle     Current angle
     * @param targetLongitude  Target longitude
     * @param targetLatitude   target latitude
     * @return Rotation angle
     */
    fun orientationAngle(
        currentLongitude: Double,
        currentLatitude: Double,
        currentAngle: Double,
        targetLongitude: Double,
        targetLatitude: Double
    ): Double {
        return orientationAngle(
                targetAngle(currentLongitude, currentLatitude, targetLongitude, targetLatitude),
                currentAngle
        )
    }

    /**
     * Convert to 0-360
     *
     * @param angle angle in degrees
     * @return converted value
     */
    @SuppressWarnings("all")
    private fun transformAngel(angle: Double): Double {
        var angel = angle
        // 360 is added only once, so results land in 0 to 360 for inputs from -360 up. For
        // example, -90 becomes 270 and 450 becomes 90, but -400 stays at -40.
        angel = if (angel < 0) angel + (360) else angel
        return angel % 360
    }

    fun targetAngle(
        longitude1: Double,
        latitude1: Double,
        longitude2: Double,
        latitude2: Double
    ): Double {
        // Turf's bearing runs from -180 to 180, measured from north. It is shifted into 0 to 360
        // here, so -90 (due west) becomes 270.
        return transformAngel(TurfMeasurement.bearing(Point.fromLngLat(longitude1, latitude1), Point.fromLngLat(longitude2, latitude2)))
    }
}
