/*
 * Gson body for paying a facility booking, whose JSON keys mix snake_case, uppercase and camelCase
 * exactly as the annotations set them.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * When callers omit actionType it defaults to "C", so only callers that need another action have
 * to pass it.
 */
data class ALResidenceFacilitiesPayWithKDollarsRequest(

    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String,

    @SerializedName("KDP")
    val kdp: Int,

    @SerializedName("bonus")
    val bonus: Int,

    @SerializedName("unitId")
    val unitId: Int,

    @SerializedName("facilityBookingId")
    val facilityBookingId: Int,

    @SerializedName("actionType")
    val actionType: String = "C"
) : ALBasePostRequest()
