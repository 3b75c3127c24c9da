/*
 * Turns a positioning client's callbacks into the map library's indoor location, compass, error
 * and provider state events, and holds per-route helpers that snap and trim a navigation path.
 * `start()` gets the client, registers the listener and starts it. After that, location callbacks
 * become `IndoorLocation` objects sent to the map's observers. `updatePath` builds the
 * `RouteAdsorber` and `RouteShortener` that `onIndoorLocationChange` and
 * `setOnDriftsNumberExceededListener` act on, so both calls do nothing until a path is set.
 * Shortened paths flow back out through `onPathChangeListener`.
 */
package com.valmera.projectsea.core.directory.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import com.valmera.projectsea.common.util.DIYDebug
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.overlay.navi.NavigationPathDto
import com.bramerel.map.mapxusmap.overlay.navi.RouteAdsorber
import com.bramerel.map.mapxusmap.overlay.navi.RouteShortener
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider
import com.bramerel.positioning.positioning.api.ErrorInfo
import com.bramerel.positioning.positioning.api.BramerelLocation
import com.bramerel.positioning.positioning.api.BramerelPositioningClient
import com.bramerel.positioning.positioning.api.BramerelPositioningListener
import com.bramerel.positioning.positioning.api.PositioningState

class BramerelPositioningProvider(private var lifecycleOwner: LifecycleOwner, private val context: Context, private val buildingId: String) : IndoorLocationProvider() {

    private var positioningClient: BramerelPositioningClient? = null
    var navigation: RouteAdsorber? = null
    private var routeShortener: RouteShortener? = null
    private var mapboxMap: MapboxMap? = null
    /**
     * Set by `start()` and `stop()` themselves, not by the client's `RUNNING` or `STOPPED` state,
     * so `isStarted` reflects the calls made rather than whether positioning is actually running.
     */
    private var started: Boolean = false
    var onPathChangeListener: ((PathDto) -> Unit)? = null

    override fun isStarted(): Boolean {
        return started
    }

    override fun supportsFloor(): Boolean {
        return true
    }

    override fun start() {
        positioningClient = BramerelPositioningClient.getInstance(lifecycleOwner, context.applicationContext)

        positioningClient?.addPositioningListener(bramerelPositioningListener)
        positioningClient?.start()

        started = true
    }

    override fun stop() {
        positioningClient?.stop()
        started = false
    }

    fun onIndoorLocationChange(currentLocation: IndoorLocation) {
        // Trims the current route at the location's projection onto it, using the map passed to
        // the last `updatePath`.
        routeShortener?.cutFromTheLocationProjection(currentLocation, mapboxMap)
    }

    /**
     * Each call replaces both helpers. A drift listener set on the previous adsorber is not
     * carried over, so `setOnDriftsNumberExceededListener` must be called again after every
     * `updatePath`.
     */
    fun updatePath(pathDto: PathDto, mapboxMap: MapboxMap?, maximumDrift: Int, numberOfAllowedDrifts: Int) {
        this.mapboxMap = mapboxMap

        // The adsorber and the shortener share this one wrapped path.
        val navigationPathDto = NavigationPathDto(pathDto)
        navigation = RouteAdsorber(navigationPathDto, maximumDrift.toDouble(), numberOfAllowedDrifts)
        val indoorPoints = pathDto.getIndoorPoints()
        routeShortener = RouteShortener(navigationPathDto, pathDto, indoorPoints)
        routeShortener?.setOnPathChangeListener(object : RouteShortener.OnPathChangeListener {
            override fun onPathChange(path: PathDto?) {
                // Null paths from the shortener are dropped and never reach
                // `onPathChangeListener`.
                path?.let {
                    onPathChangeListener?.invoke(it)
                }
            }
        })
    }

    fun setOnDriftsNumberExceededListener(onDriftsNumberExceededListener: RouteAdsorber.OnDriftsNumberExceededListener) {
        navigation?.setOnDriftsNumberExceededListener(onDriftsNumberExceededListener)
    }

    private val bramerelPositioningListener = object : BramerelPositioningListener {

        override fun onError(errorInfo: ErrorInfo?) {
            DIYDebug.log("onError", "errorInfo: $errorInfo")
            // Copies the client's error code and message into the map library's `ErrorInfo`, which
            // is fully qualified because the client's `ErrorInfo` is the imported one.
            dispatchOnProviderError(com.bramerel.map.mapxusmap.positioning.ErrorInfo(errorInfo!!.errorCode, errorInfo.errorMessage))
        }

        override fun onLocationChange(bramerelLocation: BramerelLocation?) {
            DIYDebug.log("onLocationChange", "BramerelLocation: $bramerelLocation")
            bramerelLocation?.let {
                DIYDebug.log("onLocationChange", "buildingId: ${bramerelLocation.buildingId}")
                val location = Location("BramerelPositioning")
                location.latitude = it.latitude
                location.longitude = it.longitude
                // Stamped with the device clock when the callback arrives.
                location.time = System.currentTimeMillis()
                // A missing floor becomes an empty floor code, just as a missing building id
                // becomes an empty string below.
                val bramerelFloor = if (bramerelLocation.bramerelFloor == null)
                    ""
                else
                    bramerelLocation.bramerelFloor.code

                val indoorLocation = IndoorLocation(location, bramerelLocation.buildingId ?: "", bramerelFloor)
                indoorLocation.accuracy = it.accuracy

                // Any exception thrown while dispatching to map observers is caught and printed
                // here, so it does not propagate back into the positioning client's callback.
                try {
                    dispatchIndoorLocationChange(indoorLocation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onOrientationChange(orientation: Float, sensorAccuracy: Int) {
            dispatchCompassChange(orientation, sensorAccuracy)
        }

        override fun onStateChange(positionerState: PositioningState?) {
            DIYDebug.log("onStateChange", "PositioningState: $positionerState")
            // States other than `RUNNING` and `STOPPED`, and null, are ignored.
            when (positionerState) {
                PositioningState.RUNNING -> dispatchOnProviderStarted()
                PositioningState.STOPPED -> dispatchOnProviderStopped()
                else -> {
                }
            }
        }
    }

}
