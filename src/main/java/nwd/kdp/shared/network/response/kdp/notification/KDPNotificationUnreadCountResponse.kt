/*
 * Models the unread notification count response, whose data object holds unread_count; both fields
 * default to null, so a missing data object or count still decodes.
 */
package nwd.kdp.shared.network.response.kdp.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPNotificationUnreadCountResponse(
    @SerialName("data")
    val unreadCountData: NotificationUnreadCountData? = null
) : BaseKDPResponse() {

    @Serializable
    data class NotificationUnreadCountData(
        @SerialName("unread_count")
        val unreadCount: Int? = null
    )
}
