/*
 * Models a token-refresh reply as BaseKDPResponse plus one optional token object.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * If the JSON omits kdp_token, kdpToken defaults to null.
 */
@Serializable
data class KDPRefreshTokenResponse(
    @SerialName("kdp_token")
    val kdpToken: KDPToken? = null
) : BaseKDPResponse()
