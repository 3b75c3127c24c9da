/*
 * Defines the serializable body of an account deletion request, with snake_case JSON keys and
 * optional reason details and nested sections that stay null unless set.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountDeletionRequest(
    @SerialName("one_login_user_id")
    val oneLoginUserId: String,
    val bu: String,
    @SerialName("removal_reason")
    val removalReason: String,
    @SerialName("removal_reason_details")
    val removalReasonDetails: String? = null,
    val kdp: KdpAccountDeletionRequest? = null,
    val k11: K11AccountDeletionRequest? = null,
    val al: AlAccountDeletionRequest? = null,
)
