/*
 * Serializable account-deletion request body with snake_case JSON keys: memberId is required,
 * while callers may leave out userLanguage and cardNumber, which default to null.
 */
package nwd.kdp.shared.network.request.account_deletion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlAccountDeletionRequest(
    @SerialName("user_language")
    val userLanguage: String? = null,
    @SerialName("member_id")
    val memberId: String,
    @SerialName("card_number")
    val cardNumber: String? = null
)
