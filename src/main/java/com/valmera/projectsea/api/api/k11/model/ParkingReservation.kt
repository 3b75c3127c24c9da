/*
 * Carries one parking reservation read by Gson from JSON: its zone, booking id, lpn and booking
 * timeslot, all kept as nullable raw values.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class ParkingReservation (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("zone_id")
    val zoneId: String?,
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("lpn")
    val lpn: String?,
    @SerializedName("booking_timeslot")
    val bookingTimeslot: String?
)
