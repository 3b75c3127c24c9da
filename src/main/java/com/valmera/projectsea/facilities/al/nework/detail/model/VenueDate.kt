/*
 * Holds one bookable date with its time slots and turns the yyyy-MM-dd date string into display
 * text, using one app-string format pattern for the confirmation drawer and another for the date
 * picker.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Date

data class VenueDate(val date: String, val timeSlotList: List<VenueTimeSlot>) {
    companion object


    /**
     * If parsing gives null, this and the picker variant return an empty string instead of null.
     */
    fun displayDrawerDate(): String {
        val parsedTimeMillis: Date? = date.toDate("yyyy-MM-dd")
        val strDate = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_confirmation_drawer_date_format"))
        return strDate ?: ""
    }

    fun displayPickerDate(): String {
        val parsedTimeMillis: Date? = date.toDate("yyyy-MM-dd")
        val strFormattedDate = parsedTimeMillis?.toDateStr(getAppString("v4_al_nework_facilities_details_date_format"))
        return strFormattedDate ?: ""
    }
}
