/*
 * Groups the building, floor and venue that an indoor-coding lookup returns; all three are
 * non-null whenever a result exists.
 */
package com.bramerel.map.mapxusmap.api.services.model.indoorcoding

import com.bramerel.map.mapxusmap.api.services.model.building.FloorInfo
import com.bramerel.map.mapxusmap.api.services.model.building.IndoorBuildingInfo
import com.bramerel.map.mapxusmap.api.services.model.venue.VenueInfo

data class IndoorCodingResult(
    val building: IndoorBuildingInfo,
    val floor: FloorInfo,
    val venue: VenueInfo
)
