/*
 * Holds a named meal-time window from start_at to end_at; startTime is the only non-nullable
 * property.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableReservationMealTimeResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("start_at")
    val startTime: String,
    @SerializedName("end_at")
    val endTime: String?
)
