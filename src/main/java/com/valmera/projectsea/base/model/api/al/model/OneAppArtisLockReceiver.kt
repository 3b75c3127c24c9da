package com.valmera.projectsea.base.model.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toDateUTC

/**
 * A shared Artis lock as the app keeps it (from the API's ArtisLockReceiver): the lock, its estate,
 * and when the share is valid (dates, weekdays, times). The JSON keys are the API's, cached with
 * the digital lock data.
 */
data class OneAppArtisLockReceiver(
    @SerializedName("DateTimeTo")
    val dateTimeTo: String?,
    @SerializedName("DateTimeFrom")
    val dateTimeFrom: String?,
    @SerializedName("isScheduled")
    val isScheduled: Boolean?,
    @SerializedName("periodSat")
    val periodSat: Boolean?,
    @SerializedName("periodFri")
    val periodFri: Boolean?,
    @SerializedName("periodThur")
    val periodThur: Boolean?,
    @SerializedName("periodWed")
    val periodWed: Boolean?,
    @SerializedName("periodTue")
    val periodTue: Boolean?,
    @SerializedName("periodMon")
    val periodMon: Boolean?,
    @SerializedName("periodSun")
    val periodSun: Boolean?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lockId")
    val lockId: Int?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("mac")
    val mac: String?,
    @SerializedName("PeriodTimeTo")
    val periodTimeTo: String?,
    @SerializedName("PeriodTimeFrom")
    val periodTimeFrom: String?,
    @SerializedName("estateName")
    val estateName: String?,
    @SerializedName("lockName")
    val lockName: String?
) {
    /**
     * When the share is valid, as the share list shows it: a scheduled share gives its daily times
     * and weekdays, any other its start and end date-times (an unparsed value shows as "null").
     */
    val displayDateString: String
        get() = if (isScheduled == true) {
            val timeFormat = getAppString("v4_gen_key_artislock_share_time_format")
            val from = periodTimeFrom?.toDate("HH:mm:ss")?.toDateStr(timeFormat).toString()
            val to = periodTimeTo?.toDate("HH:mm:ss")?.toDateStr(timeFormat).toString()
            // Monday first; the day names' keys are the days' own names, as the share screens use.
            val days = listOf(
                periodMon to "MON", periodTue to "TUE", periodWed to "WED", periodThur to "THU",
                periodFri to "FRI", periodSat to "SAT", periodSun to "SUN"
            ).filter { it.first == true }.map { getAppString(it.second) }
            var period = ""
            days.forEachIndexed { i, day ->
                period += when (i) {
                    0 -> day
                    days.size - 1 -> getAppString("v4_gen_key_artislock_share_scheduled_time_week_last_delimiter") + day
                    else -> getAppString("v4_gen_key_artislock_share_scheduled_time_week_delimiter") + day
                }
            }
            String.format(getAppString("v4_gen_key_artislock_share_scheduled_time"), from, to, period)
        } else {
            val dateTimeFormat = getAppString("v4_gen_key_artislock_share_datetime_format")
            val from = dateTimeFrom?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")?.toDateStr(dateTimeFormat).toString()
            val to = dateTimeTo?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")?.toDateStr(dateTimeFormat).toString()
            String.format(getAppString("v4_gen_key_artislock_share_nonScheduled_time"), from, to)
        }
}
