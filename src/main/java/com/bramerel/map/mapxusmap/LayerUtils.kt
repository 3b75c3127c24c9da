/*
 * Each function switches on the concrete layer class and calls that class's own getter or setter,
 * so a mixed list of layers can be handled in one loop. The classes covered differ per function:
 * RasterLayer has a source id and an opacity here but no filter, and HeatmapLayer has a filter but
 * no opacity.
 */
package com.bramerel.map.mapxusmap

import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillExtrusionLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.HeatmapLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer

/**
 * Source, filter and opacity of a style layer whatever its type: the map SDK declares these on
 * each layer class, not on [Layer]. Layers without a source (background) give null and are left
 * alone.
 */
object LayerUtils {

    /**
     * A FillLayer built as FillLayer("rooms", "indoor") gives "indoor"; a BackgroundLayer falls
     * into the else branch and gives null.
     */
    @JvmStatic
    fun getSourceId(layer: Layer): String? = when (layer) {
        is FillLayer -> layer.sourceId
        is LineLayer -> layer.sourceId
        is SymbolLayer -> layer.sourceId
        is CircleLayer -> layer.sourceId
        is FillExtrusionLayer -> layer.sourceId
        is HeatmapLayer -> layer.sourceId
        is RasterLayer -> layer.sourceId
        else -> null
    }

    /**
     * Null comes both from the else branch and from a layer that has no filter, so a caller cannot
     * tell the two apart.
     */
    @JvmStatic
    fun getFilter(layer: Layer): Expression? = when (layer) {
        is FillLayer -> layer.filter
        is LineLayer -> layer.filter
        is SymbolLayer -> layer.filter
        is CircleLayer -> layer.filter
        is FillExtrusionLayer -> layer.filter
        is HeatmapLayer -> layer.filter
        else -> null
    }

    @JvmStatic
    fun setFilter(layer: Layer, filter: Expression) {
        // A when used as a statement need not cover every type, so a RasterLayer or any other type
        // passes through with no change and no error.
        when (layer) {
            is FillLayer -> layer.setFilter(filter)
            is LineLayer -> layer.setFilter(filter)
            is SymbolLayer -> layer.setFilter(filter)
            is CircleLayer -> layer.setFilter(filter)
            is FillExtrusionLayer -> layer.setFilter(filter)
            is HeatmapLayer -> layer.setFilter(filter)
        }
    }

    @JvmStatic
    fun setOpacity(layer: Layer, opacity: Expression) {
        // A SymbolLayer gets the same expression for its text and its icons, so labels and markers
        // fade together; a HeatmapLayer keeps its opacity.
        when (layer) {
            is FillLayer -> layer.setProperties(PropertyFactory.fillOpacity(opacity))
            is LineLayer -> layer.setProperties(PropertyFactory.lineOpacity(opacity))
            is SymbolLayer -> layer.setProperties(PropertyFactory.textOpacity(opacity), PropertyFactory.iconOpacity(opacity))
            is CircleLayer -> layer.setProperties(PropertyFactory.circleOpacity(opacity))
            is FillExtrusionLayer -> layer.setProperties(PropertyFactory.fillExtrusionOpacity(opacity))
            is RasterLayer -> layer.setProperties(PropertyFactory.rasterOpacity(opacity))
        }
    }

    /**
     * A layer of the same type, source, source layer, filter and zoom range under the id
     * "<id>-front", carrying the paint properties that draw it. Other layer types give null.
     */
    @JvmStatic
    fun copyLayer(layer: Layer): Layer? {
        val id = "${layer.id}-front"
        // Only the properties listed are copied, so anything else set on the original, such as a
        // symbol's text font, takes its default in the copy. The filter is set only when the
        // original has one.
        val copy: Layer = when (layer) {
            is FillLayer -> FillLayer(id, layer.sourceId).withSourceLayer(layer.sourceLayer).withProperties(
                layer.fillColor, layer.fillOpacity, layer.fillOutlineColor, layer.fillPattern
            ).also { l -> layer.filter?.let { l.setFilter(it) } }
            is LineLayer -> LineLayer(id, layer.sourceId).withSourceLayer(layer.sourceLayer).withProperties(
                layer.lineColor, layer.lineWidth, layer.lineOpacity, layer.lineOffset, layer.lineJoin, layer.lineCap
            ).also { l -> layer.filter?.let { l.setFilter(it) } }
            is FillExtrusionLayer -> FillExtrusionLayer(id, layer.sourceId).withSourceLayer(layer.sourceLayer).withProperties(
                layer.fillExtrusionColor, layer.fillExtrusionHeight, layer.fillExtrusionBase, layer.fillExtrusionOpacity
            ).also { l -> layer.filter?.let { l.setFilter(it) } }
            is SymbolLayer -> SymbolLayer(id, layer.sourceId).withSourceLayer(layer.sourceLayer).withProperties(
                layer.textField, layer.textSize, layer.textColor, layer.textHaloColor, layer.textHaloWidth,
                layer.iconImage, layer.iconSize
            ).also { l -> layer.filter?.let { l.setFilter(it) } }
            else -> return null
        }
        // This runs only for the four handled types, because the else branch has already returned
        // null.
        copy.minZoom = layer.minZoom
        copy.maxZoom = layer.maxZoom
        return copy
    }
}
