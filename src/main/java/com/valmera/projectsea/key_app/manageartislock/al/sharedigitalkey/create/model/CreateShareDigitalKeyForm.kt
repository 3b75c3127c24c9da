/*
 * Holds the receiver details and the date and time inputs for sharing a digital key, and decides
 * whether the form is complete. enableBtn chooses the check by isScheduled. Scheduled mode needs a
 * valid daily time range from isTimeRangeValid and a non-empty period list. Otherwise it needs a
 * full date-time range from isDateTimeRangeValid that is not already in the past.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.create.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class CreateShareDigitalKeyForm(
    val receiverMobile: String?,
    val receiverNickName: String?,
    val receiverCategory: String?,
    val isScheduled: Boolean,
    val dateFrom: String?,
    val dateTo: String?,
    val timeFrom: String?,
    val timeTo: String?,
    val periodItem: PeriodItem?
) : Parcelable {
    /**
     * Stops at the first failed check. Both branches require mobile, nickname and category.
     */
    fun enableBtn(): Boolean {
        if (isScheduled) {
            if (receiverMobile.isNullOrEmpty()) {
                return false
            }
            if (receiverNickName.isNullOrEmpty()) {
                return false
            }
            if (!isTimeRangeValid()) {
                return false
            }
            if (periodItem == null) {
                return false
            }
            // periodList may be null, and isNullOrEmpty rejects both null and an empty list.
            if (periodItem.periodList.isNullOrEmpty()) {
                return false
            }
            if (receiverCategory.isNullOrEmpty()) {
                return false
            }
        } else {
            if (receiverMobile.isNullOrEmpty()) {
                return false
            }
            if (receiverNickName.isNullOrEmpty()) {
                return false
            }
            if (!isDateTimeRangeValid()) {
                return false
            }
            if (receiverCategory.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * The end date stays locked in scheduled mode, and otherwise until the start date and start
     * time are both set.
     */
    fun enableDateTo(): Boolean {
        return if (isScheduled) {
            false
        } else {
            !timeFrom.isNullOrEmpty() && !dateFrom.isNullOrEmpty()
        }
    }

    /**
     * Only HH:mm is parsed, so both times fall on the same base day. The end must be strictly
     * later: 09:00 to 09:00 fails, and 22:00 to 02:00 fails, so a range cannot cross midnight.
     */
    fun isTimeRangeValid(): Boolean {
        if (timeFrom.isNullOrEmpty()) return false
        if (timeTo.isNullOrEmpty()) return false

        val startTime = timeFrom.toDate("HH:mm") ?: return false
        val endTime = timeTo.toDate("HH:mm") ?: return false

        // Setting and reading back the Calendar time gives the same instants, so this compares the
        // two parsed times.
        return with(Calendar.getInstance()) {
            time = startTime
            val startTimeCalendar = time
            time = endTime
            val endTimeCalendar = time

            endTimeCalendar.after(startTimeCalendar)
        }
    }

    fun isDateTimeRangeValid(): Boolean {
        if (dateFrom.isNullOrEmpty()) return false
        if (dateTo.isNullOrEmpty()) return false
        if (timeFrom.isNullOrEmpty()) return false
        if (timeTo.isNullOrEmpty()) return false

        // Date and time are joined as "yyyy-MM-dd HH:mm", and any value that does not parse makes
        // the range invalid.
        val startDate = "$dateFrom $timeFrom".toDate("yyyy-MM-dd HH:mm") ?: return false
        val endDate = "$dateTo $timeTo".toDate("yyyy-MM-dd HH:mm") ?: return false

        with(Calendar.getInstance()) {
            // Now is read before the Calendar time is overwritten below.
            val currentDateTime = this.time

            this.time = startDate
            val startDateZero = this.time

            this.time = endDate
            val endDateZero = this.time

            // An end equal to the start passes here.
            if (endDateZero < startDateZero) {
                return false
            }

            // A start in the past is only allowed within the current minute
            if (
                startDateZero < currentDateTime &&
                startDateZero.toDateStr("yyyy-MM-dd HH:mm") != currentDateTime.toDateStr("yyyy-MM-dd HH:mm")
            ) {
                return false
            }

            // With now at 10:15:40, an end of 10:15 is allowed because it matches the current
            // minute, but an end of 10:14 fails.
            if (
                endDateZero <= currentDateTime &&
                endDateZero.toDateStr("yyyy-MM-dd HH:mm") != currentDateTime.toDateStr("yyyy-MM-dd HH:mm")
            ) {
                return false
            }
        }


        return true
    }

}
