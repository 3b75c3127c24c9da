package com.bramerel.map.mapxusmap

import com.bramerel.map.mapxusmap.api.services.model.Bbox

/**
 * A box as the map server's bbox query takes it: "minLon,minLat,maxLon,maxLat".
 */
internal object BoundsFormatter {
    @JvmStatic
    fun format(bbox: Bbox): String = "${bbox.minLon},${bbox.minLat},${bbox.maxLon},${bbox.maxLat}"
}

internal fun Bbox.toBboxString(): String = BoundsFormatter.format(this)
