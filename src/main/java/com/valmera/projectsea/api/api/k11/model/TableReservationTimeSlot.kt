package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.util.TimeUtil
import java.util.Date

/**
 * datetime is an Int, unlike the string timestamps in Reservation and Ticket.
 * The reservation screen also builds slots itself (no-argument constructor) and keeps the slot's
 * time in seconds, as a Date, and the meal-time name on them.
 */
class TableReservationTimeSlot(
  @SerializedName("datetime")
  val datetime: Int? = null,
  @SerializedName("available")
  var isAvailable: Boolean = false
) {
  var datetimeInSeconds: Int? = null
  var datetimeDate: Date? = null
  var name: String? = null

  /** The slot's time as its button shows it, "HH:mm"; null while datetimeDate is unset. */
  val timeStr: String?
    get() = datetimeDate?.let { TimeUtil.getTimeStr(it) }
}
