/*
 * Applies initial map options by acting on one target, checked in a fixed order: POI id, then
 * floor, building and venue ids. A POI id starts an asynchronous detail search, and its listener
 * later selects the POI's floor and moves the camera. The other ids go straight to the indoor
 * selector; when that selector is null, they do nothing.
 */
package com.bramerel.map.mapxusmap

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMap
import com.bramerel.map.mapxusmap.api.map.model.BramerelMapOptions
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.model.DetailSearchOption
import com.bramerel.map.mapxusmap.api.services.model.poi.PoiDetailResult

class MapOptionsApplier(private val mapboxMap: MapboxMap, private val indoorSelector: IBramerelMap?) {

    /**
     * Only the first non-blank id is used; for example, with both floorId and buildingId set, only
     * the floor is selected.
     */
    fun applyOptions(bramerelMapOptions: BramerelMapOptions) {
        val poiId = bramerelMapOptions.poiId
        if (!poiId.isNullOrBlank()) {
            // query poi to apply zoom level, floor id and camera position
            PoiSearch.newInstance().apply {
                setPoiSearchResultListener(PoiDetailListener(bramerelMapOptions.zoomLevel))
                searchPoiDetail(DetailSearchOption().id(poiId))
            }
        } else if (!bramerelMapOptions.floorId.isNullOrBlank()) {
            // select floor id
            indoorSelector?.selectFloorById(bramerelMapOptions.floorId)
        } else if (!bramerelMapOptions.buildingId.isNullOrBlank()) {
            // select building id
            indoorSelector?.selectBuildingById(bramerelMapOptions.buildingId)
        } else if (!bramerelMapOptions.venueId.isNullOrBlank()) {
            // select venue id
            indoorSelector?.selectVenueById(bramerelMapOptions.venueId)
        }
    }

    /**
     * Declared inner so it can reach the enclosing mapboxMap and indoorSelector.
     */
    inner class PoiDetailListener(private val zoomLevel: Double?) : PoiSearch.PoiSearchResultListenerAdapter() {
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
            // If the result has no poiInfo, neither the floor nor the camera changes.
            poiDetailResult.poiInfo?.let { poiInfo ->
                indoorSelector?.selectFloorById(poiInfo.floorId, 0, null)
                // When zoomLevel is null, the camera keeps its current zoom and only moves to the
                // POI's location.
                mapboxMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(poiInfo.location.lat.toDouble(), poiInfo.location.lon.toDouble()),
                        zoomLevel ?: mapboxMap.cameraPosition.zoom
                    )
                )
            }
        }
    }
}
