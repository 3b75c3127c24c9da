/*
 * Models a Gson-parsed list of point batches, each with an expiry timestamp, split into "top-up"
 * and "non-top-up" arrays inside a data object. getTotalPoint adds up the points from both arrays.
 * Each record turns its epoch-second expiry into a display string in UTC+8, using a format read
 * from app strings. A null at any level counts as zero or as an empty list.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import java.time.LocalDateTime
import java.time.ZoneOffset

data class KDPAppPointExpiryListResponse(
    @SerializedName("data") val data: Data? = null
): BaseOneAppResponse() {
    /**
     * Missing data, missing lists, null records and null points each add 0, and the Long sum is
     * then converted with toInt; for example, non-top-up [100, null] plus top-up [50] gives 150.
     */
    fun getTotalPoint() = (data?.getExpiryRecordList().orEmpty().sumOf { it?.getPoints() ?: 0L } +
            data?.getTopUpRecordList().orEmpty().sumOf { it?.getPoints() ?: 0L }).toInt()

    data class Data(
        @SerializedName("top-up") private val topUpRecordList: List<TopUp?>? = null,
        @SerializedName("non-top-up") private val expiryRecordList: List<NonTopUp?>? = null,
    ) {
        fun getTopUpRecordList() = topUpRecordList
        fun getExpiryRecordList() = expiryRecordList
    }

    data class NonTopUp(
        @SerializedName("points") private val points: Long? = null,
        @SerializedName("expiry_date") private val expiryDate: Long? = null,
    ) {
        fun getPoints() = points
        fun getExpiryDate() = expiryDate
        /**
         * A null expiry becomes epoch second 0, so a date is still shown; the result is "" only
         * when toDateStr returns null.
         */
        fun getDisplayDate() = LocalDateTime.ofEpochSecond(expiryDate?: 0L, 0, ZoneOffset.ofHours(8)).toDateStr(getAppString("v4_kdp_member_kd_breakdown_list_expiry_dateFormat")) ?: ""
    }

    data class TopUp(
        @SerializedName("points") private val points: Long? = null,
        @SerializedName("expiry_date") private val expiryDate: Long? = null,
    ) {
        fun getPoints() = points
        fun getExpiryDate() = expiryDate
        /**
         * Formats the expiry the same way as NonTopUp.getDisplayDate.
         */
        fun getDisplayDate() = LocalDateTime.ofEpochSecond(expiryDate?: 0L, 0, ZoneOffset.ofHours(8)).toDateStr(getAppString("v4_kdp_member_kd_breakdown_list_expiry_dateFormat")) ?: ""
    }
}
