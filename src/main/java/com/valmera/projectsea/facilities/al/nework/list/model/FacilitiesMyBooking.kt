/*
 * Builds one display line for a booking from a UTC date-time and start and end times, each parsed
 * and then reformatted with app-string patterns. The class and its three fields are open, so
 * subclasses may override the raw strings the getter reads.
 */
package com.valmera.projectsea.facilities.al.nework.list.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.base.utils.toLocalTime
import com.valmera.projectsea.base.utils.toTimeStr

open class FacilitiesMyBooking(
    open val date: String,
    open val timeTo: String,
    open val timeFrom: String,
) {

    /**
     * Recomputed on every read, with no caching.
     */
    val displayTimePeriod: String
        get() = kotlin.run {

            // These locals shadow the properties, so from here on the names refer to the formatted
            // strings, not the raw input.
            val date = date.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssXXX")
                ?.toDateStr(
                    getAppString("v4_al_nework_facilities_myBooking_date_format")
                )
            val timeFrom =
                timeFrom.toLocalTime(
                    format = "HH:mm:ss"
                )
                    ?.toTimeStr(
                        getAppString("v4_al_nework_facilities_myBooking_time_format")
                    )
            val timeTo =
                timeTo.toLocalTime(
                    format = "HH:mm:ss"
                )
                    ?.toTimeStr(
                        getAppString("v4_al_nework_facilities_myBooking_time_format")
                    )
            // A failed parse gives null, and that empties the whole line rather than showing a
            // partial period.
            if (date.isNullOrBlank() || timeFrom.isNullOrBlank() || timeTo.isNullOrBlank()) {
                ""
            } else {
                // The combined pattern is filled in order: date, then start time, then end time.
                String.format(
                    getAppString("v4_al_nework_facilities_myBooking_datetime"),
                    date,
                    timeFrom,
                    timeTo
                )

            }

        }
}
