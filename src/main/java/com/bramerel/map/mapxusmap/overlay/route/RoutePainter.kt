/*
 * Draws a planned indoor route onto the Mapbox style and keeps its per-floor visibility in step
 * with the indoor map. paintRouteUsingResult builds a PainterPathDto and fills the start and end
 * supplement-line sources, the start and end point sources, and the line and connector sources
 * through LayerSourceProvider. It then adds the layers and either animates the camera to the first
 * segment or applies opacity for the selected floor. Painting registers this object as a building
 * and floor listener, and cleanRoute unregisters it. painterPathDto is lateinit, so focusOnKeys
 * and changeOnFloorId need a prior paint.
 */
package com.bramerel.map.mapxusmap.overlay.route

import android.content.Context
import androidx.core.graphics.Insets
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.services.model.IndoorLatLng
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.api.services.model.planning.PathDto
import com.bramerel.map.mapxusmap.api.services.model.planning.RouteResponseDto
import com.bramerel.map.mapxusmap.overlay.model.RoutePainterResource
import com.bramerel.map.mapxusmap.overlay.utils.FeatureUtils
import com.bramerel.map.mapxusmap.overlay.utils.ResourceUtils

class RoutePainter(
    mContext: Context,
    private val mapboxMap: MapboxMap?,
    internal val bramerelMap: BramerelMap?,
) : BramerelMap.OnBuildingChangeListener, BramerelMap.OnFloorChangedListener {

    /**
     * Starts as the default resource and is replaced wholesale by setRoutePainterResource.
     */
    private var routePainterResource = RoutePainterResource()

    /**
     * Runs once per painter: it adds the default images, lets LayerSourceProvider.clean act on any
     * existing style, and then initialises the layers with the default resource.
     */
    init {
        // Create default image
        val defaultImageMap = ResourceUtils.getDefaultImageMap(mContext)
        mapboxMap?.style?.addImagesAsync(defaultImageMap)
        mapboxMap?.style?.run {
            LayerSourceProvider.clean(this)
        }
        LayerSourceProvider.initLayer(routePainterResource)
    }


    /**
     * Invoked at most once per registration, right after drawOnMap has written every source and
     * added the layers.
     */
    interface OnPainterAddedListener {
        fun onPainterAdded()
    }

    /**
     * Assigned in drawOnMap; reading it before the first paint throws
     * UninitializedPropertyAccessException.
     */
    lateinit var painterPathDto: PainterPathDto

    /**
     * Written only by the deprecated RouteResponseDto overload.
     */
    private var routeResponseDto: RouteResponseDto? = null

    private var mOnPainterAddedListener: OnPainterAddedListener? = null

    /**
     * Gathers the points of every listed paragraph, fits the camera bounds around them, and then
     * hands the first key's paragraph to FocusOnKeysCallback so that the floor switch happens
     * after the move. Keys that have no paragraph, or whose paragraph has no points, are skipped.
     */
    fun focusOnKeys(keys: List<String>, edgePadding: Insets?, targetFloorId: String?) {
        val list = mutableListOf<LatLng>()
        keys.forEach {
            painterPathDto.paragraphs[it]?.points?.takeIf { it.isNotEmpty() }
                ?.apply { list.addAll(this) }
        }
        // A single collected point is duplicated so that the bounds builder receives two entries.
        if (list.size < 2) {
            list.add(list.first())
        }
        val latLngBounds = LatLngBounds.Builder().includes(list).build()
        // Only the first key decides the floor switch; if that key has no paragraph, the camera
        // does not move at all.
        val paragraph = painterPathDto.paragraphs[keys.first()]
        paragraph?.let {
            val cancelableCallback = FocusOnKeysCallback(
                targetFloorId,
                this, it
            )
            // The padding is 10 on each side only when edgePadding is null; otherwise all four
            // Insets values are used as given.
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBounds, edgePadding?.left ?: 10, edgePadding?.top ?: 10,
                    edgePadding?.right ?: 10, edgePadding?.bottom ?: 10
                ),
                cancelableCallback
            )
        }
    }

    fun focusOnKeys(keys: List<String>, edgePadding: Insets?) {
        focusOnKeys(keys, edgePadding, null)
    }

    /**
     * JvmOverloads lets Java callers omit the trailing defaulted arguments.
     */
    @JvmOverloads
    fun paintRouteUsingResult(
        pathDto: PathDto,
        points: List<IndoorLatLng>,
        isAutoZoom: Boolean = true,
        onPainterAddedListener: OnPainterAddedListener? = null
    ) {
        // A null argument keeps any listener set earlier, so a listener passed to the deprecated
        // overload is still fired.
        if (onPainterAddedListener != null) {
            this.mOnPainterAddedListener = onPainterAddedListener
        }
        drawOnMap(pathDto, points)
        if (isAutoZoom) {
            // Auto-zoom focuses on the first segment only, with default padding and no target
            // floor.
            focusOnKeys(mutableListOf(painterPathDto.keys[0]), null)
        } else {
            // Without auto-zoom, opacity follows the selected building and floor as
            // "venueId-ordinal", for example "v1-2"; missing parts print as null.
            changeLayerOpacity("${bramerelMap?.buildings?.get(bramerelMap.selectedBuildingId)?.venueId}-${bramerelMap?.selectedFloor?.ordinal}")
        }
    }

    @Deprecated(message = "Please use paintRouteUsingResult(\n" +
            "        pathDto: PathDto,\n" +
            "        points: List<IndoorLatLng>,\n" +
            "        isAutoZoom: Boolean = true,\n" +
            "        onPainterAddedListener: OnPainterAddedListener? = null\n" +
            "    )")
    fun paintRouteUsingResult(
        routeResponseDto: RouteResponseDto,
        onPainterAddedListener: OnPainterAddedListener?
    ) {
        // Unlike the main overload, this one sets the listener even when it is null, clearing any
        // earlier one.
        this.mOnPainterAddedListener = onPainterAddedListener
        paintRouteUsingResult(routeResponseDto)
    }

    @Deprecated(message = "Please use paintRouteUsingResult(\n" +
            "        pathDto: PathDto,\n" +
            "        points: List<IndoorLatLng>,\n" +
            "        isAutoZoom: Boolean = true,\n" +
            "        onPainterAddedListener: OnPainterAddedListener? = null\n" +
            "    )")
    fun paintRouteUsingResult(routeResponseDto: RouteResponseDto) {
        this.routeResponseDto = routeResponseDto
        // Only the first path is drawn; paths must be non-empty.
        paintRouteUsingResult(routeResponseDto.paths[0], routeResponseDto.paths[0].indoorPoints)
    }

    private fun drawOnMap(
        pathDto: PathDto, points: List<IndoorLatLng>
    ) {
        // Cleaning first removes the listeners before they are added again, so repeated paints
        // never register this painter twice.
        cleanRoute()
        bramerelMap?.run {
            addOnBuildingChangeListener(this@RoutePainter)
            addOnFloorChangedListener(this@RoutePainter)
        }
        // points must hold at least one entry; with exactly one, the same point serves as both
        // start and end.
        val startIndoorLong = points[0]
        val endIndoorLong = points[points.size - 1]

        painterPathDto = PainterPathDto(pathDto, startIndoorLong, endIndoorLong)
        // The first and last keys must map to paragraphs, otherwise the !! throws.
        val startParagraph = painterPathDto.paragraphs[painterPathDto.keys.first()]!!
        val startPoint = startParagraph.points.first()
        // This two-point line joins the raw start location to the first point of the route,
        // bridging any gap between them.
        val startFeature = Feature.fromGeometry(
            LineString.fromLngLats(
                listOf(
                    Point.fromLngLat(
                        startIndoorLong.lon.toDouble(), startIndoorLong.lat.toDouble()
                    ), Point.fromLngLat(
                        startPoint.longitude, startPoint.latitude
                    )
                )
            )
        )
        // The feature is tagged with the start paragraph's venue key, or with null when the key is
        // null or unmapped.
        with(FeatureUtils) { startFeature.addLocationInfo(startParagraph.key?.let { painterPathDto.venueKeyMap[startParagraph.key] }) }

        val endParagraph = painterPathDto.paragraphs[painterPathDto.keys.last()]!!
        val endPoint = endParagraph.points.last()
        // This line mirrors the start one: it runs from the raw end location to the last point of
        // the final paragraph.
        val endFeature = Feature.fromGeometry(
            LineString.fromLngLats(
                listOf(
                    Point.fromLngLat(
                        endIndoorLong.lon.toDouble(), endIndoorLong.lat.toDouble()
                    ), Point.fromLngLat(
                        endPoint.longitude, endPoint.latitude
                    )
                )
            )
        )
        with(FeatureUtils) { endFeature.addLocationInfo(endParagraph.key?.let { painterPathDto.venueKeyMap[endParagraph.key] }) }

        mapboxMap?.style.apply {
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeature(startFeature),
                "maphive-route-start-supplement-line-source"
            )
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeature(endFeature),
                "maphive-route-end-supplement-line-source"
            )
        }

        val startIndoorPointFeature = Feature.fromGeometry(
            Point.fromLngLat(
                startIndoorLong.lon.toDouble(), startIndoorLong.lat.toDouble()
            )
        )
        // The start point carries a venue key only when it has a buildingId and its paragraph key
        // maps in venueKeyMap; every other case tags it with null.
        if (startIndoorLong.buildingId != null) {
            val floorId =
                startIndoorLong.floorId ?: (startIndoorLong.buildingId + startIndoorLong.floor)
            val venueKey = startParagraph.key?.let { painterPathDto.venueKeyMap[it] }
            if (venueKey != null) {
                with(FeatureUtils) { startIndoorPointFeature.addLocationInfo(venueKey) }
            } else {
                with(FeatureUtils) { startIndoorPointFeature.addLocationInfo(null) }
            }
        } else {
            with(FeatureUtils) { startIndoorPointFeature.addLocationInfo(null) }
        }

        val endIndoorPointFeature = Feature.fromGeometry(
            Point.fromLngLat(
                endIndoorLong.lon.toDouble(), endIndoorLong.lat.toDouble()
            )
        )
        // The end point follows the same rule as the start point, using the end paragraph's key.
        if (endIndoorLong.buildingId != null) {
            val floorId =
                endIndoorLong.floorId ?: (endIndoorLong.buildingId + endIndoorLong.floor)
            val venueKey = endParagraph.key?.let { painterPathDto.venueKeyMap[it] }
            if (venueKey != null) {
                with(FeatureUtils) { endIndoorPointFeature.addLocationInfo(venueKey) }
            } else {
                with(FeatureUtils) { endIndoorPointFeature.addLocationInfo(null) }
            }
        } else {
            with(FeatureUtils) { endIndoorPointFeature.addLocationInfo(null) }
        }

        mapboxMap?.style.apply {
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeature(startIndoorPointFeature),
                "maphive-route-start-source"
            )
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeature(endIndoorPointFeature),
                "maphive-route-end-source"
            )
        }

        // The returned pair holds the route line features first and the connector features second,
        // and these feed the two sources below.
        val lineAndConnectorFeatureList =
            FeatureUtils.createFeatureByPainterPathDto(painterPathDto)

        mapboxMap?.style.apply {
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeatures(lineAndConnectorFeatureList.first),
                "maphive-route-line-source"
            )
            LayerSourceProvider.updateSource(
                this,
                FeatureCollection.fromFeatures(lineAndConnectorFeatureList.second),
                "maphive-route-connector-source"
            )
        }

        // The layers are added only after every source has been updated.
        LayerSourceProvider.addLayer(mapboxMap?.style)

        mOnPainterAddedListener?.let {
            it.onPainterAdded()
            // Clearing after the call makes the listener one-shot per paint.
            this.mOnPainterAddedListener = null
        }
    }

    /**
     * Updated on each floor change.
     */
    private var currentIndoorBuilding: IndoorBuilding? = null

    /**
     * A null key becomes "-" before it reaches LayerSourceProvider, together with the current
     * hiddenTranslucentPaths flag.
     */
    fun changeLayerOpacity(venueKey: String?) {
        mapboxMap?.style?.run {
            LayerSourceProvider.changeLayerOpacity(
                this, venueKey ?: "-",
                hiddenTranslucentPaths
            )
        }
    }

    /***
     * 根据building 和 floor 修改layer的opacity的值
     */
    @Deprecated(message = "")
    fun changeOnBuilding(buildingId: String, floorName: String) {
        // A floor code that matches nothing yields an empty id, which then follows the fallback
        // lookup in changeOnFloorId.
        val floorId = bramerelMap?.buildings?.get(buildingId)?.floors?.find { it.code == floorName }?.id
            ?: ""
        changeOnFloorId(floorId)
    }

    /**
     * Copied from the resource in setRoutePainterResource and applied on the next opacity change.
     */
    private var hiddenTranslucentPaths: Boolean = false

    fun changeOnFloorId(floorId: String) {
        // A direct venueKeyMap hit wins; otherwise the building owning floorId is found and
        // "venueId-ordinal" is built. If no building owns the floor, the key is null and
        // changeLayerOpacity uses "-".
        val venueKey = painterPathDto.venueKeyMap[floorId] ?: run {
            val indoorBuilding =
                bramerelMap?.buildings?.values?.find { it.floors?.any { it.id == floorId } == true }
            indoorBuilding?.let {
                "${it.venueId}-${indoorBuilding.floors?.find { it.id == floorId }?.ordinal}"
            }
        }
        changeLayerOpacity(venueKey)
    }

    /**
     * Clean route path on map
     */
    fun cleanRoute() {
        // Once these are removed, floor and building changes no longer adjust route opacity until
        // the next paint.
        bramerelMap?.run {
            removeOnFloorChangedListener(this@RoutePainter)
            removeOnBuildingChangeListener(this@RoutePainter)
        }
        mapboxMap?.style.run {
            this?.let { LayerSourceProvider.clean(it) }
        }
    }

    /**
     * Connector icons may overlap other symbols while an indoor building is active, and may not
     * when indoorBuilding is null; nothing happens if the layer is absent or is not a SymbolLayer.
     */
    override fun onBuildingChange(indoorBuilding: IndoorBuilding?) {
        (mapboxMap?.style
            ?.getLayerAs<Layer>("maphive-route-indoor-connector-layer") as? SymbolLayer)
            ?.takeIf { it.id == "maphive-route-indoor-connector-layer" }?.apply {
                setProperties(PropertyFactory.iconAllowOverlap(indoorBuilding != null))
            }
    }

    override fun onFloorChange(venue: Venue?, indoorBuilding: IndoorBuilding?, floorInfo: FloorInfo?) {
        // Builds the same "venueId-ordinal" key as paintRouteUsingResult, so switching to floor
        // ordinal 3 of venue v1 yields "v1-3".
        changeLayerOpacity("${indoorBuilding?.venueId}-${floorInfo?.ordinal}")
        currentIndoorBuilding = indoorBuilding
    }

    /**
     * Set route painter resource
     *
     * @param routePainterResource
     */
    fun setRoutePainterResource(routePainterResource: RoutePainterResource) {
        this.routePainterResource = routePainterResource
        // The images from the new resource are added, the existing layer properties are updated,
        // and only then is the hidden-path flag taken over.
        mapboxMap?.style?.addImagesAsync(ResourceUtils.getChangedImageMap(routePainterResource))
        LayerSourceProvider.changeLayerProperties(routePainterResource)
        this.hiddenTranslucentPaths = routePainterResource.hiddenTranslucentPaths
    }


}
