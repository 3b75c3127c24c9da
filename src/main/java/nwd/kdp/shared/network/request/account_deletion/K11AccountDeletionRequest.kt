/*
 * Models an account deletion request body for JSON serialization.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * memberId is required when decoding; userLanguage may be absent and then defaults to null.
 */
@Serializable
data class K11AccountDeletionRequest(
    @SerialName("user_language")
    val userLanguage: String? = null,
    @SerialName("member_id")
    val memberId: String
)
