/*
 * Top-level response that nests dates, each with its time entries, under an id and a name.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALTimeSlotResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("timeSlot")
    val timeSlot: List<ALTimeSlotListResponse>?,

    @SerializedName("name")
    val name: String?
)
