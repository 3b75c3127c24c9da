/*
 * Describes one end-time choice with its booked flag and amount. It turns its HH:mm:ss time into
 * drawer or picker text and checks whether the entry is usable.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Date

data class VenueEndTime(val id: Int, val isBooked: Boolean?, val endTime: String, val amount: String) {

    /**
     * If parsing gives null, both display methods return an empty string.
     */
    fun displayDrawerEndTime(): String {
        val parsedTimeMillis: Date? = endTime.toDate("HH:mm:ss")
        val strEndTime = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_confirmation_drawer_time_format"))
        return strEndTime ?: ""
    }

    fun displayPickerEndTime(): String {
        val parsedTimeMillis: Date? = endTime.toDate("HH:mm:ss")
        val strEndTime = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_time_format"))
        return strEndTime ?: ""
    }

    /**
     * Any non-null isBooked passes, so booked end times stay valid. Amount must parse as a Double:
     * "12.5" passes, "" fails.
     */
    val isValid: Boolean
        get() = isBooked != null && amount.toDoubleOrNull() != null && endTime.isNotEmpty()
}
