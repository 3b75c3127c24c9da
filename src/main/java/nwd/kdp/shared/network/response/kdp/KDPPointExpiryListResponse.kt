/*
 * Extends the shared base response with an optional point expiry payload, left null when absent.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPPointExpiryListResponse(
    val data: KDPPointExpiryListResponseData? = null,
) : BaseKDPResponse()
