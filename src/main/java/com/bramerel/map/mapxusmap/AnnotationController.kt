/*
 * Shows point annotations as symbols on a Mapbox map and filters them so that only visible ones on
 * the active indoor floor, or with no floor, are drawn. Each options object becomes a
 * BramerelPointAnnotation2, then SymbolOptions whose JSON data carries the id, building, floor,
 * title, snippet and visibility, then a Symbol. pointAnnotations and symbols are keyed by the same
 * annotation id and are added to and removed from together. The style and SymbolManager are set
 * only in the getStyle callback in init, so adding annotations needs that callback to have run.
 * Building and floor events update showingBuilding and rebuild the filter, and symbol clicks
 * notify listeners and open an info window.
 */
package com.bramerel.map.mapxusmap

import android.graphics.Bitmap
import android.graphics.RectF
import android.text.TextUtils

import androidx.core.content.res.ResourcesCompat

import com.google.gson.JsonObject
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.expressions.Expression.bool
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.bramerel.map.mapxusmap.api.map.BramerelMap
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.bramerel.map.mapxusmap.api.map.model.IndoorBuilding
import com.bramerel.map.mapxusmap.api.map.model.BramerelPointAnnotationOptions
import com.bramerel.map.mapxusmap.api.map.model.Venue
import com.bramerel.map.mapxusmap.api.map.model.overlay.BramerelPointAnnotation
import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo

import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements the building and floor listeners so that the map's indoor state reaches
 * refreshFilter.
 */
