/*
 * Holds one access event as a Parcelable list entry, plus helpers that format it for a row.
 * getDisplayDate tries three timestamp patterns and returns the first non-empty formatted result.
 * getDisplayName gives an owner label or a piece of masterComment.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALAccessHistoryItem(
    val leaseId: Int?,
    val masterComment: String,
    val type: String,
    val accessTime: String,
) : Parcelable {

    fun getDisplayDate(): String {
        val date1 = accessTime.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            ?.toDateStr(getAppString("v4_gen_key_artislock_history_datetime_format"))
        val date2 = accessTime.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toDateStr(getAppString("v4_gen_key_artislock_history_datetime_format"))
        val date3 = accessTime.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ssXXX")
            ?.toDateStr(getAppString("v4_gen_key_artislock_history_datetime_format"))
        // This order favours the millisecond pattern over the other two; when no pattern parses,
        // the date shows as an empty string.
        return when {
            !date1.isNullOrEmpty() -> date1
            !date2.isNullOrEmpty() -> date2
            !date3.isNullOrEmpty() -> date3
            else -> ""
        }
    }

    fun getDisplayName(): String {
        return when (leaseId) {
            0 -> getAppString("v4_gen_key_artislock_history_owner")
            else -> masterComment.split(":").getOrNull(1).orEmpty()
        }
    }
}
