/*
 * Holds an order record that Gson fills from JSON by the SerializedName keys, and formats its
 * creation time, given in seconds, as a date string with a zone offset.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Date

data class AlEshopOrder(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("created_at")
    val createdTime: Long?,
    @SerializedName("ga")
    val ga: GAWithMultipleCategory?,
    @SerializedName("data_id")
    val dataId: String,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("title")
    val title: String?,
) {
    /**
     * Seconds are multiplied by 1000 because Date expects milliseconds, e.g. 1700000000 becomes
     * 1700000000000.
     */
    fun getDisplayDateString(): String {
        return if (createdTime == null) {
            // A null creation time falls back to the epoch, so a string is returned for every
            // order.
            Date(0L).toDateStr("yyyy-MM-dd'T'HH:mm:ssXXX")
        } else {
            // createdTime is given in seconds
            Date(createdTime.times(1000L)).toDateStr("yyyy-MM-dd'T'HH:mm:ssXXX")
        }
    }
}