internal class AnnotationController(mMapboxMap: MapboxMap, mapView: MapView):
        BramerelMap.OnBuildingChangeListener, BramerelMap.OnFloorChangedListener {
    private val mapboxMap: MapboxMap = mMapboxMap
    /**
     * Null until the style has loaded; addAnnotation with a position and addAnnotations
     * dereference it with !!.
     */
    private var symbolManager: SymbolManager? = null
    /**
     * Current building and active floor name that refreshFilter reads.
     */
    private val showingBuilding = ShowingIndoorBuilding()
    private var style: Style? = null
    /**
     * Single-thread disk executor, no network executor and a main-thread executor; only mainThread
     * is used here, and destroy shuts down the disk one.
     */
    private val appExecutors =
            AppExecutors(
                    Executors.newSingleThreadExecutor(),
                    null,
                    AppExecutors.MainThreadExecutor())

    // inner map<String, BramerelPointAnnotation>
    private val pointAnnotations: MutableMap<String, BramerelPointAnnotation> =
            ConcurrentHashMap<String, BramerelPointAnnotation>()
    /**
     * Latest Symbol for each annotation id; updates replace the entry.
     */
    private val symbols = ConcurrentHashMap<String, Symbol>()
    /**
     * Copy-on-write, so listeners may be added or removed while a click is being dispatched.
     */
    private val clickListeners = CopyOnWriteArrayList<BramerelMap.OnBramerelPointAnnotationClickListener>()
    private val infoWindowManager: InfoWindowManager = InfoWindowManager(mapView, mMapboxMap)

    /**
     * Null until the SymbolManager exists.
     */
    val layerId: String?
        get() = symbolManager?.layerId

    @get:Deprecated("")
    val annotationMap: Map<String, BramerelPointAnnotation>
        get() = pointAnnotations

    /**
     * A snapshot copy, so later adds and removes do not change the returned list.
     */
    val annotations: List<BramerelPointAnnotation>
        get() = java.util.ArrayList(pointAnnotations.values)

    /**
     * Empties both maps, deletes every symbol from the map and closes all info windows.
     */
    fun clearAnnotations() {
        pointAnnotations.clear()
        symbols.clear()
        symbolManager?.deleteAll()
        infoWindowManager.clearAll()
    }

    fun hideAnnotations(annotations: List<BramerelPointAnnotation>) = setAnnotationsVisible(annotations, false)

    fun showAnnotations(annotations: List<BramerelPointAnnotation>) = setAnnotationsVisible(annotations, true)

    fun showAnnotation(annotation: BramerelPointAnnotation) = setAnnotationVisible(annotation, true)


    /** call this method to remove PointAnnotation */
    fun removeAnnotation(annotation: BramerelPointAnnotation) {
        val id = annotation.annotationId
        pointAnnotations.remove(id)
        // The symbol must be looked up before its entry is removed from the map.
        symbolManager?.delete(symbols[id])
        symbols.remove(id)
        // Clears every info window, not only the one for this annotation.
        infoWindowManager.clearAll()
    }

    /**
     * An unknown id makes updateSymbolData return null, so nothing happens; a null snippet is
     * stored as the text "null" because toString is called on it.
     */
    fun setSnippet(id: String, snippet: String?) {
        updateSymbol(id, updateSymbolData(id, snippet, PROPERTY_ID_SNIPPET))
    }

    fun setTitle(id: String, title: String?) {
        updateSymbol(id, updateSymbolData(id, title, PROPERTY_ID_TITLE))
    }

    fun setFloorId(id: String, floorId: String?) {
        updateSymbol(id, updateSymbolData(id, floorId, PROPERTY_ID_FLOOR_ID))
    }

    @Deprecated("")
    fun setFloorName(id: String, floorName: String?) {
        updateSymbol(id, updateSymbolData(id, floorName, PROPERTY_ID_FLOOR_NAME))
    }

    @Deprecated("")
    fun setBuildingId(id: String, buildingId: String?) {
        updateSymbol(id, updateSymbolData(id, buildingId, PROPERTY_ID_BUILDING_ID))
    }

    /**
     * Copies the options into a new data object; the position is set only when the options have
     * one.
     */
    private fun buildAnnotation(option: BramerelPointAnnotationOptions): BramerelPointAnnotation2 {
        val annotationData = BramerelPointAnnotation2(this)
        annotationData.buildingId = option.buildingId
        annotationData.floor = option.floor
        annotationData.floorId = option.floorId
        annotationData.icon = option.icon
        annotationData.iconImage = option.iconImage
        option.position?.let { annotationData.setPosition(it) }
        annotationData.`object` = option.`object`
        annotationData.snippet = option.snippet
        annotationData.title = option.title
        annotationData.iconSize = option.iconSize
        return annotationData
    }

    /**
     * add marker to map
     *
     * @param option the options of annotation to be added
     * @return newly added annotation, or null if the option has no position
     */
    fun addAnnotation(option: BramerelPointAnnotationOptions): BramerelPointAnnotation? {
        // buildingId and floor must be both empty or both set; for example buildingId "B1" with no
        // floor throws IllegalArgumentException.
        require(!(TextUtils.isEmpty(option.buildingId) xor TextUtils.isEmpty(option.floor))) { "buildingId and floor must both are empty or both are not" }
        var annotation: BramerelPointAnnotation? = null
        val iconId = option.icon
        val iconImage = option.iconImage
        // A resource icon wins over a bitmap; either is added to the style only if the style is
        // fully loaded.
        if (iconId != null) {
            loadIcon(iconId)
        } else if (iconImage != null) {
            addIconImage(iconImage, iconImage.toString())
        }
        val annotationData = buildAnnotation(option)
        val symbolOptions = toSymbolOptions(annotationData)
        // No position gives null SymbolOptions, so nothing is stored and null is returned.
        if (symbolOptions != null) {
            val symbol = symbolManager!!.create(symbolOptions)
            annotation = BramerelPointAnnotation(annotationData)
            val id = annotationData.id
            pointAnnotations[id] = annotation
            symbols[id] = symbol
            // Links the data object to its symbol before the filter is rebuilt.
            annotationData.setOriginal(symbol)
            refreshFilter()
        }
        return annotation
    }

    fun loadBitmap(resId: Int): Bitmap? {
        return BitmapUtils.getBitmapFromDrawable(
                ResourcesCompat.getDrawable(BramerelMapContext.getContext().resources, resId, null))
    }

    fun addAnnotations(options: List<BramerelPointAnnotationOptions>): List<BramerelPointAnnotation> {
        val result = LinkedList<BramerelPointAnnotation>()
        val symbolOptionsList = LinkedList<SymbolOptions>()
        val annotationDatas = LinkedList<BramerelPointAnnotation2>()
        val bitmaps = HashMap<String, Bitmap?>()
        for (option in options) {
            // A failing option throws before any symbol is created, though icons for earlier
            // options may already be in the style.
            require(!(TextUtils.isEmpty(option.buildingId) xor TextUtils.isEmpty(option.floor))) { "buildingId and floor must both are empty or both are not" }
            val annotationData = buildAnnotation(option)
            val symbolOptions = toSymbolOptions(annotationData)
            if (symbolOptions != null) {
                symbolOptionsList.add(symbolOptions)
                annotationDatas.add(annotationData)
                // Resource icons are gathered into one map and added with a single addImages call;
                // a repeated icon overwrites the same key.
                if (option.icon != null
                        && style?.isFullyLoaded == true
                        && style?.getImage(option.icon.toString()) == null) {
                    val bitmap = loadBitmap(option.icon.toInt())
                    bitmaps[option.icon.toString()] = bitmap
                } else if (option.icon == null && option.iconImage != null) {
                    addIconImage(option.iconImage, option.iconImage.toString())
                }
            }
        }
        if (!bitmaps.isEmpty()) {
            style?.addImages(bitmaps)
        }
        // One batch create for all collected options, which dereferences symbolManager even when
        // the list is empty.
        val symbols = symbolManager!!.create(symbolOptionsList)
        refreshFilter()
        for (symbol in symbols) {
            // Pairs each symbol with its data by position, which relies on create returning
            // symbols in the order of symbolOptionsList.
            val annotationData = annotationDatas[symbols.indexOf(symbol)]
            val id = annotationData.id
            val annotation = BramerelPointAnnotation(annotationData)
            annotationData.setOriginal(symbol)
            this.pointAnnotations[id] = annotation
            this.symbols[id] = symbol
            result.add(annotation)
        }
        return result
    }

    /**
     * Returns null when there is no position; otherwise the JSON object becomes the symbol's data
     * that refreshFilter and the click handler read.
     */
    private fun toSymbolOptions(annotationData: BramerelPointAnnotation2): SymbolOptions? {
        val obj = JsonObject()
        obj.addProperty(PROPERTY_ID, annotationData.id)
        if (annotationData.buildingId != null) {
            obj.addProperty(PROPERTY_ID_BUILDING_ID, annotationData.buildingId)
        }
        if (annotationData.floor != null) {
            obj.addProperty(PROPERTY_ID_FLOOR_NAME, annotationData.floor)
        }
        // The floor id is written only for annotations without a building, defaulting to "", so
        // building-based annotations have no floor id property.
        if (annotationData.buildingId == null) {
            obj.addProperty(PROPERTY_ID_FLOOR_ID, annotationData.floorId ?: "")
        }
        obj.addProperty(PROPERTY_ID_TITLE, annotationData.title)
        obj.addProperty(PROPERTY_ID_SNIPPET, annotationData.snippet)
        val latLng = annotationData.position ?: return null
        // Every new symbol starts visible.
        obj.addProperty(PROPERTY_ID_IS_VISABLE, true)
        // The style image id is the resource id as text (e.g. icon 42 gives "42"), else the
        // default icon, else the bitmap's toString.
        val icon = when {
            annotationData.icon != null -> {
                annotationData.icon.toString()
            }
            annotationData.iconImage == null -> {
                DEFAULT_ICON_ID
            }
            else -> {
                annotationData.iconImage.toString()
            }
        }
        return SymbolOptions()
                .withLatLng(LatLng(latLng.latitude, latLng.longitude))
                .withIconImage(icon)
                .withData(obj)
                .withIconSize(annotationData.iconSize)
    }

    /**
     * A null icon sets the image id to "null", and loadIcon then adds nothing.
     */
    fun setIconId(id: String, icon: Int?) {
        val symbol = symbols[id]
        if (symbol != null) {
            symbol.iconImage = icon.toString()
            loadIcon(icon)
            updateSymbol(id, symbol)
        }
    }

    fun setIconBitmap(id: String, bitmap: Bitmap?) {
        val symbol = symbols[id]
        if (symbol != null) {
            // The image id comes from the bitmap's toString, so passing the same Bitmap object
            // again reuses one style image.
            val iconId = bitmap.toString()
            symbol.iconImage = iconId
            addIconImage(bitmap, iconId)
            updateSymbol(id, symbol)
        }
    }

    /**
     * Adds the resource bitmap only when the style is fully loaded and has no image with that id;
     * otherwise it does nothing.
     */
    private fun loadIcon(icon: Int?) {
        if (icon != null && style?.isFullyLoaded == true
                && style?.getImage(icon.toString()) == null) {
            val bitmap = loadBitmap(icon)
            if (bitmap != null) {
                style?.addImage(icon.toString(), bitmap)
            }
        }
    }

    /**
     * Same rule as loadIcon for a bitmap under the given id.
     */
    private fun addIconImage(bitmap: Bitmap?, icon: String?) {
        if (style != null && style?.isFullyLoaded == true
                && style?.getImage(icon!!) == null) {
            style?.addImage(icon!!, bitmap!!)
        }
    }

    fun setIconSize(id: String, iconSize: Float?) {
        val symbol = symbols[id]
        if (symbol != null) {
            symbol.iconSize = iconSize
            updateSymbol(id, symbol)
        }
    }

    /**
     * Edits the symbol's data object in place without pushing it to the map; Booleans stay JSON
     * booleans, which the bool() test in refreshFilter needs, and other values are stored as
     * strings. Returns null only for an unknown id.
     */
    fun updateSymbolData(id: String, value: Any?, property: String): Symbol? {
        val symbol = symbols[id]
        if (symbol != null) {
            val data = symbol.data
            if (data != null) {
                val obj = data.asJsonObject
                when (value) {
                    is Boolean -> {
                        obj.addProperty(property, value)
                    }
                    else -> {
                        obj.addProperty(property, value.toString())
                    }
                }
                symbol.data = obj
            }
        }
        return symbol
    }

    /**
     * A null position or unknown id is ignored.
     */
    fun setLatLng(id: String, latLng: com.mapbox.mapboxsdk.geometry.LatLng?) {
        val symbol = symbols[id]
        if (symbol != null && latLng != null) {
            symbol.latLng = latLng
            updateSymbol(id, symbol)
        }
    }

    /**
     * Pushes the changed symbol to the SymbolManager and stores it again under its id.
     */
    private fun updateSymbol(id: String, symbol: Symbol?) {
        if (symbol != null) {
            symbolManager!!.update(symbol)
            symbols[id] = symbol
        }
    }

    fun destroy() {
        symbolManager?.onDestroy()
        infoWindowManager.destroy()
        (appExecutors.diskIO as? ExecutorService)?.shutdown()
    }

    fun addClickListener(listener: BramerelMap.OnBramerelPointAnnotationClickListener) {
        clickListeners.add(listener)
    }

    fun removeClickListener(listener: BramerelMap.OnBramerelPointAnnotationClickListener) {
        clickListeners.remove(listener)
    }

    private fun notifyAnnotationClick(annotation: BramerelPointAnnotation?) {
        for (listener in clickListeners) {
            listener.OnBramerelPointAnnotationClick(annotation)
        }
    }

    /**
     * A symbol is drawn when it is visible and either its building and floor name match the
     * current ones, its floor id matches the id of the floor whose code equals the active floor
     * name, or its floor id is "". For example, with building "B" on floor "L2" whose id is "f2",
     * annotations for B and L2, with floor id "f2", or with floor id "" are shown. With no
     * building, all three values are "".
     */
    private fun refreshFilter() {
        val buildingId = showingBuilding.indoorBuilding?.buildingId ?: ""
        val floorName = showingBuilding.activeFloorName ?: ""
        val floorId = showingBuilding.indoorBuilding?.floors?.firstOrNull { it.code == floorName }?.id ?: ""
        // annotation properties are stored under the symbol's "custom_data" object
        val filter = Expression.all(
                Expression.any(Expression.all(
                        eq(get(PROPERTY_ID_BUILDING_ID, get("custom_data")), buildingId),
                        eq(get(PROPERTY_ID_FLOOR_NAME, get("custom_data")), floorName)
                ),
                        eq(get(PROPERTY_ID_FLOOR_ID, get("custom_data")), floorId),
                        eq(get(PROPERTY_ID_FLOOR_ID, get("custom_data")), "")
                ),
                bool(get(PROPERTY_ID_IS_VISABLE, get("custom_data"))))
        symbolManager?.setFilter(filter)
    }

    private fun setAnnotationsVisible(annotations: List<BramerelPointAnnotation>, visible: Boolean) {
        // Data edits run on the caller's thread. The map update, filter refresh and
        // info window reset then run on the main thread, and only if some id was found.
        val newSymbolList = LinkedList<Symbol>()
        // map is used only for its side effects; annotations without an id or symbol are skipped.
        annotations.map { annotation ->
            annotation.annotationId?.let { id ->
                updateSymbolData(id, visible, PROPERTY_ID_IS_VISABLE)?.let {
                    newSymbolList.add(it)
                    symbols[id] = it
                }
            }
        }
        appExecutors.mainThread.execute() {
            if (newSymbolList.isNotEmpty()) {
                symbolManager?.update(newSymbolList)
                refreshFilter()
                if (!visible) {
                    infoWindowManager.reset()
                }
            }
        }
    }

    /**
     * Runs entirely on the caller's thread and hides only this annotation's info window.
     */
    private fun setAnnotationVisible(annotation: BramerelPointAnnotation, visible: Boolean) {
        annotation.annotationId?.let { id ->
            updateSymbol(id, updateSymbolData(id, visible, PROPERTY_ID_IS_VISABLE))
            refreshFilter()
            if (!visible) {
                infoWindowManager.hideInfoWindow(id)
            }
        }
    }


    fun hideAnnotation(annotation: BramerelPointAnnotation) = setAnnotationVisible(annotation, false)

    init {
        // Looks for rendered features in a 120-pixel square around the tap in the annotation and
        // info window layers; an empty result closes the info windows. Returning false lets other
        // map click listeners run.
        mapboxMap.addOnMapClickListener{ point: LatLng ->
            if (style != null) {
                val pointf = mapboxMap.projection.toScreenLocation(point)
                val rectF = RectF(pointf.x - 60, pointf.y - 60, pointf.x + 60,
                        pointf.y + 60)
                val featureList = mapboxMap.queryRenderedFeatures(rectF,
                        symbolManager?.layerId, infoWindowManager.getLayerId())
                if (featureList.isEmpty()) {
                    infoWindowManager.reset()
                }
            }
            false
        }
        // Runs once the style is available; until then style and symbolManager stay null.
        mapboxMap.getStyle {
            val style = it
            this.style = it
            // The default icon is registered first so that symbols built with DEFAULT_ICON_ID have
            // an image.
            this.addIconImage(loadBitmap(R.drawable.bramerel_markerview_icon_default), DEFAULT_ICON_ID)
            val symbolManager = SymbolManager(mapView, mapboxMap, style)
            // Overlap and ignore-placement keep every annotation icon drawn even when icons
            // collide.
            symbolManager.setIconAllowOverlap(true)
            symbolManager.setIconIgnorePlacement(true)
            InfoWindowOffsets.applyIconOffset(style, symbolManager.layerId, 0f, -10f)
            symbolManager.addClickListener(object : OnSymbolClickListener {
                override fun onAnnotationClick(symbol: Symbol): Boolean {
                    // A symbol with missing or JSON-null data or id is not dispatched.
                    val data = symbol.data?.asJsonObject?.takeIf { !it.isJsonNull }
                    val idElement = data?.get(PROPERTY_ID)?.takeIf { !it.isJsonNull }
                    if (idElement != null) {
                        val annotationId = idElement.asString
                        val annotation = pointAnnotations[annotationId]
                        notifyAnnotationClick(annotation)
                        infoWindowManager.showInfoWindow(symbol, data, idElement)
                    }
                    // Returning false leaves the click unconsumed.
                    return false
                }
            })
            // Assigned last, so symbolManager is non-null only once its settings and click
            // listener are in place.
            this@AnnotationController.symbolManager = symbolManager
        }
    }

    /**
     * Refreshes only when the building is cleared; otherwise the filter waits for the next floor
     * change.
     */
    override fun onBuildingChange(building: IndoorBuilding?) {
        showingBuilding.indoorBuilding = building

        if (building == null) {
            refreshFilter()
        }
    }

    /**
     * Skips the filter rebuild and info window reset when there are no annotations.
     */
    override fun onFloorChange(venue: Venue?, indoorBuilding: IndoorBuilding?, activeFloorInfo: FloorInfo?) {
        showingBuilding.activeFloorName = activeFloorInfo?.code
        if (pointAnnotations.isNotEmpty()) {
            refreshFilter()
            infoWindowManager.reset()
        }
    }

    companion object {
        /**
         * Key under which each symbol's data holds its annotation id; the click handler reads it
         * back to find the annotation.
         */
        const val PROPERTY_ID = "bramerel_annotation_property_id"
        private const val PROPERTY_ID_BUILDING_ID = "bramerel_annotation_building_id"
        private const val PROPERTY_ID_FLOOR_NAME = "bramerel_annotation_floor_name"
        private const val PROPERTY_ID_FLOOR_ID = "bramerel_annotation_floor_id"
        private const val PROPERTY_ID_SNIPPET = "bramerel_annotation_snippet_id"
        private const val PROPERTY_ID_TITLE = "bramerel_annotation_title_id"
        private const val PROPERTY_ID_IS_VISABLE = "bramerel_annotation_is_visable_id"
        /**
         * Style image id under which the default marker bitmap is registered.
         */
        private const val DEFAULT_ICON_ID = "bramerel_annotation_default_icon_id"
    }
}
