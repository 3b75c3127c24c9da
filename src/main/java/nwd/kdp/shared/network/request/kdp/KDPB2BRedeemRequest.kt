/*
 * Models two redeem request bodies, a coupon or a redeem code, each sending a language plus
 * nullable code fields under snake_case keys.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded through this sealed type, kotlinx.serialization adds a class discriminator field
 * naming the subclass.
 */
@Serializable
sealed interface KDPB2BRedeemRequest {

    @Serializable
    data class Coupon(
        @SerialName("lang") val lang: String,
        @SerialName("coupon_code") val couponCode: String?,
    ): KDPB2BRedeemRequest

    @Serializable
    data class RedeemCode(
        @SerialName("lang") val lang: String,
        @SerialName("redeem_code") val redeemCode: String?,
        @SerialName("redeem_code_type") val redeemCodeType: Int?
    ): KDPB2BRedeemRequest

}
