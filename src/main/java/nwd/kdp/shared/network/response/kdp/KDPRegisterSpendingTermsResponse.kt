/*
 * Models the reply to registering spending terms as BaseKDPResponse plus a content string.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPRegisterSpendingTermsResponse(
    val content: String?
): BaseKDPResponse()
