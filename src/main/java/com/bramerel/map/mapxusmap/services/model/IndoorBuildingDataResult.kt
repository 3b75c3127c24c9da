/*
 * A reassignable building list and a read-only total, defaulting to empty and zero.
 */
package com.bramerel.map.mapxusmap.services.model

import com.bramerel.map.mapxusmap.api.services.model.building.IndoorBuildingInfo

data class IndoorBuildingDataResult(
    var buildings: List<IndoorBuildingInfo> = listOf(),
    val total: Int = 0
)
