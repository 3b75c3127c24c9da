package com.bramerel.map.mapxusmap

import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer

/**
 * Moves the icons of a symbol layer by (x, y), in the icon's own units (icon-offset). A layer that
 * is missing from the style or is not a symbol layer is left alone.
 */
object InfoWindowOffsets {

    @JvmStatic
    fun setOffset(style: Style, layerId: String, x: Float, y: Float) {
        (style.getLayer(layerId) as? SymbolLayer)?.setProperties(PropertyFactory.iconOffset(arrayOf(x, y)))
    }

    @JvmStatic
    fun applyIconOffset(style: Style, layerId: String, x: Float, y: Float) = setOffset(style, layerId, x, y)
}
