/*
 * Extends the base response with a list of location categories and a separate flat list of
 * locations.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * otherCategories holds Locations, not categories, read from the other_locations key.
 */
data class LocationCategoriesResponse(
    @SerializedName("location_categories") val locationCategories: List<LocationCategories>? = null,
    @SerializedName("other_locations") val otherCategories: List<Locations>? = null
) : BaseOneAppResponse()
