/*
 * Turns a booking's raw date and start and end time strings into one localized display line, using
 * patterns that come from app strings.
 */
package com.valmera.projectsea.facilities.al.residence.list.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.base.utils.toLocalTime
import com.valmera.projectsea.base.utils.toTimeStr

abstract class ResidenceFacilitiesBookingDisplayTime {
    abstract val date: String
    abstract val timeFrom: String
    abstract val timeTo: String

    val displayTimePeriod: String
        get() {
            // The date is read as a UTC timestamp with an offset, such as a trailing +08:00, and
            // converted to local time before formatting.
            val dateStr = date.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssXXX")?.toDateStr(getAppString("v4_al_facilities_booking_date_format"))
            // Start and end times are parsed as 24-hour HH:mm, so 14:30 is accepted and 2:30 PM is
            // not.
            val timeFromStr = timeFrom.toLocalTime("HH:mm")?.toTimeStr(getAppString("v4_al_facilities_booking_time_format"))
            val timeToStr = timeTo.toLocalTime("HH:mm")?.toTimeStr(getAppString("v4_al_facilities_booking_time_format"))

            // If any part comes back null or blank, the whole line is empty rather than partly
            // filled.
            if (dateStr.isNullOrBlank() || timeFromStr.isNullOrBlank() || timeToStr.isNullOrBlank()) {
                return ""
            }

            // The three arguments are passed in the order date, start time, end time.
            return String.format(
                getAppString("v4_al_facilities_booking_datetime"),
                dateStr, timeFromStr, timeToStr
            )
        }
}
