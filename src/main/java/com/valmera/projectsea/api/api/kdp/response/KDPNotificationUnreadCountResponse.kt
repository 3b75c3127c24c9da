/*
 * Parses the unread notification count, which the JSON nests inside a data object.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * KDP notification unread count: {"data": {"unread_count": n}}.
 */
data class KDPNotificationUnreadCountResponse(
    @SerializedName("data")
    val unreadCountData: NotificationUnreadCountData? = null,
) : BaseOneAppResponse() {

    /**
     * A missing data object or unread_count key leaves the count null rather than zero.
     */
    data class NotificationUnreadCountData(
        @SerializedName("unread_count")
        val unreadCount: Int? = null,
    )
}
