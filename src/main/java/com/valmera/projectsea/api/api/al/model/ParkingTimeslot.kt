/*
 * Carries one timeslot as Gson reads it: a booked flag plus start and end times kept as raw
 * strings.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class ParkingTimeslot(
    @SerializedName("isBooked")
    val isBooked: Boolean,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?
)
