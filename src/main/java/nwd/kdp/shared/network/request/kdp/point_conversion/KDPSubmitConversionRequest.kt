/*
 * Serializes two Long amounts, kDollar and bankPoint, as one request body.
 */
package nwd.kdp.shared.network.request.kdp.point_conversion

import kotlinx.serialization.Serializable

@Serializable
data class KDPSubmitConversionRequest(
    val kDollar: Long,
    val bankPoint: Long,
)
