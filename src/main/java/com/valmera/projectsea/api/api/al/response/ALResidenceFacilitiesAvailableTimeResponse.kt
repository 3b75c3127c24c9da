/*
 * Gson mapping of one facility time slot, given both as one range string and as separate from/to
 * strings.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves the fee, the flag and stopPeriod at 0 or false when their keys are absent.
 */
data class ALResidenceFacilitiesAvailableTimeResponse(
    @SerializedName("residentFee")
    val residentFee: Double,
    @SerializedName("isNotAvailable")
    val isNotAvailable: Boolean,
    @SerializedName("timeRange")
    val timeRange: String?,
    @SerializedName("stopPeriod")
    val stopPeriod: Int,

    @SerializedName("timeFrom")
    val timeFrom: String?,
    @SerializedName("timeTo")
    val timeTo: String?

)
