/*
 * Decodes a guest-token response whose kdp_token and member_code keys map to nullable fields, each
 * left null when the key is absent.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPGuestToken(
    @SerialName("kdp_token")
    val kdpToken: KDPToken? = null,
    @SerialName("member_code")
    val memberCode: String? = null
) : BaseKDPResponse()
