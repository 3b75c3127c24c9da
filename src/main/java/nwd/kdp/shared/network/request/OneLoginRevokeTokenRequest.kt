/*
 * Token revocation body that sends the refresh token as "kdp_refresh_token" and the language as a
 * plain string under "lang".
 */
package nwd.kdp.shared.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OneLoginRevokeTokenRequest(
    @SerialName("kdp_refresh_token")
    val token: String,
    @SerialName("lang")
    val language: String
)
