/*
 * Deserializes a response whose required coupon_points JSON field becomes couponPoint.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KDPB2BResponseData(
    @SerialName("coupon_points")
    val couponPoint: Int
)
