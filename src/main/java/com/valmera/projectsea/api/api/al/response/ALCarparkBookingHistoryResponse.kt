/*
 * One car park booking history record decoded by Gson; the date and times stay raw strings, with
 * no parsing here.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * status and id are nullable Int, so an absent key gives null, not zero.
 */
data class ALCarparkBookingHistoryResponse(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("parkingSpaceName")
    val parkingSpaceName: String?,
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("timeFrom")
    val timeFrom: String?,
    @SerializedName("timeTo")
    val timeTo: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("refNo")
    val refNo: String?,
    @SerializedName("id")
    val id: Int?
)
