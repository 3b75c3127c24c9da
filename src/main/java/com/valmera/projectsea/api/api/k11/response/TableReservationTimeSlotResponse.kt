/*
 * Gson-mapped reservation time slot: an integer datetime and an availability flag, both nullable.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableReservationTimeSlotResponse(
    @SerializedName("datetime")
    val datetime: Int?,
    @SerializedName("available")
    val available: Boolean?,
)
