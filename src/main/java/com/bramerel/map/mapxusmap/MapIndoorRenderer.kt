/*
 * Keeps the indoor layers of a Mapbox style showing the right floors for the selected building or
 * venue, reading building, venue and floor data from BramerelMapState. showFloor works out the
 * floor id sets on a background HandlerThread. It then posts to the main thread to rewrite the
 * filters of every recorded "bramerel" layer and its "-front" companion, each combined with that
 * layer's original filter. clearCaches must run once a style has loaded: it records the layer ids,
 * the original filters and the building layers, and places the outline layer and copies of the
 * floor layers. The two LRU caches are written on the render thread and read when filters are
 * built; release removes the outline and stops the thread.
 */
package com.bramerel.map.mapxusmap

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.collection.LruCache
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.BackgroundLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.bramerel.map.mapxusmap.api.map.model.BuildingBorderStyle
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.model.BramerelMapState
import java.util.Locale

/**
 * Construction starts a background thread, so every instance needs release to stop it.
 */
class MapIndoorRenderer(
    private val mapboxMap: MapboxMap,
    private val bramerelMapState: BramerelMapState
) {
    /**
     * Maps a layer id to the filter it had in the style, captured by clearCaches; showFloor ANDs
     * it with the floor filter so the style's own conditions survive.
     */
    private val layerExpressions = mutableMapOf<String, Expression>()
    /**
     * Ids of style layers starting with "bramerel", in style order; showFloor only updates filters
     * on these and their "-front" layers.
     */
    private val layerIds = mutableListOf<String>()
    /**
     * Layers whose id contains "building" in any case; applyBuildingExpression sets their opacity.
     */
    private val buildingLayers = mutableListOf<Layer>()
    /**
     * Holds building ids as both key and value; the values snapshot becomes the "ref:building"
     * list that the fill and level expressions require. At most 30 entries, least recently used
     * evicted first.
     */
    private val buildingVisibilityCache = LruCache<String, String>(30)
    /**
     * Maps a building id to the floor id shown for it; buildFloorFilter turns each value into an
     * exclusion against a feature's "overlap" array.
     */
    private val floorIdCache = LruCache<String, String>(30)

    /**
     * The setter pushes the new colour, width and opacity to the outline layer at once.
     */
    var borderStyle: BuildingBorderStyle = BuildingBorderStyle()
        set(value) {
            field = value
            updateOutlineStyle()
        }

    /**
     * The outline draws on source layer "bramerel_level" and is only added to the style by
     * clearCaches, above the first poi layer; showFloor narrows it to the selected floor.
     */
    internal val outlineLayer = LineLayer("bramerel-level-assistant-outline", "indoor-planet")
        .withSourceLayer("bramerel_level")
        .withProperties(PropertyFactory.lineJoin("round"))
    private val renderThread = HandlerThread("MapIndoorRenderer").apply { start() }
    private val renderHandler: Handler = Handler(renderThread.looper)
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * A property initializer does not run the setter, so the default border style is applied here.
     */
    init {
        updateOutlineStyle()
    }

    /**
     * Does nothing when no style is loaded.
     */
    fun removeOutlineLayer() {
        mapboxMap.getStyle()?.removeLayer(outlineLayer)
    }

    fun setLayersVisibility(hidden: Boolean, force: Boolean) {
        // Skips work when the state already matches, unless forced, e.g. after a new style loads
        // and its layers are visible again.
        if (hidden != bramerelMapState.isHiddenOutdoor || force) {
            val visibility = if (hidden) "none" else "visible"
            // Only layers whose source is "composite" are toggled, and background layers are
            // always left alone.
            mapboxMap.getStyle { style ->
                style.layers.filter { layer -> layer !is BackgroundLayer && layer.isCompositeLayer() }
                    .forEach { layer -> layer.setProperties(PropertyFactory.visibility(visibility)) }
            }
            // State is stored right away, even if the style callback runs later.
            bramerelMapState.isHiddenOutdoor = hidden
        }
    }
    
    private fun Layer.isCompositeLayer(): Boolean = LayerUtils.getSourceId(this) == "composite"

    /**
     * @param venueId 场馆ID
     * @param buildingId 建筑ID
     * @param floorInfo 楼层信息
     */
    fun showFloor(venueId: String, buildingId: String, floorInfo: FloorInfo?) {
        // Drops pending work from earlier calls, so on rapid floor switches only the latest
        // request reaches the style.
        mainHandler.removeCallbacksAndMessages(null)
        renderHandler.removeCallbacksAndMessages(null)
        val style = mapboxMap.getStyle()
        // Without a style nothing is computed, and showingFloorId keeps its old value.
        if (style == null) {
            return
        }

        renderHandler.post {
            // In site mode floors are grouped by venue, otherwise by building; the grouping id
            // decides whose floors count as "other".
            val isSiteDimension = bramerelMapState.floorSwitchMode == FLOOR_SWITCH_MODE_SITE
            //其他建筑当前显示的楼层ID
            val visibleFloorIds = findVisibleFloorIds(
                 if (isSiteDimension) venueId else buildingId, isSiteDimension
            )
            // Parallel to visibleFloorIds: the owning building of each floor, or "" when no
            // building lists it.
            val visibleFloorBuildingIds = visibleFloorIds.map { floorId ->
                bramerelMapState.allBuildings.values.firstOrNull { indoorBuilding ->
                    indoorBuilding.floors?.any { it.id == floorId } == true
                }?.buildingId ?: ""
            }.toTypedArray()

            val maskNonSelected = bramerelMapState.isMaskNonSelectedSite // 是否开启仅显示所选场所
            // With masking on, other buildings' floors are dropped, so only the selected ordinal's
            // floors pass the filters.
            val visibleFloorIds0 = if (maskNonSelected) {
                 emptyArray()
            } else {
                visibleFloorIds
            }
            // A null floorInfo gives a null ordinal, which makes floorIds empty.
            val ordinal = floorInfo?.ordinal?.toString()
            val floorIds = findFloorIdsByOrdinal(
                ordinal, if (isSiteDimension) venueId else null, buildingId
            )
            //更新正在展示的楼层
            bramerelMapState.showingFloorId = ArrayList<String>().apply {
                addAll(visibleFloorIds0)
                addAll(floorIds)
            }

            //当前查询到缓存的建筑信息
            val currentCacheBuilding =
                 bramerelMapState.buildingIdToOverlapBuildingId[buildingId]
            // The caches only change when this building has overlap entries: overlapping buildings
            // are evicted, then this building and its floor are recorded.
            if (currentCacheBuilding?.isNotEmpty() == true) {
                //移除查询到缓存的建筑信息
                currentCacheBuilding.forEach { buildingId ->
                    buildingVisibilityCache.remove((buildingId))
                    floorIdCache.remove(buildingId)
                }
                //写入查询到的ID
                floorInfo?.id?.let { id ->
                    floorIdCache.put(buildingId, id)
                }
                buildingVisibilityCache.put(buildingId, buildingId)
            }

            // Same id sets; level layers match the feature "id", other layers match "ref:level".
            val baseFilter = buildFloorFilter(visibleFloorIds0, floorIds, "id")
            val levelFilter = buildFloorFilter(visibleFloorIds0, floorIds, "ref:level")
            // Adds the building check; with an empty visibility cache the literal list is empty
            // and no feature passes.
            val fillExpression = Expression.all(
                Expression.`in`(
                    Expression.get("ref:building"),
                    Expression.literal(buildingVisibilityCache.snapshot().values.toTypedArray())
                ), baseFilter
            )
            val levelExpression = Expression.all(
                Expression.`in`(
                    Expression.get("ref:building"),
                    Expression.literal(buildingVisibilityCache.snapshot().values.toTypedArray())
                ), levelFilter
            )

            // Style changes are made on the main thread; the expressions computed above are
            // captured in this closure.
            mainHandler.post {
                applyBuildingExpression(
                    maskNonSelected, buildingId, visibleFloorBuildingIds
                )

                // Layers prefixed "bramerel-level" take the id-based filters; every other layer
                // takes the ref:level ones.
                layerIds.asSequence().filter { true }.forEach { layerId ->
                    val layerBaseFilter =
                        if (layerId.startsWith("bramerel-level")) baseFilter else levelFilter
                    val layerThirdFilter =
                        if (layerId.startsWith("bramerel-level")) fillExpression else levelExpression
                    var layerBaseFinalFilter: Expression = layerBaseFilter
                    var layerThirdFinalFilter: Expression = layerThirdFilter
                    // For example, an original filter on type "room" becomes all(original,
                    // floorFilter), so only rooms on the shown floors remain.
                    layerExpressions[layerId]?.let { originalFilter ->
                        layerBaseFinalFilter =
                            Expression.all(originalFilter, layerBaseFilter)
                        layerThirdFinalFilter =
                            Expression.all(originalFilter, layerThirdFilter)
                    }
                    
                    // If the style is still loading, this request's filters are skipped and not
                    // retried.
                    if (style.isFullyLoaded) {
                        style.getLayer(layerId)?.let { LayerUtils.setFilter(it, layerBaseFinalFilter) }
                        style.getLayer("$layerId-front")?.let { LayerUtils.setFilter(it, layerThirdFinalFilter) }
                    }
                }

                //更新楼层高亮
                setOutlineFilter(bramerelMapState.selectedFloor?.id ?: "")
            }
        }
    }

    /**
     * 根据所选建筑或场所设置建筑图层的表达式
     */
    fun applyBuildingExpression(
            maskNonSelected: Boolean,
            buildingId: String?,
            visibleFloorCurrentDisplayIds: Array<String>?
    ) {
        // Site mode with masking: features whose id is in the list get opacity 1, others 0.
        // Building mode: the feature matching buildingId gets 0, all others 1. Without masking,
        // every feature gets 0.
        val expression = if (maskNonSelected) {
            if (bramerelMapState.floorSwitchMode == FLOOR_SWITCH_MODE_SITE) {
                Expression.switchCase(
                        Expression.`in`(Expression.get("id"),
                                Expression.literal(visibleFloorCurrentDisplayIds ?: arrayOf())),
                        Expression.literal(1f), Expression.literal(0f));
            } else {
                Expression.match(Expression.get("id"), Expression.literal(1f),
                        Expression.stop(buildingId ?: "", 0f))
            }
        } else {
            Expression.literal(0f)
        }

        buildingLayers.forEach { layer ->
            LayerUtils.setOpacity(layer, expression)
        }
    }

    /**
     * A null floor id is compared as "".
     */
    private fun setOutlineFilter(floorId: String?) {
        outlineLayer.setFilter(Expression.eq(Expression.get("id"), floorId ?: ""))
    }

    /**
     * 根据楼层序号查询场所或建筑内的楼层ID
     */
    private fun findFloorIdsByOrdinal(
            ordinal: String?, venueId: String?, buildingId: String?
    ): Array<String> {
        // The venue scope wins when both ids are given.
        if (ordinal == null || (venueId == null && buildingId == null)) return emptyArray()
        return if (venueId != null) {
            // Yields one floor id per venue building that has the ordinal; e.g. ordinal "2" over
            // three buildings, two of which have floor 2, gives two ids.
            bramerelMapState.allBuildings.values.filter { it.venueId == venueId }
                    .filter { it.floors != null }
                    .mapNotNull { building -> building.floors!!.firstOrNull { it.ordinal == ordinal.toInt() }?.id }
                    .toTypedArray()
        } else {
            // Building scope yields at most one id.
            bramerelMapState.allBuildings[buildingId]?.floors
                    ?.firstOrNull { it.ordinal == ordinal.toInt() }?.let { arrayOf<String>(it.id) }
                    ?: emptyArray()
        }
    }

    /**
     * Picks one floor for each building outside the main scope: its cached ordinal, else in site
     * mode the venue's default ordinal, else the building default.
     */
    private fun findVisibleFloorIds(mainBuildingId: String, isSiteDimension: Boolean): Array<String> {
        // The caches hold ordinal strings keyed by venue or building id; they are parsed with
        // toInt below.
        val floorIdMap = if (isSiteDimension) bramerelMapState.venueIdToFloorOrdinalCache
        else bramerelMapState.buildingIdToFloorOrdinalCache

        return bramerelMapState.allBuildings.values.filter { building ->
            (if (isSiteDimension) building.venueId else building.buildingId) != mainBuildingId
        }.filter { it.floors != null }.mapNotNull { building ->
            val floorId = if (isSiteDimension) {
                floorIdMap[building.venueId]
            } else {
                floorIdMap[building.buildingId]
            }
            if (floorId != null) {
                // A cached ordinal with no matching floor yields null, and mapNotNull drops that
                // building.
                building.floors?.firstOrNull { it.ordinal == floorId.toInt() }?.id
            } else if (bramerelMapState.floorSwitchMode == FLOOR_SWITCH_MODE_SITE) {
                val venue = bramerelMapState.allVenues[building.venueId]
                // A blank or missing venue default, or one with no matching floor, falls back to
                // the building default.
                venue?.defaultDisplayOrdinal?.takeIf { it.isNotBlank() }?.let { ordinal ->
                    building.floors?.firstOrNull { it.ordinal == ordinal.toInt() }?.id
                        ?: building.getDefaultFloorId()
                } ?: building.getDefaultFloorId()
            } else {
                building.getDefaultFloorId()
            }
        }.ifEmpty { emptyList() }.toTypedArray()
    }

    /**
     * Tries the stored default floor id, then the ground floor's id from floorNameIdMap, then the
     * floor whose ordinal equals ListUtils.closestFloorOrdinal.
     */
    private fun IndoorBuilding.getDefaultFloorId(): String? {
        return this.defaultDisplayFloorId
            ?: (groundFloor?.let { floorNameIdMap!![it] }
                ?: floors?.firstOrNull { it.ordinal == ListUtils.closestFloorOrdinal(floors!!) }?.id)
    }

    /**
     * 根据条件构建楼层过滤表达式
     */
    private fun buildFloorFilter(
            floorId: Array<String>, ordinalId: Array<String>, idName: String
    ): Expression {
        // floorId holds other buildings' floors and ordinalId holds the selected floors.
        val floorFilter = Expression.`in`(Expression.get(idName), Expression.literal(ordinalId))

        // Each cached floor id hides features whose "overlap" array contains it.
        val notInAnyOfFilters = floorIdCache.snapshot().values.map { buildingId ->
            Expression.not(Expression.`in`(buildingId, Expression.get("overlap")))
        }
        // E.g. selected [F1], others [G3], cached [F9] gives all(not(F9 in overlap), any(id in
        // [F1], id in [G3])).
        val finalFilter = Expression.all(
            *notInAnyOfFilters.toTypedArray(),
            if (floorId.isEmpty()) floorFilter else Expression.any(
                floorFilter, Expression.`in`(Expression.get(idName), Expression.literal(floorId))
            )
        )
        return finalFilter
    }

    /**
     * Pending tasks are removed first, so quitSafely has nothing queued to finish.
     */
    fun release() {
        removeOutlineLayer()
        mainHandler.removeCallbacksAndMessages(null)
        renderHandler.removeCallbacksAndMessages(null)
        renderThread.quitSafely()
    }

    /**
     * Rebuilds all bookkeeping from the current style; call after each style load and before
     * showFloor.
     */
    fun clearCaches() {
        layerIds.clear()
        buildingLayers.clear()
        layerExpressions.clear()
        buildingVisibilityCache.evictAll()
        floorIdCache.evictAll()

        val reorderedLayers = mutableListOf<Layer>()
        var isNeedToCopy = false
        // The lists are refilled only when the style callback runs.
        mapboxMap.getStyle { style ->
            style.layers.filter { it.id.startsWith("bramerel") }
                .forEach { layer ->
                    val layerId = layer.id
                    layerIds.add(layerId)
                    LayerUtils.getFilter(layer)?.let { expression ->
                        layerExpressions[layerId] = expression
                    }

                    if (layerId.lowercase(Locale.getDefault()).contains("building")) {
                        buildingLayers.add(layer)
                    }
                    //从楼层填充图层开始复制，直到建筑名称图层为止
                    if (layerId == BramerelStyleConstants.buildingNameLayer) {
                        // The flag is cleared before the copy check, so the building-name layer
                        // itself is not copied.
                        isNeedToCopy = false
                    }
                    // Copies "bramerel-level-fill" and every following bramerel layer up to the
                    // building-name layer.
                    if (layerId == "bramerel-level-fill" || isNeedToCopy) {
                        isNeedToCopy = true
                        LayerUtils.copyLayer(layer)?.let { reorderedLayers.add(it) }
                    }
                }

            // Without a "bramerel-poi" layer the outline is not added and the copies are not
            // inserted.
            layerIds.firstOrNull { it.startsWith("bramerel-poi") }?.let { poiLabelLayer ->
                style.removeLayer(outlineLayer)
                // Removing first lets this run again after each style load without the outline
                // being added twice.
                style.addLayerAbove(outlineLayer, poiLabelLayer)

                var previousLayerId: String? = null
                // The first copy goes just below the outline, and each later copy goes above the
                // previous one, so the copies keep their order directly beneath the outline.
                reorderedLayers.forEachIndexed { index, layer ->
                    val currentLayerId = layer.id
                    if (index == 0) {
                        style.addLayerBelow(layer, outlineLayer.id)
                    } else {
                        previousLayerId?.let { style.addLayerAbove(layer, it) }
                    }
                    previousLayerId = currentLayerId
                }
            }
        }
    }

    private fun updateOutlineStyle() {
        // The line offset reuses the line width, so the outline is shifted sideways by its own
        // width.
        outlineLayer.setProperties(
            PropertyFactory.lineColor(borderStyle.lineColor),
            PropertyFactory.lineWidth(borderStyle.lineWidth),
            PropertyFactory.lineOffset(borderStyle.lineWidth),
            PropertyFactory.lineOpacity(borderStyle.lineOpacity)
        )
    }

    companion object {
        const val TAG = "MapIndoorRenderer"
        /**
         * floorSwitchMode is compared to this value to choose site-wide floor switching.
         */
        private const val FLOOR_SWITCH_MODE_SITE = 101
    }
}
