/*
 * Gson body for booking a venue slot, where the date and times travel as strings and the unit and
 * venue ids as integers.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALResidenceFacilitiesCreateBookingRequest(

    @SerializedName("bookingDate")
    val bookingDate: String,

    @SerializedName("timeFrom")
    val timeFrom: String,

    @SerializedName("timeTo")
    val timeTo: String,

    @SerializedName("unitId")
    val unitId: Int,

    @SerializedName("venueId")
    val venueId: Int

) : ALBasePostRequest()
