package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.adapter.ShareKeyWeekdayItem

/**
 * Provider object responsible for create a List of ShareKeyWeekdayItem data.
 * The list holds every day from Monday to Sunday, none of them selected.
 */
object WeekdayItemsProvider : () -> List<ShareKeyWeekdayItem> {
    /**
     * Builds a new list on every call, ordered Monday through Sunday with all seven days
     * unselected, so callers never share or mutate one another's selection.
     */
    override fun invoke(): List<ShareKeyWeekdayItem>  {
        return listOf(
            ShareKeyWeekdayItem(Weekdays.MON, false),
            ShareKeyWeekdayItem(Weekdays.TUE, false),
            ShareKeyWeekdayItem(Weekdays.WED, false),
            ShareKeyWeekdayItem(Weekdays.THU, false),
            ShareKeyWeekdayItem(Weekdays.FRI, false),
            ShareKeyWeekdayItem(Weekdays.SAT, false),
            ShareKeyWeekdayItem(Weekdays.SUN, false)
        )
    }

}
