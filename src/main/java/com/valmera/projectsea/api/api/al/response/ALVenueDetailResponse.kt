/*
 * Gson parses one venue's booking details into this class, nesting the venue and time-slot replies
 * beside flat tower-facility fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the reply omits.
 */
data class ALVenueDetailResponse(
    @SerializedName("isNoNeedApprove")
    val isNoNeedApprove: Boolean?,
    @SerializedName("isAllowBooking")
    val isAllowBooking: Boolean?,
    @SerializedName("maxBookingPeriod")
    val maxBookingPeriod: Int?,
    @SerializedName("maxBooking")
    val maxBooking: Int?,
    @SerializedName("towerFacilityId")
    val towerFacilityId: Int?,
    @SerializedName("venue")
    val venue: ALVenueResponse?,
    @SerializedName("additionalChargeList")
    val additionalChargeList: List<String?>?,
    @SerializedName("timeSlot")
    val timeSlot: ALTimeSlotResponse?,
    @SerializedName("towerFacilityImagePath")
    val towerFacilityImagePath: String?,
    @SerializedName("towerFacilityRemark")
    val towerFacilityRemark: String?,
    @SerializedName("towerFacilityName")
    val towerFacilityName: String?
)
