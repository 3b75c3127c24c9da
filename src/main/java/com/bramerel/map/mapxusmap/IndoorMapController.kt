/*
 * Keeps the selected indoor building in step with the Mapbox camera and turns map taps into
 * building, floor and POI events for an IndoorGestureListener. Map and camera events either
 * refresh right away (load finished, first idle after a load) or go through debounceHandler.
 * refreshIndoorState reports the rounded zoom, queries building layers in a centre rect and a
 * full-view rect, and posts changed results to a worker thread. There applyFeatureUpdate rebuilds
 * venues and buildings in BramerelMapState and picks a building. Listener callbacks are posted to
 * the main looper, except zoom changes; registerMapListeners starts everything and release stops
 * the handlers and the worker thread.
 */
package com.bramerel.map.mapxusmap

import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.Poi
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.model.BramerelMapState

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import com.bramerel.map.mapxusmap.api.map.model.LatLng as BramerelLatLng

/**
 * innerRect and outerRect read mapView's width and height once, at construction, so the query
 * areas are fixed to the view size at that moment.
 */
class IndoorMapController(
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
    private val bramerelMapState: BramerelMapState,
    private val indoorGestureDetectorListener: IndoorGestureListener
) {

    /**
     * When true, applyFeatureUpdate adopts the state's indoorBuilding as currentBuilding and
     * reselects only when that building leaves view. When false, a tapped building overwrites
     * currentBuilding.
     */
    private var followCurrentBuilding: Boolean = true;

    // 固定使用 '.' 作为小数点，保证格式化结果可以被解析为 Double
    private val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))

    /**
     * Starts at 0.0, so the first refresh at any nonzero rounded zoom fires notifyZoomChanged.
     */
    private var lastZoom: Double = 0.0

    /**
     * Fallback building for forced selections and non-follow mode. It may stay null, which makes
     * selectBuilding post a deselection.
     */
    private var currentBuilding: IndoorBuilding? = null

    private var featureClickEnabled = true
    /**
     * Cached results of the last centre-rect and full-view queries, compared element-wise on the
     * next refresh to skip repeated work.
     */
    private var innerBuildingFeatures = emptyList<Feature>()
    /**
     * Buildings parsed from the centre-rect features, used as the candidate list in follow mode.
     */
    private var visibleBuildings = emptyList<IndoorBuilding>()
    private var outerBuildingFeatures = emptyList<Feature>()
    /**
     * True from move begin until move end; the debounce tick skips refreshing while it is set.
     */
    private val cameraMoving = AtomicBoolean(false)
    /**
     * Reset to false after each completed load; the first idle flips it to true and refreshes, so
     * later idles do nothing until the next load finishes.
     */
    private val pendingIdleUpdate = AtomicBoolean(false)
    /**
     * The middle half of the view; for a 1080x1920 view this is (270,480)-(810,1440).
     */
    private val innerRect = RectF(
        mapView.width * 0.25f,
        mapView.height * 0.25f,
        mapView.width * 0.75f,
        mapView.height * 0.75f
    )

    /**
     * The whole view, used for all venues and buildings on screen.
     */
    private val outerRect = RectF(
        0f,
        0f,
        mapView.width.toFloat(),
        mapView.height.toFloat()
    )

    // 计时到达时，若地图未销毁且相机未在移动，则刷新室内状态
    private val debounceHandler = TickHandler {
        // Runs only while the view is alive and no move gesture is in progress.
        if (!mapView.isDestroyed && !cameraMoving.get()) {
            refreshIndoorState()
        }
        false
    }

    /**
     * Feature parsing and selection logic run on this thread, so the main thread is not blocked.
     */
    private val handlerThread = HandlerThread(TAG).apply { start() }
    private val workerHandler = Handler(handlerThread.looper)
    /**
     * Every listener callback except zoom changes goes through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setFeatureClickEnabled(enabled: Boolean) {
        featureClickEnabled = enabled
    }

    fun getFeatureClickEnabled(): Boolean = featureClickEnabled

    fun getCurrentBuilding(): IndoorBuilding? = currentBuilding

    fun setCurrentBuilding(building: IndoorBuilding?) {
        currentBuilding = building
    }

    fun isFollowCurrentBuilding(): Boolean = followCurrentBuilding

    fun setFollowCurrentBuilding(follow: Boolean) {
        followCurrentBuilding = follow
        // Switching mode adopts the state's selected building as the fallback, if one is set.
        bramerelMapState.indoorBuilding?.let { currentBuilding = it }
    }

    /** 注册地图事件监听器 */
    fun registerMapListeners() {
        // 地图开始加载
        mapView.addOnWillStartLoadingMapListener {
            onMapWillStartLoading()
        }
        // 渲染完成
        mapView.addOnDidFinishRenderingMapListener {
            onRenderFinished(it)
        }
        // 地图加载结束：刷新室内状态
        mapView.addOnDidFinishLoadingMapListener {
            onMapFinishedLoading()
        }
        // 地图加载失败
        mapView.addOnDidFailLoadingMapListener {
            onMapLoadFailed(it)
        }
        // 地图空闲
        mapView.addOnDidBecomeIdleListener {
            onMapIdle()
        }
        // 相机移动监听
        mapboxMap.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMove(detector: MoveGestureDetector) {
                // compareAndSet only flips false to true, so repeated move events leave the flag
                // set without extra writes.
                cameraMoving.compareAndSet(false, true)
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {
                cameraMoving.compareAndSet(false, true)
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                // Clears the flag only if it was set; an end without a begin leaves it false.
                cameraMoving.compareAndSet(true, false)
            }
        })
        // 相机静止
        mapboxMap.addOnCameraIdleListener { onCameraIdle() }

        // 地图点击
        mapboxMap.addOnMapClickListener { handleMapClick(it) }

        // 地图长按
        mapboxMap.addOnMapLongClickListener { handleMapLongClick(it) }
    }

    private fun onMapWillStartLoading() {
        // Load start, load failure and render finish all call scheduleDecrement, while camera idle
        // calls scheduleIncrement; the timing itself lives in TickHandler.
        debounceHandler.scheduleDecrement()
    }

    private fun onMapFinishedLoading() {
        // Refreshes immediately, then re-arms the first-idle refresh for this load.
        refreshIndoorState()
        pendingIdleUpdate.compareAndSet(true, false)
    }

    private fun onMapLoadFailed(errorMessage: String) {
        debounceHandler.scheduleDecrement()
    }

    private fun onRenderFinished(it: Boolean) {
        debounceHandler.scheduleDecrement()
    }

    private fun onCameraIdle() {
        debounceHandler.scheduleIncrement()
    }

    /**
     * 每次地图加载完成后，只在第一次空闲时刷新室内状态。
     */
    private fun onMapIdle() {
        if (pendingIdleUpdate.compareAndSet(false, true)) {
            refreshIndoorState()
        }
    }

    /**
     * Order matters: a symbol hit in the 40x40 px box blocks both POI selection and the plain
     * click. At zoom 15.6 or more, the building query (asynchronous) runs first, then the POI
     * lookup. Returning false leaves the click unconsumed for other Mapbox listeners.
     */
    private fun handleMapClick(point: LatLng): Boolean {
        val screenPoint = mapboxMap.projection.toScreenLocation(point)
        // A tap at (100,200) gives the box (80,180)-(120,220).
        val touchBox = RectF(
            screenPoint.x - TOUCH_RADIUS, screenPoint.y - TOUCH_RADIUS,
            screenPoint.x + TOUCH_RADIUS, screenPoint.y + TOUCH_RADIUS
        )
        val hasVisualFeatures = FeatureParser.hasSymbolFeaturesInRect(touchBox, mapboxMap)
        var poiSelected = false
        if (mapboxMap.cameraPosition.zoom >= 15.6) {
            queryBuildingAt(screenPoint)
            if (!hasVisualFeatures) {
                poiSelected = selectPoiAt(touchBox, point)
            }
        }
        if (!hasVisualFeatures && !poiSelected) {
            handleClick(screenPoint, false)
        }
        return false
    }

    /**
     * Long press never selects a POI, and the click is dispatched before the building query rather
     * than after.
     */
    private fun handleMapLongClick(point: LatLng): Boolean {
        val screenPoint = mapboxMap.projection.toScreenLocation(point)
        val touchBox = RectF(
            screenPoint.x - TOUCH_RADIUS, screenPoint.y - TOUCH_RADIUS,
            screenPoint.x + TOUCH_RADIUS, screenPoint.y + TOUCH_RADIUS
        )
        val hasVisualFeatures = FeatureParser.hasSymbolFeaturesInRect(touchBox, mapboxMap)
        if (!hasVisualFeatures) {
            handleClick(screenPoint, true)
        }
        if (mapboxMap.cameraPosition.zoom >= 15.6) {
            queryBuildingAt(screenPoint)
        }
        return false
    }

    /**
     * zoom 发生变化时通知监听者，然后重新查询建筑物图层。
     */
    fun refreshIndoorState() {
        // Any exception is swallowed, leaving the cached features and selection as they were.
        try {
            // Formats with one decimal and a '.' separator, then parses back, so 16.27 becomes
            // 16.3; listeners only hear changes at that precision.
            val newZoom = decimalFormat.format(mapboxMap.cameraPosition.zoom).toDouble()
            if (newZoom != lastZoom) {
                lastZoom = newZoom
                notifyZoomChanged(lastZoom)
            }
            // 取消工作线程上待处理的任务
            workerHandler.removeCallbacksAndMessages(null)
            // Clearing the worker queue first also drops any pending tap handling posted by
            // queryBuildingAt, so only the newest query result is applied.
            refreshBuildingFeatures()
        } catch (_: Exception) {
            // 忽略异常
        }
    }

    private fun refreshBuildingFeatures() {
        // Below zoom 15.6 the caches are emptied and the building deselected, so zooming back in
        // never matches the old caches.
        if (mapboxMap.cameraPosition.zoom < 15.6) {
            innerBuildingFeatures = emptyList()
            outerBuildingFeatures = emptyList()
            selectBuilding(null)
            return
        }
        val innerFeatures = mapboxMap.queryRenderedFeatures(innerRect, *BramerelStyleConstants.bramerelLayerIds)
        val outerFeatures = mapboxMap.queryRenderedFeatures(outerRect, *BramerelStyleConstants.bramerelLayerIds)
        // The early return needs a selected building; with none selected, identical results are
        // still reprocessed so a selection can be made.
        if (bramerelMapState.indoorBuilding != null
            && ListUtils.haveSameElements(innerBuildingFeatures, innerFeatures)
            && ListUtils.haveSameElements(outerBuildingFeatures, outerFeatures)
        ) {
            return
        }
        innerBuildingFeatures = innerFeatures
        outerBuildingFeatures = outerFeatures
        // Buildings seen only in the full view never trigger a selection; an empty centre rect
        // deselects.
        if (innerFeatures.isEmpty()) {
            if (bramerelMapState.indoorBuilding != null) {
                selectBuilding(null)
            }
        } else {
            // The full-view features become allFeatures and the centre features become
            // visibleFeatures.
            workerHandler.post { applyFeatureUpdate(outerFeatures, innerFeatures) }
        }
    }

    /**
     * 点击位置已在当前选中建筑物内时不切换，否则选中点击到的第一个建筑物。
     */
    private fun handleClickFeatures(
        features: List<Feature>,
        screenPoint: PointF
    ) {
        // Filtering only applies when several features overlap; a single feature is kept as is.
        val clickFeatures = if (features.size > 1) filterOuterPolygons(features) else features
        val clickIndoorBuildings = FeatureParser.toBuildingStubs(clickFeatures)
        if (clickIndoorBuildings.isEmpty()) return
        // The state check and the re-query at the exact tap point run on the main thread; the
        // selection itself goes back to the worker.
        mainHandler.post {
            val selectedBuilding = bramerelMapState.indoorBuilding
            if (selectedBuilding != null) {
                val currentScreenFeatures = mapboxMap.queryRenderedFeatures(screenPoint)
                val features =
                    if (currentScreenFeatures.size > 1) filterOuterPolygons(currentScreenFeatures) else currentScreenFeatures
                // A tap that lands inside the already selected building (matched by its
                // ref:building property) does not switch buildings.
                val inLast = features.any { f ->
                    selectedBuilding.buildingId ==
                            FeatureParser.getPropertyOrEmpty(f, "ref:building")
                }
                if (inLast) return@post
            }
            workerHandler.post {
                val building = FeatureParser.toBuildings(clickFeatures, bramerelMapState).first()
                // Only non-follow mode lets a tap change the fallback building.
                if (!followCurrentBuilding) currentBuilding = building
                selectBuilding(building)
            }
        }
    }

    private fun queryBuildingAt(screenPoint: PointF) {
        // With feature clicks off, taps never change the building.
        if (!featureClickEnabled) return
        val clickBox = RectF(
            screenPoint.x - TOUCH_RADIUS, screenPoint.y - TOUCH_RADIUS,
            screenPoint.x + TOUCH_RADIUS, screenPoint.y + TOUCH_RADIUS
        )

        // Only features carrying a "building" property on the bramerel layers count.
        val clickFeatures = mapboxMap.queryRenderedFeatures(
            clickBox,
            Expression.has("building"),
            *BramerelStyleConstants.bramerelLayerIds
        )
        if (clickFeatures.isEmpty()) return
        workerHandler.post { handleClickFeatures(clickFeatures, screenPoint) }
    }

    private fun selectPoiAt(touchBox: RectF, point: LatLng): Boolean {
        // POIs are only selectable while a building is selected; the first non-building feature on
        // the POI layers wins.
        if (bramerelMapState.indoorBuilding == null) return false
        val poiFeatures = mapboxMap.queryRenderedFeatures(
            touchBox,
            Expression.not(Expression.has("building")),
            *PoiLayerProvider.getPoiLayerIds(mapboxMap)
        )
        if (poiFeatures.isNotEmpty()) {
            postPoiClick(FeatureParser.toPoi(poiFeatures.first(), point, bramerelMapState))
            return true
        }
        return false
    }

    /**
     * 存在单环多边形时，过滤掉带内环的多边形和多面。
     */
    private fun filterOuterPolygons(features: List<Feature>): List<Feature> {
        // Rings: a Polygon with one coordinate list has only an outer ring. For [A one-ring
        // polygon, B polygon with a hole, C multipolygon with a holed part, D point], only A and D
        // remain. With no one-ring polygon present, nothing is filtered.
        val hasSingleRingPolygon = features.any { f ->
            f.geometry() is Polygon && (f.geometry() as Polygon).coordinates().size == 1
        }
        if (!hasSingleRingPolygon) return features
        return features.filter { f ->
            when {
                f.geometry() is Polygon -> (f.geometry() as Polygon).coordinates().size <= 1
                f.geometry() is MultiPolygon -> (f.geometry() as MultiPolygon).coordinates()
                    .none { it.size > 1 }

                else -> true
            }
        }
    }

    /**
     * 根据查询到的图层要素更新 Venue、建筑物列表，并选择当前建筑物。
     */
    private fun applyFeatureUpdate(
        allFeatures: List<Feature>,
        visibleFeatures: List<Feature>
    ) {
        // No venues or no visible buildings means nothing changes, selection included.
        val newVenues = FeatureParser.toVenuesById(allFeatures)
        if (newVenues.isEmpty()) return
        val newVisibleBuildings = FeatureParser.toBuildingStubs(visibleFeatures)
        if (newVisibleBuildings.isEmpty()) return
        // On a venue change, allVenues is rebuilt keyed by id and the new venue set is posted.
        if (!ListUtils.haveSameElements(newVenues, bramerelMapState.allVenues.values)) {
            bramerelMapState.allVenues = FeatureParser.toVenues(allFeatures).associateBy { it.id }
            postVenues(newVenues)
        }
        // Visible buildings are re-parsed only when the stub set differs from the last parse.
        val indoorBuildingsHaveSame =
            ListUtils.haveSameElements(newVisibleBuildings, visibleBuildings)
        if (!indoorBuildingsHaveSame) {
            visibleBuildings = FeatureParser.toBuildings(visibleFeatures, bramerelMapState)
        }

        val buildingsHaveSame = ListUtils.haveSameElements(
            FeatureParser.toBuildingStubs(allFeatures),
            bramerelMapState.allBuildings.values
        )
        if (!buildingsHaveSame) {
            // 没有 defaultDisplayFloorId 的建筑物排在前面
            bramerelMapState.allBuildings = 
                FeatureParser.toBuildings(allFeatures, bramerelMapState)
                    .sortedWith(Comparator { o1, o2 ->
                        (o1.defaultDisplayFloorId != null).compareTo(o2.defaultDisplayFloorId != null)
                    })
                    .associateBy { it.buildingId }
            
            // Posts every building in the state, not just the centre-rect ones.
            postVisibleBuildings(bramerelMapState.allBuildings.values.toList())
        }

        // Nothing to reselect when a building is selected and neither building set changed.
        if (bramerelMapState.indoorBuilding != null && buildingsHaveSame && indoorBuildingsHaveSame) {
            return
        }
        // A pending target floor beats a target building and is not cleared here, so each later
        // update that reaches this point selects by floor again.
        val pendingFloorId = bramerelMapState.targetFloorId
        if (pendingFloorId != null) {
            val target = findBuilding(bramerelMapState.allBuildings.values, null, null, pendingFloorId)
            if (target != null) currentBuilding = target
            // force skips the ordinal check; if no building has the floor, the old
            // currentBuilding, possibly null, is used.
            selectBuilding(currentBuilding, force = true)
            return
        }
        val switchedBuilding = bramerelMapState.targetBuildingId
        if (switchedBuilding != null) {
            val target = findBuilding(bramerelMapState.allBuildings.values, switchedBuilding, null)
            if (target != null) currentBuilding = target
            // The target building is consumed once applied, found or not.
            bramerelMapState.targetBuildingId = null
            selectBuilding(currentBuilding, force = true)
            return
        }
        if (followCurrentBuilding) {
            // Follow mode: the state's building becomes the fallback, then selection happens only
            // when nothing is selected or the selected building is no longer visible.
            if (bramerelMapState.indoorBuilding != null && bramerelMapState.indoorBuilding != currentBuilding) {
                currentBuilding = bramerelMapState.indoorBuilding
            }
            if (bramerelMapState.indoorBuilding == null) {
                // The state's indoorBuildingId is passed as angleId, so a matching visible
                // building wins, otherwise the fallback rules in findBuilding apply.
                selectBuilding(findBuilding(visibleBuildings, null, bramerelMapState.indoorBuildingId))
            } else {
                // 当前选中的建筑物不在可见建筑物中时，重新选择
                if (!visibleBuildings.contains(bramerelMapState.indoorBuilding)) {
                    selectBuilding(findBuilding(visibleBuildings, null, null))
                }
            }
            return
        } else {
            // Non-follow mode reselects currentBuilding unless the visible set is unchanged and
            // something is already selected.
            if (indoorBuildingsHaveSame && bramerelMapState.indoorBuilding != null) {
                return
            }
        }
        selectBuilding(currentBuilding)
    }

    /**
     * 查找顺序：
     * 1、包含 cameraId 楼层的建筑物
     * 2、buildingId 等于 clickId（为空时用 angleId）的建筑物
     * 3、选择模式为 101 时，按 Venue 的默认建筑物、默认楼层序号查找
     * 4、兜底：选择第一个建筑物
     */
    private fun findBuilding(
        indoorBuildings: Collection<IndoorBuilding>,
        clickId: String?,
        angleId: String?,
        cameraId: String? = null
    ): IndoorBuilding? {
        // A later step overwrites an earlier one: with cameraId "F2" matching building X and
        // clickId "B9" matching nothing, target becomes null and the fallbacks run.
        val noAngleId = TextUtils.isEmpty(angleId)
        val noClickId = TextUtils.isEmpty(clickId)
        val noCameraId = TextUtils.isEmpty(cameraId)

        var target: IndoorBuilding? = null

        if (!noCameraId) {
            target = indoorBuildings.find { building ->
                building.floors?.any { it.id == cameraId } == true
            }
        }

        if (!noClickId || !noAngleId) {
            // clickId takes priority; angleId is only used when clickId is empty.
            val buildingId = if (noClickId) angleId else clickId
            target = indoorBuildings.find { indoor -> indoor.buildingId == buildingId }
        }

        if (target == null) {
            if (bramerelMapState.floorSwitchMode == 101) {
                // The venue defaults are consulted only when no candidate's venue has a cached
                // floor ordinal.
                val hasVenueOrdinal = indoorBuildings.any { building ->
                    bramerelMapState.venueIdToFloorOrdinalCache[building.venueId] != null
                }
                if (!hasVenueOrdinal) {
                    // Takes the first venue across all venues with a default building, not the
                    // venue of each candidate.
                    bramerelMapState.allVenues.values.find {
                        !it.defaultDisplayBuildingId.isNullOrBlank()
                    }?.defaultDisplayBuildingId?.let { defaultDisplayBuildingId ->
                        target = indoorBuildings.find { it.buildingId == defaultDisplayBuildingId }
                    }
                    if (target == null) {
                        // Next, takes the first venue with a default ordinal and picks the first
                        // building that has a floor with that ordinal.
                        bramerelMapState.allVenues.values.find { !it.defaultDisplayOrdinal.isNullOrBlank() }
                            ?.defaultDisplayOrdinal
                            ?.takeIf { it.isNotBlank() }
                            ?.let { defaultOrdinal ->
                                target = indoorBuildings.find { building ->
                                    building.floors?.any { floor -> floor.ordinal == defaultOrdinal.toInt() } == true
                                }
                            }
                    }
                }
                // Then picks the first building whose venue's cached ordinal exists among its
                // floors.
                if (target == null) {
                    target = indoorBuildings.find { indoorBuilding ->
                        val ordinal = bramerelMapState.venueIdToFloorOrdinalCache[indoorBuilding.venueId]
                        ordinal != null && indoorBuilding.floors != null
                                && FloorOrdinalUtils.hasOrdinal(indoorBuilding.floors!!, ordinal)
                    }
                }

                // 兜底：选择第一个建筑
                if (target == null) {
                    target = indoorBuildings.first()
                }
            } else {
                // Outside mode 101 only the id lookups apply, then the first building.
                target = indoorBuildings.first()
            }
        }
        return target
    }


    private fun handleClick(screenPoint: PointF, fromLongPress: Boolean) {
        val point = mapboxMap.projection.fromScreenLocation(screenPoint)
        // Without a selected building, clicks carry no floor, building or venue.
        if (bramerelMapState.indoorBuilding == null) {
            dispatchClick(fromLongPress, point, null, null, null)
            return
        }
        var levelFeatures = mapboxMap.queryRenderedFeatures(screenPoint, "bramerel-level-fill")
        var frontLevelFeatures = mapboxMap.queryRenderedFeatures(screenPoint, "bramerel-level-fill-front")
        if (levelFeatures.size > 1) {
            levelFeatures = filterOuterPolygons(levelFeatures)
        }
        if (frontLevelFeatures.size > 1) {
            frontLevelFeatures = filterOuterPolygons(frontLevelFeatures)
        }
        // Disabled feature clicks also send a bare click, even when level features were hit.
        if (levelFeatures.isEmpty() && frontLevelFeatures.isEmpty() || !featureClickEnabled) {
            dispatchClick(fromLongPress, point, null, null, null)
        } else {
            // 优先使用前置楼层图层的要素
            val feature = if (frontLevelFeatures.isNotEmpty()) frontLevelFeatures[0] else levelFeatures[0]
            val floorId = FeatureParser.getPropertyOrEmpty(feature, "id")
            val floorName = FeatureParser.getPropertyOrEmpty(feature, "name")
            val ordinal = FeatureParser.getPropertyOrEmpty(feature, "ordinal")
            val buildingId = FeatureParser.getPropertyOrEmpty(feature, "ref:building")
            // A floor whose ref:building is not in allBuildings yields a null building and a null
            // venue.
            val building = bramerelMapState.allBuildings[buildingId]
            val venue = if (building != null) bramerelMapState.allVenues[building.venueId] else null
            dispatchClick(fromLongPress, point, FloorInfo(floorId, floorName, ordinal.toInt()), building, venue)
        }
    }

    /**
     * Chooses postLongClick or postClick by reference; both take the same four arguments.
     */
    private fun dispatchClick(
        isLongPress: Boolean,
        lngLat: LatLng,
        floorInfo: FloorInfo?,
        indoorBuilding: IndoorBuilding?,
        venue: Venue?
    ) {
        (if (isLongPress) ::postLongClick else ::postClick)(
            LatLngConverter.toBramerelLatLng(lngLat),
            floorInfo,
            indoorBuilding,
            venue
        )
    }

    /**
     * 非强制选择且选择模式为 101 时，建筑物不包含 Venue 对应的楼层序号则不切换。
     */
    private fun selectBuilding(
        selectedIdx: IndoorBuilding?,
        force: Boolean = false
    ) {
        // Example: mode 101, venue cached ordinal 3, building without an ordinal-3 floor: the call
        // returns and no callback fires. A null selection (deselect) is always posted.
        if (!force && selectedIdx != null && bramerelMapState.floorSwitchMode == 101) {
            val ordinal = bramerelMapState.venueIdToFloorOrdinalCache[selectedIdx.venueId]
            val venue = bramerelMapState.allVenues[selectedIdx.venueId]
            val defaultOrdinal = venue?.defaultDisplayOrdinal
            val hasMismatch = when {
                // A cached ordinal takes precedence over the venue's defaultDisplayOrdinal.
                ordinal != null -> !FloorOrdinalUtils.hasOrdinal(selectedIdx.floors, ordinal)
                !defaultOrdinal.isNullOrBlank() -> !FloorOrdinalUtils.hasOrdinal(selectedIdx.floors, defaultOrdinal)
                else -> false
            }
            if (hasMismatch) return
        }
        mainHandler.post {
            indoorGestureDetectorListener.onBuildingSelected(selectedIdx)
        }
    }

    /** post callbacks（主线程转发） */
    fun postVenues(venues: Collection<Venue>) {
        mainHandler.post {
            indoorGestureDetectorListener.onVenuesChanged(venues)
        }
    }

    fun postVisibleBuildings(visibleBuildings: List<IndoorBuilding>) {
        mainHandler.post {
            indoorGestureDetectorListener.onBuildingsChanged(visibleBuildings)
        }
    }

    fun postClick(
        latLng: BramerelLatLng,
        floorInfo: FloorInfo?,
        indoorBuilding: IndoorBuilding?,
        venue: Venue?
    ) {
        mainHandler.post {
            // The listener gets two calls in order: first floor code, building id and floor id,
            // then the full objects.
            indoorGestureDetectorListener.onMapClick(
                latLng,
                floorInfo?.code,
                indoorBuilding?.buildingId,
                floorInfo?.id
            )
            indoorGestureDetectorListener.onMapClick(latLng, floorInfo, indoorBuilding, venue)
        }
    }

    fun postLongClick(
        latLng: BramerelLatLng,
        floorInfo: FloorInfo?,
        indoorBuilding: IndoorBuilding?,
        venue: Venue?
    ) {
        mainHandler.post {
            indoorGestureDetectorListener.onMapLongClick(
                latLng,
                floorInfo?.code,
                indoorBuilding?.buildingId,
                floorInfo?.id
            )
            indoorGestureDetectorListener.onMapLongClick(latLng, floorInfo, indoorBuilding, venue)
        }
    }

    fun postPoiClick(poi: Poi) {
        mainHandler.post {
            indoorGestureDetectorListener.onIndoorPoiClick(poi)
        }
    }

    fun notifyZoomChanged(zoom: Double) {
        // Called directly on the caller's thread, unlike the posted callbacks.
        indoorGestureDetectorListener.onZoomChanged(zoom)
    }

    fun release() {
        // Queued main, worker and debounce work is dropped before the worker thread quits.
        mainHandler.removeCallbacksAndMessages(null)
        workerHandler.removeCallbacksAndMessages(null)
        debounceHandler.removeCallbacksAndMessages(null)
        handlerThread.quitSafely()
    }

    companion object {
        private val TAG = IndoorMapController::class.java.simpleName
        /**
         * Half-width of every touch box, giving a 40x40 px square.
         */
        const val TOUCH_RADIUS = 20 // 触摸采样半径（像素）
    }
}
