/*
 * Parses notifications and category names as two separate nullable lists; nothing in this type
 * ties a notification to a category.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.Notification
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11InboxNotificationResponse(
    @SerializedName("notifications")
    val notifications: List<Notification>?,
    @SerializedName("categories")
    val categories: List<String>?
) : BaseOneAppResponse()
