/*
 * Account-deletion request body without a card number: memberId is required, and userLanguage
 * defaults to null.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DpAccountDeletionRequest(
    @SerialName("user_language")
    val userLanguage: String? = null,
    @SerialName("member_id")
    val memberId: String
)
