/*
 * Converts a digital key detail response into the detail item the scheduled-share screen edits,
 * and is passed to the use case's Rx map. The isScheduled flag picks which fields get filled. When
 * it is false, the one-off date and time strings come from dateTimeFrom and dateTimeTo. When it is
 * true, only the daily period times are filled. The receiver category code is resolved against the
 * category list given at construction.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.usecase

import com.valmera.projectsea.api.api.al.response.ALGetDigitalKeyDetailResponse
import com.valmera.projectsea.base.appflow.model.al.ALAtlrety
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toDateUTC
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.model.ShareKeyScheduledDetailItem

import io.reactivex.rxjava3.functions.Function

/**
 * A null list is treated as empty, so every key then gets an empty category name.
 */
internal class DigitalKeyDetailMapper(
    private val atlretyList: List<ALAtlrety>?,
) : Function<ALGetDigitalKeyDetailResponse, ShareKeyScheduledDetailItem> {
    override fun apply(response: ALGetDigitalKeyDetailResponse) = response.toDetailItem()

    private fun ALGetDigitalKeyDetailResponse.toDetailItem(): ShareKeyScheduledDetailItem {
        // isScheduled is a nullable Boolean and is compared explicitly. When it is null, the false
        // branches and the true branches both fall to null, so all six date and time values end up
        // null.
        val dateFrom = if (isScheduled == false) {
            // The same timestamp is formatted twice: once with yyyy-MM-dd for the date field and
            // once with HH:mm for the time field.
            dateTimeFrom
                ?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.toDateStr("yyyy-MM-dd")
        } else {
            null
        }
        val dateTo = if (isScheduled == false) {
            dateTimeTo
                ?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.toDateStr("yyyy-MM-dd")
        } else {
            null
        }
        val timeFrom = if (isScheduled == false) {
            dateTimeFrom
                ?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.toDateStr("HH:mm")
        } else {
            null
        }
        val periodTimeFrom = if (isScheduled == true) {
            // The period times are parsed with HH:mm:ss and written back with HH:mm, so the
            // seconds are dropped.
            this.periodTimeFrom?.toDate("HH:mm:ss")?.toDateStr("HH:mm")
        } else {
            null
        }
        val timeTo = if (isScheduled == false) {
            dateTimeTo
                ?.toDateUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
                ?.toDateStr("HH:mm")
        } else {
            null
        }
        val periodTimeTo = if (isScheduled == true) {
            this.periodTimeTo?.toDate("HH:mm:ss")?.toDateStr("HH:mm")
        } else {
            null
        }
        // A missing mobile number or nickname becomes an empty string rather than null.
        val phoneNumber = receiverMobile ?: ""
        val visitorName = receiverNickName ?: ""
        // Resolve the receiver category code to its display name
        val categoryName =
            atlretyList.orEmpty().firstOrNull { it.code == (receiverCategory ?: "") }?.name.orEmpty()
        // A null flag is reported here as false, but the date fields above stay null for that case
        // rather than being filled.
        val isScheduledCategory = isScheduled ?: false
        // The weekday flags are copied Sunday first, whatever the mode. The order must match
        // PeriodItem's positional parameters.
        val periodItem = PeriodItem(
            periodSun,
            periodMon,
            periodTue,
            periodWed,
            periodThur,
            periodFri,
            periodSat,
        )
        // The arguments are positional. phoneNumber and visitorName are both strings, so swapping
        // them would still compile.
        return ShareKeyScheduledDetailItem(
            phoneNumber,
            visitorName,
            categoryName,
            isScheduledCategory,
            periodItem,
            dateFrom,
            dateTo,
            timeFrom,
            timeTo,
            periodTimeFrom,
            periodTimeTo,
        )
    }
}
