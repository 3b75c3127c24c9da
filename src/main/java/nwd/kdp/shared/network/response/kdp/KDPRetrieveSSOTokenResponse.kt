/*
 * Models the reply to an SSO token request: token type, member token and expiry, on top of
 * BaseKDPResponse.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class KDPRetrieveSSOTokenResponse(
    @SerialName("token_type") val tokenType: String,
    @SerialName("member_token") val memberToken: String,
    @SerialName("token_expired_at") val tokenExpiredAt: Long
) : BaseKDPResponse()
