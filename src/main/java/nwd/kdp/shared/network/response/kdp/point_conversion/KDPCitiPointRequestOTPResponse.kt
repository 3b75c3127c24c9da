/*
 * Serializable response whose nested data object carries a single transaction identifier string.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCitiPointRequestOTPResponse(
    val data: Data
): BaseKDPResponse() {
    /**
     * With no defaults, decoding fails if data or transactionId is missing from the input.
     */
    @Serializable
    data class Data(
        val transactionId: String
    )
}
