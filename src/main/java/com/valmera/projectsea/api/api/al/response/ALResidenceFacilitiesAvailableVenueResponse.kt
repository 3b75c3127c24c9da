/*
 * Gson mapping of one available facility venue: a numeric id and an optional name.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceFacilitiesAvailableVenueResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
)
