/*
 * Models the rows of the share digital key landing list as a parcelable sealed type with two
 * cases: a share Item and an Empty placeholder. Item holds raw time fields and derives its display
 * text in displayDate on every read. It picks a weekly schedule layout or a fixed from-to range
 * based on isSchedule. Empty fills its icon and texts from defaults when it is constructed.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model

import android.os.Parcelable

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem

import kotlinx.parcelize.Parcelize

import timber.log.Timber

sealed class ALShareDigitalKeyLandingContentItem : Parcelable {
    @Parcelize
    data class Item(
        val id: Int?,
        val isActive: Boolean,
        val isSchedule: Boolean, // control display dateTime style
        val nickName: String,
        val category: String,
        val periodTimeFrom: String,
        val periodTimeTo: String,
        val periodItem: PeriodItem,
        val dateTimeFrom: String,
        val dateTimeTo: String
    ) : ALShareDigitalKeyLandingContentItem() {
        val displayDate: String
            get() = if (isSchedule) {
                val dateStrFrom = periodTimeFrom.toDate("HH:mm:ss")?.toDateStr(
                    getAppString("v4_gen_key_artislock_share_time_format")
                ).toString()
                val dateStrTo = periodTimeTo.toDate("HH:mm:ss")?.toDateStr(
                    getAppString("v4_gen_key_artislock_share_time_format")
                ).toString()

                var period = ""
                // Weekdays are joined in list order: for Mon, Tue, Wed the result is Mon, then
                // delimiter plus Tue, then last delimiter plus Wed. With one entry, index 0 is
                // also size minus 1, but the first branch wins, so no delimiter is added; an empty
                // list leaves period blank.
                periodItem.periodList.forEachIndexed { i, selectWeekdayItem ->
                    when (i) {
                        0 -> period +=
                            getAppString(selectWeekdayItem.name.weekdayName)

                        periodItem.periodList.size - 1 -> period += getAppString("v4_gen_key_artislock_share_scheduled_time_week_last_delimiter") + getAppString(
                            selectWeekdayItem.name.weekdayName
                        )

                        else -> period += getAppString("v4_gen_key_artislock_share_scheduled_time_week_delimiter") + getAppString(
                            selectWeekdayItem.name.weekdayName
                        )
                    }
                }
                Timber.d("period:$period")
                // The scheduled template receives the start time, the end time and the joined
                // weekday text, in that order.
                String.format(
                    getAppString("v4_gen_key_artislock_share_scheduled_time"),
                    dateStrFrom,
                    dateStrTo,
                    period
                )
            } else {
                // Non-scheduled bounds are full timestamps parsed as UTC with a literal T and Z,
                // then reformatted with the app's datetime pattern.
                val dateStrFrom = dateTimeFrom.toDateUTC(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )?.toDateStr(getAppString("v4_gen_key_artislock_share_datetime_format")).toString()

                val dateStrTo = dateTimeTo.toDateUTC(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                )?.toDateStr(getAppString("v4_gen_key_artislock_share_datetime_format")).toString()

                String.format(
                    getAppString("v4_gen_key_artislock_share_nonScheduled_time"),
                    dateStrFrom,
                    dateStrTo
                )
            }
    }

    /**
     * The default message and button text are read through getAppString when an Empty is created,
     * not when it is displayed.
     */
    @Parcelize
    data class Empty(
        val icon: AssetFile.Image = AssetFile.Image("K11oneapp_al_digital_key_xlarge"),
        val msg: String = getAppString("v4_gen_key_artislock_share_empty_placholder"),
        val buttonText: String = getAppString("v4_gen_key_artislock_share_add_btn")
    ) : ALShareDigitalKeyLandingContentItem()
}
