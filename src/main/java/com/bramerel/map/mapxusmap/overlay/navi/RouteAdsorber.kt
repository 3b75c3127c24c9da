/*
 * Snaps each incoming location onto the navigation path's road network and returns the location
 * that navigation should display. calculate first builds a floor key and projects the location
 * within maximumDrift. When the key is "outdoor" and projection fails, it makes an indoor-coding
 * lookup, limited to one per MAX_PERIOD and cached, to assign a building and floor.
 * handleProjectLocation then runs on the main thread: it counts consecutive failed projections,
 * falls back to the last good location and fires the reach and drift listeners. stopAdsorption
 * destroys the indoor-coding instance and resets all state to the default values.
 */
package com.bramerel.map.mapxusmap.overlay.navi

import android.os.SystemClock
import com.bramerel.map.mapxusmap.api.map.model.LatLng
import com.bramerel.map.mapxusmap.api.services.IndoorCoding
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.api.services.model.indoorcoding.IndoorCodingResult
import com.bramerel.map.mapxusmap.positioning.IndoorCodingCache
import com.bramerel.map.mapxusmap.positioning.IndoorLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

/**
 * While pathDto is null, both public calculation methods return null without doing any work.
 */
class RouteAdsorber @JvmOverloads constructor(
        private var pathDto: NavigationPathDto?, var maximumDrift: Double = 20.0, var numberOfAllowedDrifts: Int = 3) {

    private companion object {
        /**
         * Minimum gap in milliseconds between indoor-coding requests, measured against
         * SystemClock.elapsedRealtime.
         */
        private const val MAX_PERIOD = 5000

        private const val TAG = "RouteAdsorber"
    }

    private val indoorCoding: IndoorCoding = IndoorCoding.newInstance()
    /**
     * Counts consecutive failed projections; any successful projection resets it to 0.
     */
    private var count = 0
    /**
     * Last successfully snapped location, returned in place of a failed projection.
     */
    private var previousLocation: IndoorLocation? = null
    private var onDriftsNumberExceededListener: OnDriftsNumberExceededListener? = null
    private var lastIndoorCodingRequestTime = 0L
    /**
     * Kept between calls so outdoor fixes can reuse it without a new network request.
     */
    private var lastIndoorCodingResult: IndoorCodingResult? = null
    @Deprecated("")
    private var onReachListener: OnReachListener? = null
    /**
     * A snapped location closer than this to the path end point triggers onReach.
     */
    private var distanceToDestination = 1.0

    @Deprecated("")
    fun setOnReachListener(onReachListener: OnReachListener?) {
        this.onReachListener = onReachListener
        distanceToDestination = 1.0
    }

    @Deprecated("")
    fun setOnReachListener(onReachListener: OnReachListener?, distance: Double) {
        this.onReachListener = onReachListener
        this.distanceToDestination = distance
    }

    fun interface OnReachListener {
        fun onReach()
    }

    private suspend fun calculate(path: NavigationPathDto, indoorLocation: IndoorLocation): IndoorLocation? = coroutineScope {
        val key = generateKey(indoorLocation.floorInfo?.id, indoorLocation.building, indoorLocation.floor, path)
        var projectLocation =
                if (key == "outdoor" && lastIndoorCodingResult != null) {
                    handleIndoorCodingResult(path, lastIndoorCodingResult!!, indoorLocation)
                } else {
                    RoadNetworkProjection.getProjectedResult(path, indoorLocation, key, maximumDrift)
                }
        //如果是主路的情况 进行 indoor coding 的网络请求
        if (key == "outdoor" && projectLocation == null) {
            val requestTime = SystemClock.elapsedRealtime()
            // Example: if the last request was at 10000 and now is 14000, the gap of 4000 is not
            // over 5000, so the request is skipped and the projection stays null.
            if (requestTime - lastIndoorCodingRequestTime > MAX_PERIOD) {
                lastIndoorCodingRequestTime = requestTime
                // This overwrites the cache even when the lookup returns null.
                lastIndoorCodingResult = indoorCoding.indoorCoding(indoorLocation.latitude, indoorLocation.longitude, IndoorCodingCache.lastIndoorOrdinal)
                lastIndoorCodingResult?.apply {
                    projectLocation = handleIndoorCodingResult(path, this, indoorLocation)
                }
            }
        }
        // Listeners are invoked inside handleProjectLocation, so it is switched to the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            handleProjectLocation(projectLocation, path, indoorLocation)
        }
    }

    private fun calculateNewLatLon(path: NavigationPathDto, indoorLocation: IndoorLocation): IndoorLocation? {
        val key = generateKey(indoorLocation.floorInfo?.id, indoorLocation.building, indoorLocation.floor, path)
        val projectLocation = RoadNetworkProjection.getProjectedResult(path, indoorLocation, key, maximumDrift)
        return handleProjectLocation(projectLocation, path, indoorLocation)
    }

    /**
     * A floor id takes priority; otherwise the building and floor pair is looked up in the path
     * map, and a missing entry yields "outdoor".
     */
    private fun generateKey(floorId: String?, buildingId: String?, floorCode: String?, path: NavigationPathDto): String {
        return if (floorId != null) {
            NavigationPathDto.generateKeyUsingFloorId(floorId)
        } else {
            path.floorNameMap[NavigationPathDto.generateKeyUsingBuildingIdAndFloor(buildingId, floorCode)] ?: "outdoor"
        }
    }

    /**
     * Only the key comes from the indoor-coding result; the original location is the one
     * projected.
     */
    private fun handleIndoorCodingResult(path: NavigationPathDto, indoorCodingResult: IndoorCodingResult, indoorLocation: IndoorLocation): IndoorLocation? {
        val key = generateKey(indoorCodingResult.floor.id, indoorCodingResult.building.buildingId, indoorCodingResult.floor.code, path)
        val projectedResult = RoadNetworkProjection.getProjectedResult(path, indoorLocation, key, maximumDrift)
        var result: IndoorLocation? = null
        projectedResult?.run {
            result = regenerateIndoorLocation(this, indoorCodingResult)
        }
        return result
    }

    /**
     * Example with numberOfAllowedDrifts 3: failures one to four raise count from 0 to 4 and
     * return previousLocation. The fifth failure fires onExceeded and returns the raw location,
     * and every later failure does the same until a success resets count.
     */
    private fun handleProjectLocation(projectLocation: IndoorLocation?, path: NavigationPathDto, indoorLocation: IndoorLocation): IndoorLocation {
        return projectLocation?.run {
            count = 0
            previousLocation = projectLocation
            val distance = LatLng(projectLocation.latitude, projectLocation.longitude)
                    .distanceTo(LatLng(path.endPoint.latitude, path.endPoint.longitude))
            if (distance < distanceToDestination) onReachListener?.onReach()
            return@run projectLocation
        } ?: run {
            // A failure with no earlier success falls back to the raw location itself.
            if (previousLocation == null) {
                previousLocation = indoorLocation
            }
            val distance = LatLng(previousLocation!!.latitude, previousLocation!!.longitude)
                    .distanceTo(LatLng(path.endPoint.latitude, path.endPoint.longitude))
            if (distance < distanceToDestination) onReachListener?.onReach()
            if (count > numberOfAllowedDrifts) {
                onDriftsNumberExceededListener?.onExceeded()
                indoorLocation
            } else {
                count += 1
                previousLocation!!
            }
        }
    }

    /**
     * 适用于 主路位置移动到室内位置的情况
     * 重新装载参数
     */
    private fun regenerateIndoorLocation(indoorLocation: IndoorLocation, indoorCodingResult: IndoorCodingResult): IndoorLocation {
        indoorLocation.floor = indoorCodingResult.floor.code
        indoorLocation.floorInfo = FloorInfo(indoorCodingResult.floor.id, indoorCodingResult.floor.code, IndoorCodingCache.lastIndoorOrdinal)
        indoorLocation.building = indoorCodingResult.building.buildingId
        return indoorLocation
    }

    /**
     * Once pathDto is set, the result is never null, because handleProjectLocation always returns
     * a location.
     */
    suspend fun calculateTheAdsorptionLocation(currentLocation: IndoorLocation): IndoorLocation? {
        return pathDto?.let { calculate(it, currentLocation) }
    }

    @Deprecated("Deprecated function", ReplaceWith("calculateTheAdsorptionLocation(currentLocation: IndoorLocation)"), DeprecationLevel.WARNING)
    fun calculateTheAdsorptionLocationFromActual(currentLocation: IndoorLocation): IndoorLocation? {
        return pathDto?.let { calculateNewLatLon(it, currentLocation) }
    }

    /**
     * 设置偏移的回调
     */
    fun setOnDriftsNumberExceededListener(onDriftsNumberExceededListener: OnDriftsNumberExceededListener?) {
        this.onDriftsNumberExceededListener = onDriftsNumberExceededListener
    }

    /**
     * 偏离次数超过
     */
    fun interface OnDriftsNumberExceededListener {
        fun onExceeded()
    }

    /**
     * 停止吸附
     */
    fun stopAdsorption() {
        // indoorCoding is a val and is not recreated here; with pathDto cleared, later
        // calculations return null.
        indoorCoding.destroy()
        pathDto = null
        numberOfAllowedDrifts = 3
        lastIndoorCodingRequestTime = 0L
        lastIndoorCodingResult = null
        maximumDrift = 20.0
        previousLocation = null
        onReachListener = null
        count = 0
        distanceToDestination = 1.0
        onDriftsNumberExceededListener = null
    }
}
