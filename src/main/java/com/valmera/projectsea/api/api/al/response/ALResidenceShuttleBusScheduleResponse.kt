package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * One shuttle bus schedule document of an estate (its title and the link to it). Every field is
 * nullable because Gson leaves any key missing from the JSON as null.
 */
data class ALResidenceShuttleBusScheduleResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
)
