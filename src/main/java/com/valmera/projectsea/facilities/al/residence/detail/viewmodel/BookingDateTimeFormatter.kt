/*
 * Turns the selected date and time slot into one localized booking label, or returns an empty
 * string when either selection is missing.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableDate
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime

object BookingDateTimeFormatter {
    suspend operator fun invoke(
        date: ResidenceFacilitiesAvailableDate?,
        time: ResidenceFacilitiesAvailableTime?,
    ): String {
        return if (date != null && time != null) {
            val bookingDateTimeFormat = "v4_al_facilities_booking_datetime".getAppString()
            // The format is filled in order with the date, the start time and the end time; a null
            // formatted date becomes empty text.
            bookingDateTimeFormat.format(date.formattedDate.orEmpty(), time.formattedTimeFrom, time.formattedTimeTo)
        } else {
            ""
        }
    }
}
