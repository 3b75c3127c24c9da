/*
 * Drives the Mapbox location component from an indoor location provider and engine, and keeps the
 * indoor map's building and floor selection in step with the user's position. Construction
 * attaches the provider: its listener is registered at once, but the component is activated, set
 * to tracking and given a camera-tracking listener only after the style loads. Each location
 * update is pushed into the component, kept as lastLocation and used to zoom and select the
 * matching floor or building. Camera-mode changes map onto the integer follow mode 0, 2 or 8 and
 * notify registered listeners, while refreshFloorState dims the location layers when the located
 * floor is not the one selected in mapState.
 */
package com.bramerel.map.mapxusmap

import android.text.TextUtils
import androidx.annotation.RequiresPermission
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener
import com.mapbox.mapboxsdk.location.engine.LocationEngineRequest
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMap
import com.bramerel.map.mapxusmap.model.BramerelMapState
import com.bramerel.map.mapxusmap.positioning.ErrorInfo
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProvider
import com.bramerel.map.mapxusmap.positioning.IndoorLocationProviderListener
import java.util.concurrent.CopyOnWriteArrayList

class IndoorLocationPlugin @RequiresPermission(
    anyOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"]
) constructor(
    private val bramerelMap: IBramerelMap,
    private val mapState: BramerelMapState,
    indoorLocationProvider: IndoorLocationProvider,
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
    indoorLocationEngine: BramerelLocationEngine
) {

    companion object {
        private const val TAG = "LocationLayerPlugin"
        /**
         * refreshFloorState collects the location layers by this id prefix so their opacity can be
         * changed.
         */
        private const val LAYER_ID_PREFIX = "mapbox-location"

        /**
         * Used for the first fix, and when tracking resumes while the location is off screen.
         */
        private const val DEFAULT_ZOOM = 15.8
    }

    private var locationEngine: BramerelLocationEngine = indoorLocationEngine
    private val locationComponent = mapboxMap.locationComponent
    /** 定位样式 */
    private val layers = CopyOnWriteArrayList<Layer>()

    /**
     * Holds 0, 2 or 8 and changes only through updateFollowMode. It starts at 2, the value for
     * TRACKING, which is the mode set on activation.
     */
    var followMode = 2
        private set
    private var pendingZoom = true // 这个只对第一次定位生效
    /**
     * Last position received while the component was enabled. updateLocation replays it and
     * updateCameraMode tests it against the visible region.
     */
    private var lastLocation: IndoorLocation? = null
    /**
     * Set only in updateCameraMode. When true, updateLocation keeps the current zoom instead of
     * DEFAULT_ZOOM; it starts false, so a tracking change before any updateCameraMode call zooms
     * to 15.8.
     */
    private var locationInView = false

    /**
     * A single listener instance, created on first use, so every provider given to attachProvider
     * or addProviderListener gets the same object.
     */
    private val indoorListenerLazy = lazy { IndoorLocationListener(this) }
    val indoorListener: IndoorLocationProviderListener by indoorListenerLazy

    /**
     * Replaces the engine used by start, stop and refreshFloorState, and hands the component a new
     * wrapper around it.
     */
    fun setIndoorLocationEngine(indoorLocationEngine: BramerelLocationEngine) {
        locationEngine = indoorLocationEngine
        locationComponent.setLocationEngine(LocationEngineWrapper(indoorLocationEngine))
    }

    private val followModeListeners =
        CopyOnWriteArrayList<BramerelMap.OnFollowUserModeChangedListener>()

    init {
        attachProvider(indoorLocationProvider)
    }

    fun addFollowUserModeListener(listener: BramerelMap.OnFollowUserModeChangedListener) {
        // A listener already present is skipped, so each one is notified once per change.
        if (followModeListeners.contains(listener).not()) {
            followModeListeners.add(listener)
        }
    }

    fun removeFollowUserModeListener(listener: BramerelMap.OnFollowUserModeChangedListener) {
        followModeListeners.remove(listener)
    }

    private fun updateFollowMode(followMode: Int) {
        // Listeners hear only real changes; a repeated mode is ignored.
        if (this.followMode != followMode) {
            this.followMode = followMode
            followModeListeners.forEach {
                it?.OnFollowUserModeChanged(followMode)
            }
        }
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"])
    fun attachProvider(
        indoorLocationProvider: IndoorLocationProvider
    ) {
        // The listener is added before the style callback, but onIndoorLocationChange drops
        // updates until the component is enabled inside that callback.
        addProviderListener(indoorLocationProvider)

        // Activation needs a loaded style, so everything below waits for it. Updates are requested
        // every 1000 ms, no faster than every 200 ms, at high accuracy, and the default engine is
        // turned off so the wrapped locationEngine is the only source.
        mapboxMap.getStyle { style ->
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    mapView.context,
                    style
                ).locationEngineRequest(
                    LocationEngineRequest.Builder(1000)
                        .setFastestInterval(200)
                        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                        .build()
                )
                    .useDefaultLocationEngine(false).locationEngine(
                        LocationEngineWrapper(locationEngine)
                    ).locationComponentOptions(
                        LocationComponentOptions.builder(mapView.context)
                            .compassAnimationEnabled(false).enableStaleState(true)
                            .accuracyAnimationEnabled(true)
                            .build()
                    ).build()
            )
            // The same engine object also serves as the compass source.
            locationComponent.compassEngine = locationEngine

            locationComponent.renderMode = RenderMode.COMPASS
            // If setting the camera mode or enabling the component throws, the exception is
            // dropped and the tracking listener below is still registered.
            try {
                locationComponent.cameraMode = CameraMode.TRACKING

                locationComponent.isLocationComponentEnabled = true
            } catch (e: Exception) {
                e.message
            }

            locationComponent.addOnCameraTrackingChangedListener(object :
                OnCameraTrackingChangedListener {
                override fun onCameraTrackingDismissed() {
                    // 不跟踪位置
                }

                override fun onCameraTrackingChanged(currentMode: Int) {
                    // Maps the camera mode back to the follow mode: TRACKING gives 2,
                    // TRACKING_COMPASS gives 8, and every other mode gives 0.
                    when (currentMode) {
                        CameraMode.TRACKING_GPS,
                        CameraMode.NONE_COMPASS,
                        CameraMode.NONE_GPS,
                        CameraMode.TRACKING_GPS_NORTH -> updateFollowMode(0)

                        CameraMode.TRACKING_COMPASS -> {
                            // The follow mode is updated before updateLocation, so
                            // zoomToIndoorTarget sees a non-zero followMode and takes its tracking
                            // branch.
                            updateFollowMode(8)
                            updateLocation()
                        }

                        CameraMode.TRACKING -> {
                            updateFollowMode(2)

                            updateLocation()
                        }

                        CameraMode.NONE -> updateFollowMode(0)

                        else -> updateFollowMode(0)
                    }
                }

                // Replays lastLocation and selects its target again. A blank floor selects by the
                // floorInfo id (an empty id if floorInfo is also missing); otherwise it selects by
                // building, with floor passed as the alias. The zoom is kept if the location was
                // in view at the last updateCameraMode call, and otherwise goes to 15.8.
                private fun updateLocation() {
                    locationComponent.forceLocationUpdate(lastLocation)
                    if (lastLocation?.floor.isNullOrBlank()) {
                        zoomToIndoorTarget(
                            null,
                            null,
                            lastLocation?.floorInfo?.id ?: "",
                            zoom = if (locationInView) null else DEFAULT_ZOOM
                        )
                    } else {
                        zoomToIndoorTarget(
                            lastLocation?.building ?: "",
                            lastLocation?.floor ?: "",
                            null,
                            if (locationInView) null else DEFAULT_ZOOM
                        )
                    }
                }
            })

            // Emptied so that refreshFloorState gathers the location layers again from this style.
            layers.clear()
        }
    }

    /**
     * Registers the shared indoorListener with the provider without activating the component.
     */
    fun addProviderListener(provider: IndoorLocationProvider) {
        provider.addListener(indoorListener)
    }

    fun zoomToIndoorTarget(
        building: String?,
        buildingAlias: String?,
        floorId: String?,
        zoom: Double? = null
    ) {
        // Nothing happens until the component is enabled.
        if (!locationComponent.isLocationComponentEnabled) return

        // In a tracking mode the camera zooms at once (duration 0), keeping the current zoom when
        // zoom is null, and the callback makes the selection after the zoom ends or is cancelled.
        // With followMode 0 the camera is left alone and only the layer opacity is refreshed.
        if (followMode != 0) {
            locationComponent.zoomWhileTracking(
                zoom ?: mapboxMap.cameraPosition.zoom, 0,
                CancelableCameraCallback {
                    // A non-blank floor id takes precedence; otherwise building and alias are
                    // used, with null turned into an empty string.
                    if (!floorId.isNullOrBlank()) {
                        bramerelMap.selectFloorById(floorId, 0, null)
                    } else {
                        bramerelMap.selectBuilding(building ?: "", buildingAlias ?: "", 0, null)
                    }
                })
        } else {
            refreshFloorState()
        }
    }

    /**
     * Receives provider callbacks and acts only on location changes.
     */
    class IndoorLocationListener(private val plugin: IndoorLocationPlugin) :
        IndoorLocationProviderListener {
        override fun onProviderStarted() {

        }

        override fun onProviderStopped() {

        }

        override fun onProviderError(errorInfo: ErrorInfo) {

        }

        override fun onCompassChanged(direction: Float, accuracy: Int) {
            //ignore
        }

        override fun onIndoorLocationChange(indoorLocation: IndoorLocation?) {
            // Updates that arrive before activation, or while the component is disabled, are
            // dropped and do not clear pendingZoom.
            if (!plugin.locationComponent.isLocationComponentEnabled) {
                return
            }
            plugin.lastLocation = indoorLocation
            plugin.locationComponent.forceLocationUpdate(plugin.lastLocation)

            val building = indoorLocation?.building
            val floor = indoorLocation?.floor
            // A location with floorInfo selects that floor at the current zoom. Without floorInfo,
            // building and floor must both be non-empty, and floor is passed as the alias; a null
            // location selects nothing.
            indoorLocation?.floorInfo?.also {
                plugin.zoomToIndoorTarget(
                    null,
                    null,
                    it.id
                )
            } ?: kotlin.run {
                if (!TextUtils.isEmpty(building) && !TextUtils.isEmpty(floor)) {
                    plugin.zoomToIndoorTarget(
                        building,
                        floor,
                        null
                    )
                }
            }
            // On the first accepted update, any zoom below 17 is set to 15.8: a zoom of 12 or 16.5
            // becomes 15.8, and 18 stays. The flag is cleared either way.
            if (plugin.pendingZoom) {
                if (plugin.mapboxMap.cameraPosition.zoom < 17) {
                    plugin.locationComponent.zoomWhileTracking(DEFAULT_ZOOM)
                }
                plugin.pendingZoom = false
            }
        }
    }

    /**
     * Circle layers take the first value as circle opacity, and every other collected layer takes
     * the second as icon opacity. The elvis branch runs only when the cast fails, because
     * setProperties returns Unit.
     */
    private fun updateLayerOpacity(polygonLayerOpacity: Float, floorRangeOpacity: Float) {
        layers.forEach {
            (it as? CircleLayer)?.setProperties(
                PropertyFactory.circleOpacity(
                    polygonLayerOpacity
                )
            ) ?: it.setProperties(
                PropertyFactory.iconOpacity(floorRangeOpacity)
            )
        }
    }

    @RequiresPermission(
        anyOf = ["android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"]
    )
    fun setLocationEnabled(enable: Boolean) {
        try {
            // A failure when toggling the component is caught and not rethrown.
            locationComponent.isLocationComponentEnabled = enable
        } catch (e: Exception) {
            e.message
        }
    }

    fun isLocationEnabled(): Boolean {
        // 定位图标显示
        return try {
            // A RuntimeException from the query is reported as disabled.
            locationComponent.isLocationComponentEnabled
        } catch (e: RuntimeException) {
            e.message
            false
        }
    }

    /**
     * Maps the follow-user mode to the location component's camera mode
     * and records whether the last location is inside the visible region.
     */
    fun updateCameraMode(followMode: Int) {
        // Computed before the camera mode changes, so the value is current when the tracking
        // listener reads it in updateLocation; a null lastLocation is tested as 0,0. An unknown
        // followMode still updates this flag but returns without touching the camera.
        locationInView = mapboxMap.projection.getVisibleRegion().latLngBounds
            .contains(LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0))
        val mode = when (followMode) {
            0 -> CameraMode.NONE
            8 -> CameraMode.TRACKING_COMPASS
            2 -> CameraMode.TRACKING
            else -> {
                return
            }
        }
        try {
            locationComponent.cameraMode = mode
        } catch (e: Exception) {
            e.message
        }
    }

    fun start() {
        // The component and the engine are started and stopped together, component first.
        locationComponent.onStart()
        locationEngine.start()
    }

    fun stop() {
        locationComponent.onStop()
        locationEngine.stop()
    }

    /**
     * Runs the same action on finish and on cancel, so the selection in zoomToIndoorTarget happens
     * even when the zoom is interrupted.
     */
    private class CancelableCameraCallback : MapboxMap.CancelableCallback {
        private val action: () -> Unit

        constructor(action: () -> Unit) {
            this.action = action
        }

        override fun onCancel() {
            action()
        }

        override fun onFinish() {
            action()
        }
    }

    /**
     * Does nothing unless the component is enabled and the engine has a last indoor location.
     */
    fun refreshFloorState() {
        if (!locationComponent.isLocationComponentEnabled) {
            return
        }
        locationEngine.lastIndoorLocation?.also { indoorLocation ->
            if (layers.isEmpty()) {
                mapboxMap.getStyle { style ->
                    style.layers.forEach {
                        val name = it.id
                        if (name.startsWith(LAYER_ID_PREFIX)) {
                            layers.add(it)
                        }
                    }
                    refreshFloorState()
                }
            } else {
                val building = indoorLocation.building
                // Uses the floorInfo id when present. Otherwise it finds the floor in mapState
                // whose code equals floor: floor "3" in building B gives the id of B's floor with
                // code "3", or null if none matches.
                val floorId = indoorLocation.floorInfo?.id ?: indoorLocation.floor?.let { floor ->
                    mapState.allBuildings[building]?.floors?.firstOrNull {
                        it.code == floor
                    }?.id
                }
                // The layers stay at full strength (circle 0.15, icon 1) when the location has no
                // building, or when it matches both the indoor building and the selected floor;
                // otherwise they are dimmed to 0.05 and 0.3.
                if (building == null) {
                    updateLayerOpacity(0.15f, 1.toFloat())
                } else if (building == mapState.indoorBuildingId && floorId == mapState.selectedFloor?.id) {
                    updateLayerOpacity(0.15f, 1.toFloat())
                } else {
                    updateLayerOpacity(0.05f, 0.3.toFloat())
                }
            }
        }
    }
}
