package com.bramerel.map.mapxusmap

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Looper

import com.mapbox.mapboxsdk.location.CompassEngine
import com.mapbox.mapboxsdk.location.CompassListener
import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback
import com.mapbox.mapboxsdk.location.engine.LocationEngineRequest
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult
import com.bramerel.map.mapxusmap.positioning.ErrorInfo
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProviderListener

/**
 * Location and compass engine backed by an [IndoorLocationProvider].
 */
class BramerelLocationEngine(val provider: IndoorLocationProvider?) :
    LocationEngine2<IndoorLocationProviderListener>, CompassEngine {

    /**
     * Makes start and stop idempotent, so the provider sees at most one start per stop. A second
     * start() without a stop() in between does nothing.
     */
    private var started = false

    /**
     * With a null provider this does nothing, and started stays false.
     */
    fun stop () {
        provider?.let {
            if (started) {
                it.stop()
                started = false
            }
        }
    }

    fun start() {
        provider?.let {
            if (!started) {
                it.start()
                started = true
            }
        }
    }


    /**
     * Creates and returns a new instance of ``IistenerType``.
     *
     * The listener should pass the location result to the callback when called provider location
     * updates.
     *
     * @param callback callback that is used to interact with a location engine after its result is received
     */
    override fun createListener(callback: LocationEngineCallback<LocationEngineResult>?): IndoorLocationProviderListener {
        // Each call returns a new instance. removeLocationListener only detaches the exact
        // instance that was passed to addLocationListener.
        return CallbackListener(callback)
    }

    /**
     * Requests location updates through the listener.
     *
     * @param request  Unused
     * @param listener This should be a IistenerType created by calling the
     * [.createListener]
     * @param looper   Unused
     */
    @SuppressLint("MissingPermission")
    override fun addLocationListener(
        request: LocationEngineRequest?,
        listener: IndoorLocationProviderListener?,
        looper: Looper?
    ) {
        provider?.addListener(listener!!)
    }

    /**
     * Removes any listeners requesting updates from this engine.
     *
     * @param listener a IistenerType created by calling
     * [.createListener] ()}
     */
    override fun removeLocationListener(listener: IndoorLocationProviderListener?) {
        // A null listener is ignored rather than forwarded to the provider.
        listener?.let {
            provider?.removeListener(it) }
    }

    /**
     * Not supported
     *
     * @param request       Unused
     * @param pendingIntent Unused
     */
    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    override fun requestLocationUpdates(request: LocationEngineRequest?,
                                        pendingIntent: PendingIntent?) {
    }

    /**
     * Not supported
     *
     * @param pendingIntent Unused
     */
    override fun removeLocationUpdates(pendingIntent: PendingIntent?) {
    }

    override fun addCompassListener(compassListener: CompassListener) {
        provider?.addCompassListener(compassListener)
    }

    override fun removeCompassListener(compassListener: CompassListener) {
        provider?.removeCompassListener(compassListener)
    }

    val lastIndoorLocation: IndoorLocation?
        get() = provider?.lastLocation

    /**
     * Reports 0 when there is no provider.
     */
    override fun getLastAccuracySensorStatus(): Int =
        provider?.lastAccuracySensorStatus ?: 0

    /**
     * Reports a heading of 0f when there is no provider.
     */
    override fun getLastHeading(): Float =
        provider?.let {
            val lastCompass = it.lastCompass
            lastCompass
        } ?: 0f

    @SuppressLint("MissingPermission")
    override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>?) {
        provider ?: return
        // If the provider has no location yet, the callback is not called at all, neither
        // onSuccess nor onFailure.
        provider.lastLocation?.let {
            try {
                callback?.onSuccess(LocationEngineResult.create(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal class CallbackListener(private val callback:LocationEngineCallback<LocationEngineResult>?) : IndoorLocationProviderListener {
        override fun onProviderError(errorInfo: ErrorInfo) {
            // Every provider error is reported as the same generic failure. The ErrorInfo details
            // are not passed on.
            callback?.onFailure(Exception("Current provider disabled"))
        }

        override fun onProviderStarted() {
        }

        override fun onProviderStopped() {
        }

        override fun onIndoorLocationChange(location: IndoorLocation?) {
            // Exceptions from building the result or from the callback are printed and swallowed,
            // so they never reach the provider that delivered the update.
            try {
                callback?.onSuccess(LocationEngineResult.create(location))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The heading is not forwarded to the location callback.
         */
        override fun onCompassChanged(heading: Float, accuracy: Int) {
        }

    }
}
