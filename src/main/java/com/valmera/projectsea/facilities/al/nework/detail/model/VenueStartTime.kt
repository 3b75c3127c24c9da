/*
 * Describes one start-time choice, read from starTime, with its booked flag and amount. It formats
 * the HH:mm:ss time for a drawer or picker and checks whether it can be chosen.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Date

data class VenueStartTime(val id: Int, val isBooked: Boolean?, val starTime: String, val amount: String) {

    /**
     * If parsing gives null, this and the picker variant return an empty string.
     */
    fun displayDrawerStartTime(): String {
        val parsedTimeMillis: Date? = starTime.toDate("HH:mm:ss")
        val strStartTime = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_confirmation_drawer_time_format"))
        return strStartTime ?: ""
    }

    fun displayPickerStartTime(): String {
        val parsedTimeMillis: Date? = starTime.toDate("HH:mm:ss")
        val strStartTime = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_time_format"))
        return strStartTime ?: ""
    }

    /**
     * Valid only when isBooked is exactly false, so null or booked slots fail. Amount must also
     * parse as a Double, and starTime must be non-empty.
     */
    val isValid: Boolean
        get() = isBooked == false && amount.toDoubleOrNull() != null && starTime.isNotEmpty()
}
