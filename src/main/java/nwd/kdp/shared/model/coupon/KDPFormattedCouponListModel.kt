/*
 * Groups coupon items under an id and set flag, and derives display facts from them: how many are
 * Active, one shared expiry time, and whether an expiring label shows.
 */
package nwd.kdp.shared.model.coupon

import nwd.kdp.shared.network.response.kdp.coupon.KDPCouponListResponse

data class KDPFormattedCouponListModel (
    val id: String,
    val isSet: Boolean,
    val items: List<CouponListItemModel>) {

    fun hasActiveStatusItem(): Boolean = items.any { it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active }

    fun activeStatusItemCount(): Int = items.count { it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active }

    fun couponExpiredAtForValidUntilDisplay(): Long? {
        val timesValidUntil = items.map { it.couponExpiredAt }.distinct()
        // Returns the expiry only when every item shares it, e.g. [100, 100] gives 100 but [100,
        // 200] gives null.
        return if (timesValidUntil.size > 1) null else timesValidUntil.first()
    }

    /**
     * Only the first Active item's flag counts; with no Active item the label stays hidden.
     */
    fun showExpiredLabel(): Boolean =
        items.firstOrNull { it.status == KDPCouponListResponse.BaseCouponInfo.CouponStatus.Active }?.isExpiringIn7Days ?: false

    data class CouponListItemModel (
        val name: String?,
        val couponExpiredAt: Long,
        var usedAt: Long?,
        val status: KDPCouponListResponse.BaseCouponInfo.CouponStatus?,
        val logoImage: String?,
        val issuer: String?,
        val code: String?,
        val isExpiringIn7Days: Boolean)

}
