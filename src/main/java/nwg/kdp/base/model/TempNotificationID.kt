/*
 * Serializable notification id with time stamp, using snake_case JSON keys.
 */
package nwg.kdp.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TempNotificationID(
    @SerialName("time_stamp")
    val timeStamp: Long,
    @SerialName("notification_id")
    val id: String,
)
