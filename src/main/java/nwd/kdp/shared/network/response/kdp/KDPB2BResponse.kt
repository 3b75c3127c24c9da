/*
 * Wraps a decoded B2B payload under the "data" key and inherits BaseKDPResponse.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPB2BResponse(val data: KDPB2BResponseData) : BaseKDPResponse()
