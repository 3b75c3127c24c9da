/*
 * Turns fixes from the Bramerel client into indoor locations, compass updates, errors and
 * start/stop events for the map's location layer. start gets the shared client, registers one
 * listener object and starts positioning. The listener converts each fix, runs it through
 * navigation and routeShortener when they exist, then dispatches it. updatePath creates both of
 * those and stores mapboxMap, so drift, arrival and path-change callbacks only act after it has
 * run.
 */
package com.valmera.projectsea.core.directory

import android.content.Context
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.util.DIYDebug
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.overlay.navi.Navigation
import com.bramerel.map.mapxusmap.overlay.navi.NavigationPathDto
import com.bramerel.map.mapxusmap.overlay.navi.RouteShortener
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider
import com.bramerel.positioning.positioning.api.ErrorInfo
import com.bramerel.positioning.positioning.api.BramerelLocation
import com.bramerel.positioning.positioning.api.BramerelPositioningClient
import com.bramerel.positioning.positioning.api.BramerelPositioningListener
import com.bramerel.positioning.positioning.api.PositioningState

/**
 * Adapts the Bramerel positioning client to an IndoorLocationProvider. Once updatePath has been
 * called, each fix is snapped onto the route before it is dispatched.
 */
class BramerelPositioningProvider(private var lifecycleOwner: LifecycleOwner, private val context: Context): IndoorLocationProvider() {
    private var positioningClient: BramerelPositioningClient? = null
    /**
     * Null until updatePath runs; while it is null, fixes are dispatched with their raw
     * coordinates and the two listener setters below have no effect.
     */
    var navigation: Navigation? = null
    /**
     * Set by start and stop here, not by the client's reported state; isStarted returns it.
     */
    private var started: Boolean = false
    private var routeShortener: RouteShortener? = null
    /**
     * Invoked after each fix has been snapped, with the routeShortener that has just been cut to
     * the new position.
     */
    private var onPathChangeListener: ((RouteShortener) -> Unit)? = null
    private var mapboxMap: MapboxMap? = null

    override fun isStarted(): Boolean {
        return started
    }

    /**
     * Goes only to the current Navigation; updatePath builds a new one, so this must be called
     * again after each updatePath.
     */
    fun setOnDriftsNumberExceededListener(onDriftsNumberExceededListener: Navigation.OnDriftsNumberExceededListener): Unit {
        this.navigation?.setOnDriftsNumberExceededListener(onDriftsNumberExceededListener)
    }

    fun setOnReachListener(onReachListener: Navigation.OnReachListener?): Unit {
        // The radius is read from preferences at call time, so a changed preference takes effect
        // only on the next call.
        val arrivalDistance = MySharedPreferences.getDirectoryArrivalRadiusThreshold()
        DIYDebug.log("setOnReachListener", """arrivalDistance:${arrivalDistance}""")
        this.navigation?.setOnReachListener(onReachListener, arrivalDistance)
    }

    internal fun getOnPathChangeListener(): ((RouteShortener) -> Unit)? {
        return this.onPathChangeListener
    }

    internal fun setOnPathChangeListener(onPathChangeListener: ((RouteShortener) -> Unit)?): Unit {
        this.onPathChangeListener = onPathChangeListener
    }

