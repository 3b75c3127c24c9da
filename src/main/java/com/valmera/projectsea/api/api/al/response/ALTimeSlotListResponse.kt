/*
 * Groups the time entries for one date string. A missing timeList becomes null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALTimeSlotListResponse(

    @SerializedName("timeList")
    val timeList: List<ALTimeListResponse>?,

    @SerializedName("date")
    val date: String?
)
