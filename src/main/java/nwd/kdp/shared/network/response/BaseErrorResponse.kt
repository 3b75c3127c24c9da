/*
 * Serializable error body; a missing errorCode or errorMessage decodes as null.
 */
package nwd.kdp.shared.network.response

import kotlinx.serialization.Serializable

@Serializable
data class BaseErrorResponse(
    val errorCode: String? = null,
    val errorMessage: String? = null,
) {
}
