/*
 * Models an app-activity request body as a serializable data class with a nested member block, and
 * rebuilds it from JSON through the default Json instance.
 */
package nwd.kdp.shared.network.request.al

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Only allowNotifications lacks a default, so JSON without allow_notifications fails to decode;
 * other absent keys become null, or 0 for time.
 */
@Serializable
data class AppActivitySendActivityRequest(
    val kdp: Kdp? = null,

    @SerialName("installation_id")
    val installationId: String? = null,

    @SerialName("player_id")
    val playerId: String? = null,

    val time: Long = 0,

    @SerialName("allow_notifications")
    val allowNotifications: Int,

    val platform: String? = null,

    @SerialName("app_bundle")
    val appBundle: String? = null,
) {

    @Serializable
    data class Kdp(
        @SerialName("kdp_member_number")
        val kdpMemberNumber: String? = null,

        @SerialName("guest_member_code")
        val guestMemberCode: String? = null,

        @SerialName("logged_in_at")
        val loggedInAt: String? = null,
    )

    companion object {
        /**
         * The default Json configuration throws on malformed JSON or any undeclared key.
         */
        fun from(jsonStr: String): AppActivitySendActivityRequest {
            return Json.decodeFromString<AppActivitySendActivityRequest>(jsonStr)
        }
    }
}
