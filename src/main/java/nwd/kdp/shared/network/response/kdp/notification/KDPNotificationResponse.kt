/*
 * Models the JSON body of a notification listing, decoded with kotlinx.serialization into a data
 * wrapper holding notifications and category names.
 */
package nwd.kdp.shared.network.response.kdp.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * A missing data key decodes to null rather than failing.
 */
@Serializable
data class KDPNotificationResponse(
    val data: Data? = null
) : BaseKDPResponse() {
    /**
     * Either list is null when its key is absent, which differs from an empty list.
     */
    @Serializable
    data class Data(
        @SerialName("notifications")
        val notificationList: List<NotificationData>? = null,

        @SerialName("categories")
        val categoryList: List<String>? = null
    )

    /**
     * Only a missing is_read key makes decoding an entry fail, since every other field defaults to
     * null.
     */
    @Serializable
    data class NotificationData(
        val id: Long? = null,
        @SerialName("scenario_type")
        val scenarioType: String? = null,
        val category: String? = null,
        val content: String? = null,
        @SerialName("created_at")
        val createdAt: Long? = null,
        @SerialName("destination_id")
        val destinationId: String? = null,
        @SerialName("data_id")
        val dataId: String? = null,
        val image: String? = null,
        @SerialName("is_read")
        val isRead: Boolean
    )
}
