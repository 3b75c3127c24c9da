/*
 * Holds one notice as Gson reads it from the API and derives two display values from it. The list
 * date label comes from issueDateFrom, read as a Hong Kong calendar day and compared with the
 * current date. The list icon is chosen from categoryId and categoryTypeId. Both use getAppString,
 * so the text, date patterns and image names come from app string keys. Neither derivation changes
 * state.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getCurrentLocalDate
import com.valmera.projectsea.base.utils.getDayDiffs
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.getAppString
import java.time.ZoneId

data class Notice(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("categoryTypeId")
    val categoryTypeId: String?,
    @SerializedName("estateId")
    val estateId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("issueDateFrom")
    val issueDateFrom: String?,
    @SerializedName("noticeFiles")
    val noticeFiles: List<NoticeFiles>?,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("data_id")
    val dataId: String?,
    @SerializedName("dateTo")
    val dateTo: String?,
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isPushedNotification")
    val isPushedNotification: Boolean?,
    @SerializedName("isRead")
    val isRead: Boolean?
): BaseOneAppResponse() {
    /**
     * Returns an empty string when issueDateFrom is missing or does not parse. Otherwise it tries
     * a today label with a time, then a yesterday label, then a plain date, in that order.
     */
    fun getDisplayDateString(): String {
        if (issueDateFrom != null) {
            // The pattern needs seconds and an offset such as +08:00 or Z. When toDate returns
            // null for other text, the result is the empty string.
            val date = issueDateFrom.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
            if (date != null) {
                // The calendar day is taken in Hong Kong time whatever the device zone is, so one
                // instant can fall on a different day than the device clock shows.
                val localDate = date.toInstant().atZone(ZoneId.of("Asia/Hong_Kong")).toLocalDate()
                val nowLocalDate = getCurrentLocalDate()

                val diffDays = getDayDiffs(localDate, nowLocalDate)

                // The year check runs first. A notice from the last day of the previous year
                // therefore shows the full date even when diffDays is 1.
                return if (localDate.year == nowLocalDate.year) {
                    // Only the exact values 0 and 1 get relative labels. Any other value uses the
                    // date format.
                    if (diffDays == 0L) {
                        // #v4_al_resi_notices_list_datetime_today
                        String.format(
                            getAppString("v4_al_resi_notices_list_datetime_today")
                            , date.toDateStr(getAppString("v4_al_resi_notices_list_datetime_todayDateFormat"))
                        )
                    } else if (diffDays == 1L) {
                        // #v4_al_resi_notices_list_datetime_yesterday
                        getAppString("v4_al_resi_notices_list_datetime_yesterday")
                    } else {
                        // #v4_al_resi_notices_list_datetime_dateFormat
                        date.toDateStr(getAppString("v4_al_resi_notices_list_datetime_dateFormat"))
                    }
                } else {
                    // Notices from other years always use the full date format, whatever the day
                    // difference.
                    date.toDateStr(getAppString("v4_al_resi_notices_list_datetime_dateFormat"))
                }
            } else {
                return ""
            }
        } else {
            return ""
        }
    }

    /** The property forms of getDisplayImage / getDisplayDateString. */
    val displayImage: AssetFile.Image? @JvmName("displayImage") get() = getDisplayImage()
    /**
     * Each read reruns the function, so the date is parsed and the strings are looked up again.
     */
    val displayDateString: String @JvmName("displayDateString") get() = getDisplayDateString()

    fun getDisplayImage(): AssetFile.Image? {
        // A null categoryId or categoryTypeId becomes an empty string, which matches no code.
        // Comparisons ignore case, and the first matching branch wins.
        return if ((categoryId ?: "").equalsIgnoreCase("SFLW")){
            // #K11oneapp_al_notification_saltwater
            AssetFile.Image(getAppString("K11oneapp_al_notification_saltwater"))
        } else if ((categoryId ?: "").equalsIgnoreCase("SES")){
            // #K11oneapp_al_notification_electricity
            AssetFile.Image(getAppString("K11oneapp_al_notification_electricity"))
        } else if ((categoryId ?: "").equalsIgnoreCase("SLS")){
            // #K11oneapp_al_notification_lift
            AssetFile.Image(getAppString("K11oneapp_al_notification_lift"))
        } else if ((categoryId ?: "").equalsIgnoreCase("GENERAL") && (categoryTypeId ?: "").equalsIgnoreCase("PMN")){
            // #K11oneapp_al_notification_building
            AssetFile.Image(getAppString("K11oneapp_al_notification_building"))
        } else if ((categoryId ?: "").equalsIgnoreCase("GENERAL") && (categoryTypeId ?: "").equalsIgnoreCase("NWCN")){
            // #K11oneapp_al_notification_nwc
            AssetFile.Image(getAppString("K11oneapp_al_notification_nwc"))
        } else if ((categoryId ?: "").equalsIgnoreCase("GENERAL") && (categoryTypeId ?: "").equalsIgnoreCase("AURN")){
            // #K11oneapp_al_notification_phone
            AssetFile.Image(getAppString("K11oneapp_al_notification_phone"))
        } else if ((categoryId ?: "").equalsIgnoreCase("SFRW")){
            // #K11oneapp_al_notification_drinkingwater
            AssetFile.Image(getAppString("K11oneapp_al_notification_drinkingwater"))
        } else if ((categoryId ?: "").equalsIgnoreCase("EMERGENCY")){
            // #K11oneapp_al_notification_notice
            AssetFile.Image(getAppString("K11oneapp_al_notification_notice"))
        } else {
            // Reached for unknown codes, for a null categoryId, and for GENERAL with a type other
            // than PMN, NWCN or AURN.
            null
        }
    }
}
