/*
 * Parcelable time slot with an optional booked flag, start and end times as HH:mm:ss text, and an
 * index id, formatted for display.
 */
package com.valmera.projectsea.parking.nework.reserve.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingTimeSlot(
    val isBooked: Boolean?,
    val startTime: String,
    val endTime: String,
    val indexId: Int,
) : Parcelable {

    /**
     * The end time is parsed with the HH:mm:ss pattern and reformatted with the localized pattern;
     * when toDate gives null, toString returns the text "null".
     */
    fun displayEndTime(): String =
        endTime.toDate("HH:mm:ss")?.run {
            toDateStr(
                getAppString("v4_al_nework_parking_reserve_time_format")
            )
        }
            .toString()

    /**
     * Does the same as displayEndTime, but for startTime.
     */
    fun displayStartTime(): String =
        startTime.toDate("HH:mm:ss")?.run {
            toDateStr(
                getAppString("v4_al_nework_parking_reserve_time_format")
            )
        }
            .toString()
}
