/*
 * Moves the indoor map's camera and floor selection to a building, floor or venue, using either
 * data already in BramerelMapState or the result of a building or venue search. The public entry
 * points feed into showIndoorBuilding or moveCameraToBounds. Those pick a floor ordinal, ask
 * FloorSelectorLayout to switch floor and, depending on the animation mode (0 floor only, 1
 * animated, 2 instant), fit the camera to a bounding box. In modes 1 and 2, building auto-switch
 * on the map view provider is turned off before the camera update and turned back on from the
 * update's finish or cancel callback. Search results arrive through listeners, so the floor and
 * camera may change after the calling method has returned.
 */
package com.bramerel.map.mapxusmap

import android.text.TextUtils
import androidx.core.graphics.Insets
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.map.model.CameraPosition
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.services.BuildingSearch
import com.bramerel.map.mapxusmap.api.services.VenueSearch
import com.bramerel.map.mapxusmap.api.services.model.Bbox
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.building.BuildingDetailResult
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.impl.MapboxMapViewProvider
import com.bramerel.map.mapxusmap.model.BramerelMapState

/**
 * Has no mutable state of its own: every decision reads mapState, and every effect goes through
 * selector, mapViewProvider or mapboxMap.
 */
internal class CameraController(
    private val selector: FloorSelectorLayout,
    private val mapViewProvider: MapboxMapViewProvider,
    private val mapboxMap: MapboxMap,
    private val mapState: BramerelMapState,
    private val mapView: MapView
) {

    companion object {
        const val TAG = "BramerelCamera"
    }

    /**
     * Snapshot of [mapboxMap]'s current camera together with the currently
     * selected floor and building.
     */
    fun buildCameraPosition(): CameraPosition = with(mapboxMap.cameraPosition) {
        // With no indoor building the buildingId becomes an empty string, while floor and floorId
        // stay null when no floor is selected.
        CameraPosition.Builder()
            .bearing(bearing)
            .target(target?.let { LatLngConverter.toBramerelLatLng(it) })
            .tilt(tilt)
            .zoom(zoom)
            .floor(mapState.selectedFloor?.code)
            .floorId(mapState.selectedFloor?.id)
            .buildingId(mapState.indoorBuildingId ?: "")
            .build()
    }

    /**
     * A blank id does nothing. Mode 0 acts only on a cached building whose floors are loaded;
     * otherwise it silently does nothing and starts no search. Every other mode always searches,
     * even when the building is cached, and the listener gets an empty floor name so the default
     * floor rules apply.
     */
    fun selectBuilding(
        buildingId: String,
        animationMode: Int,
        insets: Insets?
    ) {
        if (buildingId.isNotBlank()) {
            if (animationMode == 0) {
                // If we already have detailed building info with floors, use it directly
                val building = (mapState.allBuildings[buildingId])?.takeIf { it.floors != null }
                if (building != null) {
                    showIndoorBuilding(building, animationMode = animationMode, insets = insets)
                }
            } else {
                // Need to get building info, if modes other than mode 0
                val buildingSearch = BuildingSearchImpl()
                // creating listener to handle search results
                buildingSearch.setBuildingSearchResultListener(BuildingDetailListener("", animationMode, insets))
                // The search answers asynchronously through BuildingDetailListener, which calls
                // showIndoorBuilding with the mode and insets captured above.
                val searchOption = DetailSearchOption().id(buildingId)
                buildingSearch.searchBuildingDetail(searchOption)
            }
        }
    }

    /**
     * Requires building.floors to be non-null, because both uses dereference it with !!; the
     * callers in this class check floors before calling, apart from the search listener. The
     * cached ordinal, the requested floor name, the default display floor id, the venue's default
     * ordinal and the ground floor are all handed to resolveFloorOrdinal, which chooses among
     * them.
     */
    fun showIndoorBuilding(building: IndoorBuilding, selectFloorName: String = "", animationMode: Int, insets: Insets?) {
        val resolvedFloorId = resolveFloorId(
            venueId = building.venueId,
            floors = building.floors!!,
            buildingId = building.buildingId
        )
        // initialOrdinal is non-null only in floor switch mode 101, when the venue is in allVenues
        // and its defaultDisplayOrdinal is not blank; in any other switch mode it is null.
        val ordinal = FloorOrdinalUtils.resolveFloorOrdinal(
            floorName = selectFloorName,
            floorInfos = building.floors!!,
            floorInfoOrdinal = resolvedFloorId,
            floorIdOrdinal = building.defaultDisplayFloorId,
            initialOrdinal = (mapState.allVenues[building.venueId])
                .takeIf { mapState.floorSwitchMode == 101 }
                ?.defaultDisplayOrdinal
                ?.takeIf { it.isNotBlank() },
            initialFloorNumber = building.groundFloor
        )
        // Null insets become Insets.NONE, so the bounding box is fitted with zero padding on every
        // side.
        moveCameraToBounds(
            ordinal,
            building.buildingId,
            building.bbox,
            animationMode,
            insets ?: Insets.NONE
        )
    }

    /**
     * Checks sources in a fixed order: first the building currently shown, then the cached
     * buildings, and only then a server search. If the current building matches but has no floors,
     * the method falls through to the search.
     */
    @Deprecated("")
    fun selectBuildingWithFloor(
        buildingId: String,
        floorName: String?,
        animateMode: Int,
        insets: Insets?
    ) {
        if (TextUtils.isEmpty(buildingId)) {
            return
        }

        if (mapState.indoorBuilding != null && buildingId == mapState.indoorBuilding?.buildingId) {
            val currentBuildingInfo = mapState.indoorBuilding
            if (currentBuildingInfo?.floors != null) {
                showIndoorBuilding(
                    currentBuildingInfo,
                    floorName ?: "",
                    animateMode,
                    insets
                )
                return
            }
        } else if (mapState.indoorBuilding != null && mapState.allBuildings.size > 1) {
            // Reached only when some building is shown, it is not the requested one, and more than
            // one building is cached. With one or no cached buildings the method goes straight to
            // the server search.
            val building = mapState.allBuildings[buildingId]
            // If we already have detailed building info with floors, use it directly
            if (building?.floors != null) {
                showIndoorBuilding(building, floorName ?: "", animateMode, insets)
                return
            }
        }

        //Building info with floors is not available locally, need to get it from the server.
        val buildingSearch = BuildingSearchImpl()
        // creating listener to handle search results
        buildingSearch.setBuildingSearchResultListener(
            BuildingDetailListener(
                floorName ?: "", animateMode, insets
            )
        )
        val searchOption = DetailSearchOption().id(buildingId)
        buildingSearch.searchBuildingDetail(searchOption)
    }

    /**
     * Returns at once if the map view is destroyed. The Bbox corners go to LatLngBounds.from in
     * north, east, south, west order, and the insets become left, top, right and bottom padding
     * for the camera fit.
     */
    fun moveCameraToBounds(
        selectFloor: String,
        buildingId: String,
        latLngBounds: Bbox,
        mode: Int, insets: Insets
    ) {
        if (mapView.isDestroyed) {
            return
        }
        // Re-enables building auto-switch whether the camera update completes or is interrupted,
        // so modes 1 and 2 never leave it switched off.
        val cancelableCallback =
            object : MapboxMap.CancelableCallback {
                override fun onCancel() {
                    mapViewProvider.setBuildingAutoSwitch(true)
                }

                override fun onFinish() {
                    mapViewProvider.setBuildingAutoSwitch(true)
                }
            }
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            LatLngBounds.from(
                latLngBounds.maxLat.toDouble(),
                latLngBounds.maxLon.toDouble(),
                latLngBounds.minLat.toDouble(),
                latLngBounds.minLon.toDouble()
            ), insets.left, insets.top, insets.right, insets.bottom
        )
        if (!mapView.isDestroyed) {
            // Any mode other than 0, 1 or 2 does nothing here, not even the floor switch.
            when (mode) {
                0 -> {
                    //mode 0, only floor switching
                    selectFloor(buildingId, selectFloor)
                }
                1 -> {
                    //mode 1, floor and move camera with animation
                    mapViewProvider.setBuildingAutoSwitch(false) // building auto switch stays disabled until the camera update ends
                    selectFloor(buildingId, selectFloor)
                    // The animation lasts 1800 ms; the floor switch has already been requested
                    // before the camera starts moving.
                    mapboxMap.animateCamera(cameraUpdate, 1800, cancelableCallback)
                }
                2 -> {
                    //mode 2, floor and move camera without animation
                    mapViewProvider.setBuildingAutoSwitch(false)
                    selectFloor(buildingId, selectFloor)
                    mapboxMap.moveCamera(cameraUpdate, cancelableCallback)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the cached floor for the venue or building when it still exists in [floors], else null.
     */
    private fun resolveFloorId(
        venueId: String,
        floors: List<FloorInfo>,
        buildingId: String
    ): String? {
        // Venue-wide cache (keyed by venueId) in venue floor-switch mode, else per-building cache.
        val cached = if (mapState.floorSwitchMode == 101) {
            (mapState.venueIdToFloorOrdinalCache[venueId])
                ?.takeIf { FloorOrdinalUtils.hasOrdinal(floors, it) }
        } else {
            (mapState.buildingIdToFloorOrdinalCache[buildingId])
                ?.takeIf { FloorOrdinalUtils.hasOrdinal(floors, it) }
        }
        // The value comes from the floor-ordinal caches, and showIndoorBuilding passes it on as
        // floorInfoOrdinal.
        return cached
    }

    // Delegates the floor switch to the floor selector.
    fun selectFloor(buildingId: String, floorSubIndexId: String, floorId: String? = null) {
        selector.selectFloor(buildingId, floorSubIndexId, floorId)
    }

    @Deprecated("")
    fun selectFloorByName(floorName: String, animateMode: Int, insets: Insets?) {
        if (TextUtils.isEmpty(floorName)) {
            return
        }
        val floors = mapState.indoorBuilding?.floors ?: return
        floors.firstOrNull { it.code == floorName }?.id?.let { floorId ->
            selectFloorById(floorId, animateMode, insets)
        }
    }

    /**
     * A blank id is ignored. Any mode other than 0 starts a search; with mode 3, for example, the
     * search still runs, but moveCameraToBounds then ignores the mode.
     */
    fun selectFloorById(
        floorId: String,
        animateMode: Int,
        insets: Insets?
    ) {
        if (floorId.isNotBlank()) {
            if (animateMode == 0) {
                // In mode 0, only the floor id is forwarded to the selector.
                selectFloor("", "", floorId)
            } else {
                //mode 1 mode 2, need to get building info to move camera
                val buildingSearch = BuildingSearchImpl()
                buildingSearch.setBuildingSearchResultListener(object :
                    BuildingSearch.BuildingSearchResultListenerAdapter() {
                    override fun onGetBuildingDetailResult(buildingDetailResult: BuildingDetailResult?) {
                        if (buildingDetailResult != null) {
                            val indoorBuildingInfo = buildingDetailResult.indoorBuildingInfo
                            if (indoorBuildingInfo != null) {
                                // If the floor id is not among the returned floors, ordinal "0" is
                                // used for the floor switch.
                                val ordinal = FloorOrdinalUtils.findOrdinalById(
                                    floors = indoorBuildingInfo.floors,
                                    floorId = floorId
                                ) ?: "0"
                                moveCameraToBounds(
                                    ordinal,
                                    indoorBuildingInfo.buildingId,
                                    indoorBuildingInfo.bbox,
                                    animateMode,
                                    insets ?: Insets.NONE
                                )
                            }
                        }
                    }
                })
                buildingSearch.searchBuildingByFloorId(floorId)
            }
        }
    }

    /**
     * In mode 0 the venue must be cached. Its building is then chosen and passed to selectBuilding
     * in mode 0, which acts only if that building is cached with floors.
     */
    fun selectVenue(venueId: String, animateMode: Int, insets: Insets?) {
        if (venueId.isNotBlank()) {
            val usedInsets = insets ?: Insets.NONE
            when (animateMode) {
                0 -> {
                    val venue = mapState.allVenues[venueId]
                    if (venue != null) {
                        // When there is no default display building, the first listed building id
                        // is used; first() throws NoSuchElementException if venueBuildingIds is
                        // empty.
                        val selectBuildingId = venue.defaultDisplayBuildingId
                            ?: venue.venueBuildingIds.first()
                        selectBuilding(selectBuildingId, animateMode, usedInsets)
                    }
                }
                else -> {
                    val venueSearch = VenueSearch.newInstance()
                    // Only the first venue in the result is used. When it has a default building,
                    // selectBuilding runs with the same mode and starts a second, building-level
                    // search.
                    venueSearch.setVenueSearchResultListener { venueResult ->
                        venueResult.venueInfoList?.firstOrNull()?.let { venueInfo ->
                            if (venueInfo.defaultBuilding != null) {
                                selectBuilding(venueInfo.defaultBuilding, animateMode, usedInsets)
                            } else {
                                val latLngBounds = venueInfo.bbox
                                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                    LatLngBounds.from(
                                        latLngBounds.maxLat.toDouble(),
                                        latLngBounds.maxLon.toDouble(),
                                        latLngBounds.minLat.toDouble(),
                                        latLngBounds.minLon.toDouble()
                                    ),
                                    usedInsets.left,
                                    usedInsets.top,
                                    usedInsets.right,
                                    usedInsets.bottom
                                )
                                // With no default building, only the camera moves to the venue
                                // bbox. No floor is selected, no callback is passed and building
                                // auto-switch is left untouched, and modes other than 1 and 2 move
                                // nothing.
                                if (!mapView.isDestroyed) {
                                    when (animateMode) {
                                        1 -> mapboxMap.animateCamera(cameraUpdate, 1800)
                                        2 -> mapboxMap.moveCamera(cameraUpdate)
                                    }
                                }
                            }
                        }
                    }
                    venueSearch.searchVenueDetail(DetailSearchOption().id(venueId))
                }
            }
        }
    }

    /**
     * Keeps the floor name, mode and insets of the request that created it, so one listener serves
     * exactly one search.
     */
    inner class BuildingDetailListener(
        private val floorName: String,
        private val mode: Int,
        private val insets: Insets?
    ) : BuildingSearch.BuildingSearchResultListenerAdapter() {
        override fun onGetBuildingDetailResult(buildingDetailResult: BuildingDetailResult) {
            // A null indoorBuildingInfo is ignored. Otherwise only the fields showIndoorBuilding
            // reads are copied into a new IndoorBuilding, and that building is not stored in
            // mapState here.
            with(buildingDetailResult.indoorBuildingInfo) {
                if (this != null) {
                    showIndoorBuilding(
                        IndoorBuilding().also { building ->
                            building.venueId = this.venueId
                            building.floors = this.floors
                            building.buildingId = this.buildingId
                            building.defaultDisplayFloorId = this.defaultDisplayFloorId
                            building.groundFloor = this.groundFloor
                            building.bbox = this.bbox
                        }, floorName, mode, insets
                    )
                }
            }
        }
    }
}
