package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * Serializable response to a point conversion submission.
 */
@Serializable
data class KDPSubmitConversionResponse(
    val data: Data
) : BaseKDPResponse() {

    /**
     * Both fields lack defaults, so decoding fails if the payload omits either one.
     */
    @Serializable
    data class Data(
        /**
         * Transaction ID
         */
        val transactionId: String,

        /**
         * Order ID
         */
        val orderId: String
    )
}
