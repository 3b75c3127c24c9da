package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The KDP member's tokens as the token APIs return them. Expiry times are epoch seconds.
 */
@Serializable
data class KDPToken(
    @SerialName("kdp_member_number")
    val kdpMemberNumber: String? = null,
    @SerialName("kdp_user_token")
    val kdpUserToken: String? = null,
    @SerialName("kdp_refresh_token")
    val kdpRefreshToken: String? = null,
    @SerialName("kdp_user_token_expired_at")
    val kdpUserTokenExpiredAt: Long? = null,
    @SerialName("kdp_refresh_token_expired_at")
    val kdpRefreshTokenExpiredAt: Long? = null,
)
