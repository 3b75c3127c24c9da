/*
 * Gson model for one feedback chat message, whose getDisplayDateString turns the UTC updateTime
 * into a localized label. It parses the timestamp, compares its local date with today, and picks a
 * today, yesterday or full date-time format from app string resources, returning an empty string
 * whenever a step yields nothing.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.getDayDiffs
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.base.utils.getAppString

data class FeedBackMessage(
    @SerializedName("filePath")
    val filePath: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isReply")
    val isReply: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("updateTime")
    val updateTime: String?
) {

    fun getDisplayDateString(): String {

        updateTime?.let {
            // An updateTime that does not match this pattern makes the whole label empty.
            val dateTime =
                it.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: return ""
            val date = dateTime.toLocalDate()

            val today = getCurrentLocalDate()
            val between = getDayDiffs(date, today)

            // The year test comes first, so a December 31 message seen on January 1 gets the full
            // date-time format, never the yesterday one.
            return (if (date.year == today.year) {
                if (between == 0L) {
                    String.format(getAppString("v4_al_resi_feedback_chat_today"), dateTime.toDateStr(getAppString("v4_al_resi_feedback_chat_time_format")))
                } else if (between == 1L) {
                    String.format(getAppString("v4_al_resi_feedback_chat_yesterday"), dateTime.toDateStr(getAppString("v4_al_resi_feedback_chat_time_format")))
                } else {
                    dateTime.toDateStr(getAppString("v4_al_resi_feedback_chat_date_time_format"))
                }
            } else {
                dateTime.toDateStr(getAppString("v4_al_resi_feedback_chat_date_time_format"))
            }) ?: ""
        }

        // Reached only when updateTime is null.
        return ""
    }

}
