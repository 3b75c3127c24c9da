/*
 * Orders coupon list items by their couponExpiredAt value so they can be sorted by expiry.
 */
package com.valmera.projectsea.api.api.kdp.response.coupon

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponListModel

/**
 * Comparator for coupon item expiry.
 */
class CouponItemExpiryComparator : Comparator<KDPFormattedCouponListModel.CouponListItemModel> {
    /**
     * compareValues puts a null couponExpiredAt before any non-null value, then orders smaller
     * values first.
     */
    override fun compare(
        item1: KDPFormattedCouponListModel.CouponListItemModel,
        item2: KDPFormattedCouponListModel.CouponListItemModel
    ) = compareValues(item1.couponExpiredAt, item2.couponExpiredAt)
}
