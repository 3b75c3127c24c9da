/*
 * Base class for location sources that push indoor positions, compass readings and lifecycle
 * events to registered listeners. Subclasses implement start, stop, isStarted and supportsFloor,
 * and call the dispatch methods. The lists are copy-on-write, so a listener may add or remove
 * listeners during a dispatch without disturbing the loop. The last compass, sensor status and
 * location are kept for later readers.
 */
package com.bramerel.map.mapxusmap.positioning

import com.mapbox.mapboxsdk.location.CompassListener
import java.util.concurrent.CopyOnWriteArrayList

abstract class IndoorLocationProvider {
    private val listeners: CopyOnWriteArrayList<IndoorLocationProviderListener> =
        CopyOnWriteArrayList()
    private val compassListeners: CopyOnWriteArrayList<CompassListener> =
        CopyOnWriteArrayList()

    var lastCompass = 0F
    var lastAccuracySensorStatus = 0
    var lastLocation: IndoorLocation? = null

    fun addCompassListener(compassListener: CompassListener) {
        if (!this.compassListeners.contains(compassListener)) {
            this.compassListeners.add(compassListener)
        }
    }

    fun addListener(listener: IndoorLocationProviderListener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener)
        }
    }

    /**
     * The values are stored before any listener runs. Each compass listener gets two calls. An
     * exception from any listener ends the dispatch for the remaining listeners and is not
     * rethrown.
     */
    fun dispatchCompassChange(compass: Float, sensorAccuracy: Int) {
        try {
            this.lastCompass = compass
            this.lastAccuracySensorStatus = sensorAccuracy
            for (listener in this.listeners) {
                listener.onCompassChanged(compass, sensorAccuracy)
            }
            for (listener in this.compassListeners) {
                listener.onCompassChanged(compass)
                listener.onCompassAccuracyChange(sensorAccuracy)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun dispatchIndoorLocationChange(indoorLocation: IndoorLocation?) {

        // Skip dispatching when the location is unchanged
        if(lastLocation != null){
            // Accuracy and time are not compared, so a fix that differs only in those is dropped.
            // A null location after a non-null one differs in latitude and is dispatched.
            if(lastLocation?.latitude == indoorLocation?.latitude && lastLocation?.longitude == indoorLocation?.longitude
                && lastLocation?.building  == indoorLocation?.building
                && lastLocation?.floor  == indoorLocation?.floor
                && lastLocation?.floorInfo?.id == indoorLocation?.floorInfo?.id){
                return
            }
        }

        // A null ordinal leaves the cached ordinal as it was.
        IndoorCodingCache.setLastIndoorOrdinal(indoorLocation?.floorInfo?.ordinal)
        lastLocation = indoorLocation
        for (listener in listeners) {
            listener.onIndoorLocationChange(indoorLocation)
        }
    }

    fun dispatchOnProviderError(errorInfo: ErrorInfo?) {
        for (listener in this.listeners) {
            // With at least one listener, a null errorInfo throws NullPointerException; with no
            // listeners, nothing happens.
            listener.onProviderError(errorInfo!!)
        }
    }

    fun dispatchOnProviderStarted() {
        for (listener in this.listeners) {
            listener.onProviderStarted()
        }
    }

    fun dispatchOnProviderStopped() {
        for (listener in this.listeners) {
            listener.onProviderStopped()
        }
    }

    val name: String
        get() = this.javaClass.simpleName

    abstract fun isStarted(): Boolean

    abstract fun supportsFloor(): Boolean

    fun removeCompassListener(compassListener: CompassListener) {
        this.compassListeners.remove(compassListener)
    }

    fun removeListener(listener: IndoorLocationProviderListener) {
        this.listeners.remove(listener)
    }

    abstract fun start()

    abstract fun stop()
}
