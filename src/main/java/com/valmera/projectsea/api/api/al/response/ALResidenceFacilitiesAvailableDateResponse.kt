/*
 * Gson mapping of one facility's available date plus an integer stopPeriod.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceFacilitiesAvailableDateResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("stopPeriod")
    val stopPeriod: Int
)
