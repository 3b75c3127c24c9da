package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * One shuttle bus position of an estate's car track. Every field is nullable because Gson leaves
 * any key missing from the JSON as null.
 */
data class ALResidenceShuttleBusLocationResponse(
    @SerializedName("vehicleName")
    val vehicleName: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
)
