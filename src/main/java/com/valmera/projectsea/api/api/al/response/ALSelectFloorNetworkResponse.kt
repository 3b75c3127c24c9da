/*
 * Gson maps one floor and flat entry into this class; display_name keeps its snake_case JSON name.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals or copy.
 */
class ALSelectFloorNetworkResponse(
    @SerializedName("id")
    val  id: Int? = 0,
    @SerializedName("flat")
    val flat: String? = null,
    @SerializedName("display_name")
    val display_name: String? = null,
    @SerializedName("floor")
    val floor: String? = null
)
