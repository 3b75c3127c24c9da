/*
 * Holds the detail of one shared digital key and derives its display strings for dates and times.
 * Keys that are not scheduled carry full timestamps in dateTimeFrom and dateTimeTo, read with a
 * pattern ending in a literal Z and split into separate date and time strings. Scheduled keys
 * carry time-of-day values read as HH:mm:ss. Each getter recomputes on every read, using format
 * patterns looked up from app strings, and yields an empty string when the source is null or a
 * conversion returns null.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.model

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem

data class ShareKeyActiveDetailItem(
    val contactNumber: String,
    val visitorName: String,
    val group: String,
    val isScheduled: Boolean?,

    val dateTimeFrom: String? = null,
    val dateTimeTo: String? = null,

    val periodItem: PeriodItem,
    val periodTimeFrom: String? = null,
    val periodTimeTo: String? = null,
) {
    /**
     * Only the date part is kept here; the time getters below read the same source with the time
     * format instead.
     */
    val notScheduledDateFrom: String
        get() = dateTimeFrom?.toDateUTC("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_date_format")) ?: ""

    val notScheduledDateTo: String
        get() = dateTimeTo?.toDateUTC("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_date_format")) ?: ""

    val notScheduledTimeFrom: String
        get() = dateTimeFrom?.toDateUTC("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_time_format")) ?: ""

    val notScheduledTimeTo: String
        get() = dateTimeTo?.toDateUTC("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_time_format")) ?: ""

    /**
     * Uses toDate rather than toDateUTC, because the source holds a bare time of day with no zone
     * marker.
     */
    val scheduledTimeFrom: String
        get() = periodTimeFrom?.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_time_format")) ?: ""

    val scheduledTimeTo: String
        get() = periodTimeTo?.toDate("HH:mm:ss")?.toDateStr(getAppString("v4_gen_key_artislock_share_details_time_format")) ?: ""
}
