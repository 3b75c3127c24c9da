/*
 * Defines a serializable message payload: an outer record of app, notification, time and identity
 * fields wrapping a nested Kdp record, with snake_case JSON keys mapped by SerialName.
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must supply every field except appBundle.
 */
@Serializable
data class SqsMessage(
    val kdp: Kdp,
    @SerialName("app_bundle")
    val appBundle: String = "kdp",
    @SerialName("allow_notifications")
    val allowNotifications: Long,
    val time: Long,
    @SerialName("installation_id")
    val installationId: String,
    @SerialName("player_id")
    val playerId: String,
) {
    /**
     * Every field has a default, so Kdp() is valid; loggedInAt defaults to null but the member
     * codes default to empty strings.
     */
    @Serializable
    data class Kdp(
        @SerialName("logged_in_at")
        val loggedInAt: Long? = null,
        @SerialName("kdp_member_number")
        val kdpMemberNumber: String? = "",
        @SerialName("guest_member_code")
        val guestMemberCode: String? = "",
    )
}
