/*
 * Maps one entry of a booking list from JSON through Gson; unlike the detail response, it does not
 * extend ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * estateId and id are declared non-null Int, while every other field may be null.
 */
data class ALResidenceFacilitiesMyBookingResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("estateId") val estateId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusName") val statusName: String?,
    @SerializedName("timeTo") val timeTo: String?,
    @SerializedName("timeFrom") val timeFrom: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("venue") val venue: String?,
)
