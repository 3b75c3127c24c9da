/*
 * Holds seven nullable weekday flags as a Parcelable value and derives from them an ordered list
 * of only the enabled days as WeekdayItem values.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model

import android.os.Parcelable
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.WeekdayItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import kotlinx.parcelize.Parcelize

@Parcelize
data class PeriodItem(
    val periodSun: Boolean? = null,
    val periodMon: Boolean? = null,
    val periodTue: Boolean? = null,
    val periodWed: Boolean? = null,
    val periodThur: Boolean? = null,
    val periodFri: Boolean? = null,
    val periodSat: Boolean? = null
) : Parcelable {
    /**
     * Rebuilt on each read; a null flag counts as false, so PeriodItem() gives an empty list,
     * while Mon and Fri set gives [MON, FRI].
     */
    val periodList: List<WeekdayItem>
        get() = mutableListOf<WeekdayItem>().apply {
            if (periodMon == true) add(WeekdayItem(Weekdays.MON))
            if (periodTue == true) add(WeekdayItem(Weekdays.TUE))
            if (periodWed == true) add(WeekdayItem(Weekdays.WED))
            if (periodThur == true) add(WeekdayItem(Weekdays.THU))
            if (periodFri == true) add(WeekdayItem(Weekdays.FRI))
            if (periodSat == true) add(WeekdayItem(Weekdays.SAT))
            // Sunday goes last, so the list runs Monday first even though periodSun is declared
            // first.
            if (periodSun == true) add(WeekdayItem(Weekdays.SUN))
        }
}
