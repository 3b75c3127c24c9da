/*
 * Pairs a yyyy-MM-dd date string with its time slots and reformats that date for display.
 */
package com.valmera.projectsea.parking.nework.reserve.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParkingDate(
    val date: String,
    val timeSlotList: List<ParkingTimeSlot>
) : Parcelable {
    fun getDisplayDate(): String {
        val standDate = date.toDate("yyyy-MM-dd")
        // If parsing fails, the safe call gives null and toString() returns the text "null".
        return standDate?.toDateStr(
            getAppString("v4_al_nework_parking_reserve_date_format")
        ).toString()
    }
}
