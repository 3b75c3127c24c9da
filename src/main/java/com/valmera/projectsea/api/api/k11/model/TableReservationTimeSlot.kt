package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

/**
 * datetime is an Int, unlike the string timestamps in Reservation and Ticket.
 */
class TableReservationTimeSlot(
  @SerializedName("datetime")
  val datetime: Int? = null,
  @SerializedName("available")
  val available: Boolean = false
)
