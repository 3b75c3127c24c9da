/*
 * Serializable request body that sends one token under the kdp_refresh_token JSON key.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KDPRefreshTokenRequest(
    @SerialName("kdp_refresh_token") val token: String,
)
