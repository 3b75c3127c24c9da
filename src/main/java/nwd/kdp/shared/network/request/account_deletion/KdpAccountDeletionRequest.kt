/*
 * Serializes an account deletion request as user_language and member_id JSON fields.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null userLanguage left at its default is written only when the Json instance encodes defaults.
 */
@Serializable
data class KdpAccountDeletionRequest(
    @SerialName("user_language")
    val userLanguage: String? = null,
    @SerialName("member_id")
    val memberId: String
)
