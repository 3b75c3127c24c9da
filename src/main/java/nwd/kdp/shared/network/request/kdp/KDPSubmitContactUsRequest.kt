/*
 * Serializable payload holding a contact message with the sender's name and email.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.Serializable

@Serializable
data class KDPSubmitContactUsRequest(
    val name: String,
    val email: String,
    val message: String
)
