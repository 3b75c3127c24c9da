package com.valmera.projectsea.api.api.kdp.response.coupon

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel

/**
 * Comparator for coupon item expiry, it compare first coupon only.
 */
class CouponListFirstExpiryComparator : Comparator<KDPFormattedCouponListModel> {
    /**
     * An empty items list gives a null expiry, and compareValues orders null before any non-null
     * value.
     */
    override fun compare(
        item1: KDPFormattedCouponListModel,
        item2: KDPFormattedCouponListModel
    ) = compareValues(item1.items.firstOrNull()?.couponExpiredAt, item2.items.firstOrNull()?.couponExpiredAt)
}
