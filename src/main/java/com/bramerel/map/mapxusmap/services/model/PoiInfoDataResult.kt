package com.bramerel.map.mapxusmap.services.model

import com.bramerel.map.mapxusmap.api.services.model.poi.PoiInfo

/**
 * Defaults give an empty result; total is stored separately, never computed from pois.size.
 */
data class PoiInfoDataResult(
    var pois: List<PoiInfo> = listOf(),
    val total: Int = 0
)
