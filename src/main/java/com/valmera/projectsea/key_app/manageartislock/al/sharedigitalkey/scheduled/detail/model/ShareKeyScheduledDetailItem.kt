/*
 * Holds the form state for sharing a digital key with a visitor, either for a recurring scheduled
 * period or for one from/to window. It also decides which inputs are enabled and whether
 * submission is allowed. enableBtn picks the validation path by isScheduled: scheduled items need
 * a valid period time range and a non-empty periodList, while the others need a future start and
 * end. Dates are kept as yyyy-MM-dd strings and times as HH:mm strings, and each check parses them
 * again.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import java.util.Calendar

data class ShareKeyScheduledDetailItem(
    val contactNumber: String,
    val visitorName: String,
    val group: String,
    val isScheduled: Boolean,
    val periodItem: PeriodItem,
    val dateFrom: String?,
    val dateTo: String?,
    val timeFrom: String?,
    val timeTo: String?,
    val periodTimeFrom: String?,
    val periodTimeTo: String?
) {
    fun displayDateFrom(): String {
        // If dateFrom is null or not a yyyy-MM-dd date, the result is an empty string.
        return dateFrom?.toDate("yyyy-MM-dd")?.toDateStr("dd MMM yyyy")
            ?: ""
    }

    /**
     * Behaves like displayDateFrom, so a null or unparsable dateTo gives an empty string.
     */
    fun displayDateTo(): String {
        return dateTo?.toDate("yyyy-MM-dd")?.toDateStr("dd MMM yyyy")
            ?: ""
    }

    /**
     * Parses an HH:mm time, then formats it with a pattern obtained through getAppString.
     */
    fun getTimeHour(time: String): String {
        return time.toDate("HH:mm")?.toDateStr(getAppString("HH"))
            .toString()
    }

    fun getTimeMinute(time: String): String {
        return time.toDate("HH:mm")?.toDateStr(getAppString("mm"))
            .toString()
    }

    /**
     * Both times are compared on the same day, so 09:00 to 17:00 passes, while 17:00 to 09:00 or
     * equal times fail.
     */
    fun isValidTime(): Boolean {
        if (periodTimeFrom.isNullOrEmpty() || periodTimeTo.isNullOrEmpty())
            return false

        val dateFrom = periodTimeFrom.toDate("HH:mm")
        val dateTo = periodTimeTo.toDate("HH:mm")

        if (dateTo == null || dateFrom == null)
            return false

        return (dateTo > dateFrom)
    }

    // Start and end must both lie in the future, with the end after the start.
    fun isValidDateFromTo(): Boolean {
        if (
            dateFrom.isNullOrEmpty() || dateTo.isNullOrEmpty() ||
            timeFrom.isNullOrEmpty() || timeTo.isNullOrEmpty()
        ) {
            return false
        }

        val dtFrom = "$dateFrom $timeFrom".toDate("yyyy-MM-dd HH:mm")
        val dtTo = "$dateTo $timeTo".toDate("yyyy-MM-dd HH:mm")

        if (dtFrom == null || dtTo == null) return false

        // minCal is read before the calendar is reused, so it holds the current moment; a start
        // one minute ago fails f > minCal.
        val calendar = Calendar.getInstance()
        val minCal = calendar.time
        calendar.time = dtFrom
        val f = calendar.time
        calendar.time = dtTo
        val t = calendar.time

        return (t > f && f > minCal && t > minCal)
    }

    /**
     * End date input opens once the start date and time are set, and end time additionally needs
     * the end date.
     */
    fun enableNotScheduledEndDate(): Boolean {
        return (!dateFrom.isNullOrEmpty() && !timeFrom.isNullOrEmpty())
    }

    fun enableNotScheduledEndTime(): Boolean {
        return (
                !dateFrom.isNullOrEmpty() &&
                !timeFrom.isNullOrEmpty() &&
                !dateTo.isNullOrEmpty())
    }

    /**
     * Checks run in order, and the first failing one returns false.
     */
    fun enableBtn(): Boolean {
        return if (this.isScheduled) {
            when {
                contactNumber.isEmpty() -> false
                visitorName.isEmpty() -> false
                !this.isValidTime() -> false
                periodItem.periodList.isNullOrEmpty() -> false
                group.isEmpty() -> false
                else -> true
            }
        } else {
            when {
                contactNumber.isEmpty() -> false
                visitorName.isEmpty() -> false
                !this.isValidDateFromTo() -> false
                group.isEmpty() -> false
                else -> true
            }
        }
    }
}