    private val positioningListener: BramerelPositioningListener = object: BramerelPositioningListener {
        override fun onError(errorInfo: ErrorInfo?) {
            DIYDebug.log("onError", """errorInfo:${errorInfo}""")
            // Copies code and message into the map SDK's ErrorInfo type, which has the same simple
            // name as the positioning one.
            this@BramerelPositioningProvider.dispatchOnProviderError(com.bramerel.map.mapxusmap.positioning.ErrorInfo(errorInfo!!.errorCode, errorInfo.errorMessage))
        }

        override fun onLocationChange(bramerelLocation: BramerelLocation?) {
            DIYDebug.log("onLocationChange", """bramerelLocation:${bramerelLocation}""")
            if (bramerelLocation == null) {
                return
            }
            DIYDebug.log("onLocationChange", """buildingId: ${bramerelLocation.buildingId}""")
            val location = Location("BramerelPositioning")
            location.latitude = bramerelLocation.latitude
            location.longitude = bramerelLocation.longitude
            // Stamped with the time the fix is received here, not a time taken from
            // BramerelLocation.
            location.time = System.currentTimeMillis()

            // A fix without a floor gets an empty floor code, and one without a building id gets
            // an empty building id.
            val floorCode = if (bramerelLocation.bramerelFloor == null) "" else bramerelLocation.bramerelFloor.code
            val indoorLocation = IndoorLocation(location, bramerelLocation.buildingId ?: "", floorCode)
            indoorLocation.accuracy = bramerelLocation.accuracy
            try {
                // While a route is set, the fix is projected onto it and the remaining path is
                // trimmed from that point.
                if (this@BramerelPositioningProvider.navigation != null) {
                    // Snap the location onto the navigation route and shorten the remaining path
                    val indoorLatLon = this@BramerelPositioningProvider.navigation?.updateIndoorLatLon(indoorLocation);
                    // mapboxMap is whatever the last updatePath received and may be null.
                    this@BramerelPositioningProvider.routeShortener?.cutFromTheLocationProjection(indoorLatLon!!, this@BramerelPositioningProvider.mapboxMap)
                    this@BramerelPositioningProvider.routeShortener?.apply {
                        this@BramerelPositioningProvider.onPathChangeListener?.invoke(this)
                    }
                    DIYDebug.log("onLocationChange", """indoorLatLon: ${indoorLatLon}""")
                    // Only the coordinates are replaced by the snapped point; accuracy, floor and
                    // building stay as they came from the fix.
                    indoorLocation.latitude = indoorLatLon!!.latitude
                    indoorLocation.longitude = indoorLatLon.longitude
                }
            } catch (e: Exception) {
                // The fix is still dispatched below; if snapping failed before the coordinates
                // were replaced, it keeps its raw position.
                e.printStackTrace()
            }

            this@BramerelPositioningProvider.dispatchIndoorLocationChange(indoorLocation)
        }

        override fun onOrientationChange(orientation: Float, sensorAccuracy: Int) {
            this@BramerelPositioningProvider.dispatchCompassChange(orientation, sensorAccuracy)
        }

        override fun onStateChange(positionerState: PositioningState?) {
            DIYDebug.log("onStateChange", """positionerState:${positionerState}""")
            if (positionerState != null) {
                // Only RUNNING and STOPPED become provider events; every other state is only
                // logged.
                when (positionerState) {
                    PositioningState.RUNNING -> {
                        this@BramerelPositioningProvider.dispatchOnProviderStarted()
                    }

                    PositioningState.STOPPED -> {
                        this@BramerelPositioningProvider.dispatchOnProviderStopped()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun start(): Unit {
        // The client comes from getInstance with the lifecycle owner and the application context
        // rather than the passed context.
        this.positioningClient = BramerelPositioningClient.getInstance(this@BramerelPositioningProvider.lifecycleOwner, this.context.applicationContext)
        // stop does not remove this listener, and each call to start adds it again.
        this.positioningClient?.addPositioningListener(this.positioningListener)
        this.positioningClient?.start()
        this.started = true
    }

    override fun stop() {
        this.positioningClient?.stop()
        this.started = false
    }

    override fun supportsFloor(): Boolean {
        return true
    }

    /**
     * Each call replaces navigation and routeShortener; maximumDrift and numberOfAllowedDrifts go
     * to the new Navigation unchanged.
     */
    fun updatePath(pathDto: PathDto, mapboxMap: MapboxMap?, maximumDrift: Int, numberOfAllowedDrifts: Int) {
        this@BramerelPositioningProvider.mapboxMap = mapboxMap
        val navigationPathDto: NavigationPathDto = NavigationPathDto(pathDto)
        this.navigation = Navigation(navigationPathDto, maximumDrift, numberOfAllowedDrifts)
        this.routeShortener = RouteShortener(navigationPathDto, pathDto, pathDto.indoorPoints)
    }
}
