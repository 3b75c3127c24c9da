/*
 * Turns an event's raw start and end strings into display date and time text. Both are parsed as
 * timestamps with a UTC offset in the Asia/Hong_Kong zone. They are then formatted with app string
 * patterns. Implementers supply only the two raw strings; both properties recompute on every read.
 */
package com.valmera.projectsea.events.al.nework.list.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate
import java.util.TimeZone

interface ALNeworkEventItemDateTime {
    /**
     * If start and end fall on the same local day, only the start date is returned. Otherwise both
     * dates go into the range template.
     */
    val displayDate: String get() {
        val rawDateFrom = rawDateForm()
        val rawDateTo = rawDateTo()

        val eventStartDate = rawDateFrom.toDate(
            format = "yyyy-MM-dd'T'HH:mm:ssXXX",
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        )
        val eventEndDate = rawDateTo.toDate(
            format = "yyyy-MM-dd'T'HH:mm:ssXXX",
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        )

        // A single-day event shows only its start date
        if(eventStartDate != null && eventEndDate?.toLocalDate()?.let { eventStartDate.toLocalDate()?.isEqual(it) } == true) {
            return eventStartDate.toDateStr(getAppString("v4_al_nework_event_dateFormat"))
        }

        // A date that failed to parse becomes null here, and null or blank strings are dropped, so
        // the list has two entries only when both ends parsed.
        val displayDate = mutableListOf(
            eventStartDate?.toDateStr(getAppString("v4_al_nework_event_dateFormat")),
            eventEndDate?.toDateStr(getAppString("v4_al_nework_event_dateFormat"))
        ).mapNotNull { item ->
            item.takeUnless {
                it.isNullOrBlank()
            }
        }

        // If either end is missing, the result is an empty string rather than a half range.
        return if (displayDate.size == 2) {
            String.format(
                getAppString("v4_al_nework_event_date_range"),
                displayDate.first(),
                displayDate.last()
            )
        } else {
            ""
        }
    }

    /**
     * Unlike displayDate, there is no same-day shortcut here: when both ends parse, the result is
     * always a start–end time range.
     */
    val displayTime: String get() {
        val rawDateFrom = rawDateForm()
        val rawDateTo = rawDateTo()

        val eventStartTime = rawDateFrom.toDate(
            format = "yyyy-MM-dd'T'HH:mm:ssXXX",
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        )
        val eventEndTime = rawDateTo.toDate(
            format = "yyyy-MM-dd'T'HH:mm:ssXXX",
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
        )

        val displayTime = mutableListOf(
            eventStartTime?.toDateStr(getAppString("v4_al_nework_event_timeFormat")),
            eventEndTime?.toDateStr(getAppString("v4_al_nework_event_timeFormat"))
        ).mapNotNull { item ->
            item.takeUnless {
                it.isNullOrBlank()
            }
        }

        return if (displayTime.size == 2) {
            String.format(
                getAppString("v4_al_nework_event_time_range"),
                displayTime.first(),
                displayTime.last()
            )
        } else {
            ""
        }
    }

    /**
     * Must return the start timestamp in the same pattern that displayDate and displayTime parse.
     */
    fun rawDateForm(): String

    fun rawDateTo(): String

}
