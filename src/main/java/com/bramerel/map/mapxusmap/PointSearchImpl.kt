/*
 * Starts a building search and then a POI search with the same keyword, location and radius, and
 * both fill one PointResult. A countdown that starts at two decides when to report, so the
 * listener gets the result after the second answer, whichever search answers first.
 */
package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.BuildingSearch
import com.bramerel.map.mapxusmap.api.services.PoiSearch
import com.bramerel.map.mapxusmap.api.services.PointSearch
import com.bramerel.map.mapxusmap.api.services.interfaces.IPointSearch
import com.bramerel.map.mapxusmap.api.services.model.NearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PoiNearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.PointNearbySearchOption
import com.bramerel.map.mapxusmap.api.services.model.point.PointResult

/**
 * Searches buildings and POIs near a location with the building and POI searches, and reports
 * one PointResult once both have answered.
 */
internal class PointSearchImpl : IPointSearch {
    private val buildingSearch = BuildingSearchImpl()
    private val poiSearch = PoiSearchImpl()
    private var listener: PointSearch.PointSearchResultListener? = null

    override fun init() {
        // Both searches are ready once constructed.
    }

    override fun searchBuildingAndPoiNearby(option: PointNearbySearchOption): Boolean {
        val result = PointResult()
        // Each call has its own counter and its own result, so the answers of two overlapping
        // searches do not mix.
        var pending = 2
        val done = {
            pending--
            if (pending == 0) listener?.onGetPointResult(result)
        }
        val buildingOption = NearbySearchOption().keyword(option.mKeyword).location(option.mLocation).radius(option.mMeterRadius)
        val poiOption = PoiNearbySearchOption().keyword(option.mKeyword).location(option.mLocation).meterRadius(option.mMeterRadius)
        val buildingStarted = buildingSearch.searchNearby(buildingOption, BuildingSearch.BuildingResponseListener {
            result.buildingResult = it
            done()
        })
        // If the building search does not start, the POI search is never started and false is
        // returned.
        if (!buildingStarted) return false
        return poiSearch.searchNearby(poiOption, PoiSearch.PoiResponseListener {
            result.poiResult = it
            done()
        })
    }

    override fun setPointSearchResultListener(pointSearchResultListener: PointSearch.PointSearchResultListener) {
        listener = pointSearchResultListener
    }

    override fun destory() {
        // The listener is cleared first, so answers that arrive during or after teardown are
        // dropped.
        listener = null
        buildingSearch.destroy()
        poiSearch.destroy()
    }
}
