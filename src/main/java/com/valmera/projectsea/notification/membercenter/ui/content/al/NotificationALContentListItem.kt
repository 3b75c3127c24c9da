/*
 * Models each row of an AL notification list as a sealed, Parcelable type, so a list and its rows
 * can go into a Bundle or Parcel. WithTitleItem, CommonItem and OrderItem hold a raw ISO-8601
 * timestamp string. Their displayTime getters turn it into a label relative to the current Hong
 * Kong date. WithTitleItem and CommonItem also build an effective-period string from two
 * LocalDateTime values. Loading and Empty are placeholder rows with optional id and title. The
 * getters are recomputed on every read and read the current date and app strings each time, so a
 * label can change as days pass.
 */
package com.valmera.projectsea.notification.membercenter.ui.content.al

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.getDayDiffs
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.parcelize.Parcelize

/**
 * Every subtype is declared in this file, so a when over it can be exhaustive; id and title are
 * the only members shared by all rows.
 */
sealed class NotificationALContentListItem : Parcelable {
    abstract val id: Int?
    abstract val title: String?

    @Parcelize
    data class WithTitleItem(
        override val id: Int?,
        override val title: String?,
        val name: String?,
        val time: String?,
        val image: AssetFile.Image?,
        val imageUrl: String?,
        val category: ALCategories,
        val noticeFiles: List<String>?,
        val dateFrom: LocalDateTime? = null,
        val dateTo: LocalDateTime? = null,
        val desc: String? = "",
        val destinationId: String? = null,
        val dataId: String? = null,
    ): NotificationALContentListItem(){
        // Returns an empty string when time is null or does not parse with the offset pattern, so
        // callers never get null.
        val displayTime: String
            get() {
                var displayTimeStr = ""
                time?.let {
                    // XXX needs an explicit offset such as +08:00 or Z; a timestamp without one
                    // fails to parse and leaves the label empty.
                    it.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let { parsedDate ->
                        val date= LocalDateTime.ofInstant(parsedDate.toInstant(), ZoneId.of("Asia/Hong_Kong")).toLocalDate()
                        val currentLocalDate = getCurrentLocalDate()
                        val daysDiff = getDayDiffs(date, currentLocalDate)
                        // The year is checked before the day difference, so the last day of the
                        // previous year, seen on the first day of a new year, shows the full date
                        // and not the yesterday label.
                        displayTimeStr = if (date.year == currentLocalDate.year) {
                            when (daysDiff) {
                                0L -> getAppString("v4_gen_notification_today_without_time")
                                1L -> getAppString("v4_gen_notification_yesterday")
                                else -> parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                            }
                        } else {
                            parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                        }
                    }
                }
                return displayTimeStr
            }

        // Empty unless both ends are set; the format string gets the start and then the end date,
        // each formatted with the same pattern.
        val effectivePeriod: String
            get() {
                var effectivePeriodStr = ""
                if(dateFrom != null && dateTo != null) {
                    effectivePeriodStr = String.format(
                        getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_format"),
                        dateFrom.toDateStr(getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")),
                        dateTo.toDateStr(getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")),
                    )
                }
                return effectivePeriodStr
            }
    }

    /**
     * id is narrowed to a non-null Int with -1 as the default, while the row's own key is the
     * separate itemId string.
     */
    @Parcelize
    data class NoDateItem(
        val itemId: String?,
        override val title: String?,
        val subTitle: String?,
        val image: String?,
        val category: ALCategories,
        val detailImagePath: String? = "",
        val detailHtmlContent: String? = "",
        override val id: Int = -1,
        val base64: String? = "",
        val type: Int? = -1,
        val isSet: Boolean = false
    ) : NotificationALContentListItem()
    /**
     * A plain class, so two Loading instances are never equal, even with the same id and title.
     */
    @Parcelize
    class Loading(
        override val id: Int?=null,
        override val title: String?=null,
    ) :
        NotificationALContentListItem()

    /**
     * A plain class, so equality is by reference. Unlike id and title, image has no default; msg
     * falls back to title (the AL list passes its text as title).
     */
    @Parcelize
    class Empty(
        override val id: Int?=null,
        override val title: String?=null,
        val image: AssetFile.Image,
        val msg: String = title.orEmpty()
    ) :
        NotificationALContentListItem() {
        // The resident list names the same two values backgroundImage and desc.
        constructor(backgroundImage: AssetFile.Image, desc: String) : this(image = backgroundImage, msg = desc)
    }
    /**
     * Gets the same today, yesterday and full-date label as WithTitleItem, but from timeStamp. It
     * can carry both an image path string and an asset image.
     */
    @Parcelize
    data class CommonItem(
        override val id: Int?,
        override val title: String?,
        val name: String?,
        val timeStamp: String?,
        val image: String?,
        val imageFile: AssetFile.Image?,
        val category: ALCategories,
        val noticeFiles: List<String>? = null,
        val dateFrom: LocalDateTime? = null,
        val dateTo: LocalDateTime? = null,
        val desc: String? = "",
        val destinationId: String? = null,
        val dataId: String? = null,
    ): NotificationALContentListItem(){
        /**
         * Same rules as WithTitleItem.displayTime: empty when timeStamp is null or unparseable,
         * and the day is judged in Hong Kong time.
         */
        val displayTime: String
            get() {
                var displayTimeStr = ""
                timeStamp?.let {
                    it.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let { parsedDate ->
                        val date= LocalDateTime.ofInstant(parsedDate.toInstant(), ZoneId.of("Asia/Hong_Kong")).toLocalDate()
                        val currentLocalDate = getCurrentLocalDate()
                        val daysDiff = getDayDiffs(date, currentLocalDate)
                        // A difference of 0 gives the today label and 1 gives the yesterday label,
                        // but only within the current year; any other value gives the full date.
                        displayTimeStr = if (date.year == currentLocalDate.year) {
                            when (daysDiff) {
                                0L -> getAppString("v4_gen_notification_today_without_time")
                                1L -> getAppString("v4_gen_notification_yesterday")
                                else -> parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                            }
                        } else {
                            parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                        }
                    }
                }
                return displayTimeStr
            }

            /**
             * Needs both dateFrom and dateTo; with either one null, the result is an empty string.
             */
            val effectivePeriod: String
            get() {
                var effectivePeriodStr = ""
                if( dateFrom != null&& dateTo != null) {
                    effectivePeriodStr = String.format(
                        getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_format"),
                        dateFrom.toDateStr(getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")),
                        dateTo.toDateStr(getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")),
                    )
                }
                return effectivePeriodStr
            }
    }

    /**
     * An order row with the same label logic. Both image fields come last and default to null, so
     * callers may omit them.
     */
    @Parcelize
    data class OrderItem(
        override val id: Int?,
        override val title: String?,
        val name: String?,
        val timeStamp: String?,
        val category: ALCategories,
        val noticeFiles: List<String>? = null,
        val dateFrom: LocalDateTime? = null,
        val dateTo: LocalDateTime? = null,
        val desc: String? = "",
        val destinationId: String? = null,
        val dataId: String? = null,
        val image: String? = null,
        val imageFile: AssetFile.Image? = null,
    ): NotificationALContentListItem(){
        /**
         * Follows the same steps as CommonItem.displayTime. A change to the label rules has to be
         * made in all three copies to keep the rows consistent.
         */
        val displayTime: String
            get() {
                var displayTimeStr = ""
                timeStamp?.let {
                    it.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")?.let { parsedDate ->
                        val date= LocalDateTime.ofInstant(parsedDate.toInstant(), ZoneId.of("Asia/Hong_Kong")).toLocalDate()
                        val currentLocalDate = getCurrentLocalDate()
                        val daysDiff = getDayDiffs(date, currentLocalDate)
                        displayTimeStr = if (date.year == currentLocalDate.year) {
                            when (daysDiff) {
                                0L -> getAppString("v4_gen_notification_today_without_time")
                                1L -> getAppString("v4_gen_notification_yesterday")
                                else -> parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                            }
                        } else {
                            parsedDate.toDateStr(getAppString("v4_gen_notification_dateFormat")).toString()
                        }
                    }
                }
                return displayTimeStr
            }
    }
}
