package com.bramerel.map.mapxusmap.positioning

/**
 * IndoorLocationProviderListener
 *
 */
interface IndoorLocationProviderListener {

    /**
     * On indoor location change.
     *
     * @param indoorLocation the indoor location
     */
    fun onIndoorLocationChange(indoorLocation: IndoorLocation?)

    /**
     * On provider started.
     */
    fun onProviderStarted()

    /**
     * On provider stopped.
     */
    fun onProviderStopped()

    /**
     * On provider error.
     */
    fun onProviderError(errorInfo: ErrorInfo)

    /**
     * On compass changed.
     *
     * @param angle          the angle
     * @param sensorAccuracy the sensor accuracy
     */
    fun onCompassChanged(angle: Float, @SensorAccuracy.Accuracy sensorAccuracy: Int)
}
