/*
 * A reassignable venue list and a read-only total, defaulting to empty and zero.
 */
package com.bramerel.map.mapxusmap.services.model

import com.bramerel.map.mapxusmap.api.services.model.venue.VenueInfo

data class VenueDataResult(
    var venues: List<VenueInfo> = listOf(),
    val total: Int = 0
)
