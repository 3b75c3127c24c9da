package com.valmera.projectsea.api.api.kdp.response.coupon

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel

/**
 * Comparator for coupon item expiry, it compare first coupon only.
 */
class CouponListSecondExpiryComparator : Comparator<KDPFormattedCouponListModel> {
    /**
     * Only each list's first item is compared; empty lists or null expiries sort first.
     */
    override fun compare(
        item1: KDPFormattedCouponListModel,
        item2: KDPFormattedCouponListModel
    ) = compareValues(item1.items.firstOrNull()?.couponExpiredAt, item2.items.firstOrNull()?.couponExpiredAt)
}
