/*
 * Models each row kind of the member centre notification lists as a subclass of one sealed class,
 * so code that branches on a row has a closed set of cases. CommonItem and WithTitleItem also
 * expose some fields under second names (mallCode, image, desc), and both format their time
 * through the shared displayTimeOf. NoDateItem shows no time, while Loading and Empty carry no
 * notification data.
 */
package com.valmera.projectsea.notification.membercenter.ui.content

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.getDayDiffs
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDate
import java.util.Date

/**
 * Rows of the K11 and KDP notification lists; NotificationContentListAdapter picks a layout from
 * the class of each row.
 */
sealed class NotificationContentListItem {

    data class CommonItem(
        val id: Int?,
        val content: String?,
        val date: Date?,
        val imageUrl: String?,
        val category: String?,
        val destinationId: String?,
        val dataId: String?,
        val membershipType: String? = null,
        val destinationType: DestinationType? = null,
        val imageFile: AssetFile.Image? = null
    ) : NotificationContentListItem() {
        val mallCode: String? get() = membershipType
        val image: String? get() = imageUrl
        val imageAsset: AssetFile.Image? get() = imageFile
        /**
         * Worked out again on each read against the current day, so a row kept overnight moves
         * from today to yesterday the next time it is bound.
         */
        val displayTime: String get() = displayTimeOf(date)

        enum class DestinationType { OneApp, KDP }
    }

    data class WithTitleItem(
        val id: Int?,
        val title: String?,
        val subtitle: String?,
        val date: Date?,
        val imageUrl: String?,
        val category: String?,
        val destinationId: String?,
        val dataId: String?,
        val membershipType: String? = null,
        val image: AssetFile.Image? = null
    ) : NotificationContentListItem() {
        val mallCode: String? get() = membershipType
        val desc: String? get() = subtitle
        val displayTime: String get() = displayTimeOf(date)
    }

    data class NoDateItem(
        val id: Int?,
        val content: String?,
        val subTitle: String?,
        val image: String?
    ) : NotificationContentListItem()

    /**
     * Holds no data, and as a plain class its equality is by identity, so two Loading rows are
     * never equal.
     */
    class Loading : NotificationContentListItem()

    class Empty(
        val image: AssetFile.Image,
        val description: String
    ) : NotificationContentListItem() {
        val msg: String get() = description
    }

    companion object {
        /**
         * "Today" or "yesterday" for those days of the current year, else the date in the
         * notification date format; empty when there is no date.
         */
        fun displayTimeOf(date: Date?): String {
            if (date == null) return ""
            val day = date.toLocalDate()
            val today = getCurrentLocalDate()
            // The year check comes first. On the first day of a year, a notification from the day
            // before is in the previous year and shows its full date, not yesterday.
            if (day.year != today.year) {
                return date.toDateStr(getAppString("v4_gen_notification_dateFormat"))
            }
            // Within the same year, a difference of 0 days gives today and 1 gives yesterday; any
            // other difference falls back to the full date.
            return when (getDayDiffs(day, today)) {
                0L -> getAppString("v4_gen_notification_today_without_time")
                1L -> getAppString("v4_gen_notification_yesterday")
                else -> date.toDateStr(getAppString("v4_gen_notification_dateFormat"))
            }
        }
    }
}
