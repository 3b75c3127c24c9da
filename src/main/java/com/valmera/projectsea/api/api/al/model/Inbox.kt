/*
 * Message model parsed by Gson on top of BaseOneAppResponse. It turns the numeric created_at value
 * into a display string only when asked.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.utils.toDateStr
import java.util.Date

/**
 * title has no SerializedName, so Gson maps it by its property name.
 */
data class Inbox(
    val title: String?,
    @SerializedName("message") val inboxMessage: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("created_at") val createdAt: Long?,
    @SerializedName("destination_id") val destinationId: String?,
    @SerializedName("data_id") val dataId: String?
) : BaseOneAppResponse() {
    // createdAt is in seconds; a missing value falls back to the epoch
    fun getDisplayDateString(): String {
        // Date takes milliseconds, so 1700000000 becomes 1700000000000. Both branches pass the
        // same pattern to toDateStr.
        return createdAt?.let { Date(it * 1000).toDateStr("yyyy-MM-dd'T'HH:mm:ssXXX") } ?: Date(0).toDateStr("yyyy-MM-dd'T'HH:mm:ssXXX")
    }
}
