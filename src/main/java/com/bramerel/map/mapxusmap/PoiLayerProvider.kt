package com.bramerel.map.mapxusmap

import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * The ids of the current style's POI layers (those named from [BramerelStyleConstants.poiLayer]),
 * in style order; none before a style is loaded.
 */
object PoiLayerProvider {

    @JvmStatic
    fun getPoiLayerIds(mapboxMap: MapboxMap): Array<String> =
        mapboxMap.style?.layers
            ?.map { it.id }
            ?.filter { it.startsWith(BramerelStyleConstants.poiLayer) }
            ?.toTypedArray()
            ?: emptyArray()
}
