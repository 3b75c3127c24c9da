/*
 * Serializable body naming a coupon and a partner, sent under the snake_case keys coupon_id and
 * partner_code.
 */
package nwd.kdp.shared.network.request.kdp.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimCouponRequest(
    @SerialName("coupon_id")
    val couponId: String,

    @SerialName("partner_code")
    val partnerCode: String
)
