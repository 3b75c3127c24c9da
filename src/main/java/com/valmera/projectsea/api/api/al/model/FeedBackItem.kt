/*
 * Models one feedback entry read from JSON and derives a display label from its UTC updateTime.
 * The getter converts the timestamp to local time and chooses a "today" or "yesterday" label with
 * a time, or a full date-time, using format strings from app resources.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.getDayDiffs
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC

data class FeedBackItem(
    @SerializedName("updateTime") val updateTime: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String?,
) {
    /**
     * Recomputed on every read because it compares against the current date.
     */
    val displayDateString: String
        get() {
            return this.updateTime?.let {
                // A null updateTime or a null conversion result skips everything and orEmpty
                // returns an empty string.
                it.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { localDateTime ->
                    val localDate = localDateTime.toLocalDate()
                    val currentDay = getCurrentLocalDate()
                    val dayDiff = getDayDiffs(localDate, currentDay)
                    // The year check comes first, so a date from an earlier year always gets the
                    // full format, even if dayDiff is 1, e.g. updated on the last day of last year
                    // and read on the first day of this one.
                    return@let if (localDate.year == currentDay.year) {
                        if (dayDiff == 0L) {
                            String.format(
                                getAppString("v4_al_resi_feedback_list_today"),
                                localDateTime.toDateStr(
                                    getAppString("v4_al_resi_feedback_list_time_format")
                                )
                            )
                        } else if (dayDiff == 1L) {
                            String.format(
                                getAppString("v4_al_resi_feedback_list_yesterday"),
                                localDateTime.toDateStr(
                                    getAppString("v4_al_resi_feedback_list_time_format")
                                )
                            )
                        } else {
                            // Any other dayDiff within the current year falls through to the full
                            // date-time format.
                            localDateTime.toDateStr(
                                getAppString("v4_al_resi_feedback_list_date_time_format")
                            )
                        }
                    } else {
                        localDateTime.toDateStr(
                            getAppString("v4_al_resi_feedback_list_date_time_format")
                        )
                    }
                }
            }.orEmpty()
        }
}
