/*
 * Holds one date, read from the capitalised JSON key Date, together with its nullable timeslot
 * list.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class ParkingDate(

    @field:SerializedName("Date")
    val date: String?,

    @field:SerializedName("timeslotList")
    val timeslotList: List<ParkingTimeslot?>?
)
