package nwd.kdp.shared.model.coupon

import nwd.kdp.shared.network.response.kdp.coupon.CouponDetailModel

/**
 * A coupon, or a coupon set (couponSetId set, couponId null), with its coupons in items.
 */
data class KDPFormattedCouponDetailsModel(
    val couponId: String?,
    val couponSetId: String?,
    val name: String?,
    val description: String?,
    val issuer: String?,
    val address: String?,
    val openingHour: String?,
    val isOnlineShop: Boolean?,
    val typeValue: Long,
    val website: String?,
    val phone: String?,
    val email: String?,
    val terms: String?,
    val items: List<CouponDetailModel>,
    val isUseAppPatchShopIcon: Boolean?,
)
