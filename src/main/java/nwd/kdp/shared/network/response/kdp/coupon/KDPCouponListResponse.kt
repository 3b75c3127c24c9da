/*
 * Decodes a list of CouponDetailModel and defines the base type and status codes those coupons
 * share.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * KDP coupon list; holds the shared coupon fields and the coupon status codes.
 */
@Serializable
data class KDPCouponListResponse(
    val coupons: List<CouponDetailModel>? = null,
) : BaseKDPResponse() {

    /**
     * CouponDetailModel overrides these six fields under its own serial names, so any coupon can
     * be read through this type.
     */
    abstract class BaseCouponInfo {
        abstract val name: String?
        abstract val couponExpiredAt: Long?
        abstract val status: CouponStatus?
        abstract val logoImage: String?
        abstract val issuer: String?
        abstract val code: String?

        enum class CouponStatus(val value: Long) {
            // value is each status's numeric code: 1 to 4, in declaration order.
            Active(1),
            Used(2),
            Expired(3),
            Canceled(4),
        }
    }
}
