/*
 * Models a kotlinx-serialization response that extends BaseKDPResponse with a transaction id, an
 * optional bank point count and an optional conversion rule holding a nested list of promotion
 * bonuses, all nullable fields defaulting to null so absent JSON keys decode as null.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPCitiPointBalanceResponse(
    val data: Data
) : BaseKDPResponse() {

    /**
     * transactionId has no default, so decoding fails when that key is missing.
     */
    @Serializable
    data class Data(
        val transactionId: String,
        val rule: Rule? = null,
        val bankPoint: Long? = null
    ) {
        @Serializable
        data class Rule(
            val conversionRateByKDollar: Long? = null,
            val minConversionKDollar: Long? = null,
            val maxConversionKDollar: Long? = null,
            val promotionConversionBonus: List<PromotionConversionBonus>? = null
        ) {
            @Serializable
            data class PromotionConversionBonus(
                val conversionKDollarFrom: Long? = null,
                val conversionKDollarTo: Long? = null,
                val type: String? = null,
                val value: Long? = null
            )
        }
    }
}
