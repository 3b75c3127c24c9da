/*
 * Orders individual coupon list items by expiry, the per-item counterpart of the first-item
 * comparators.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlin.comparisons.compareValues
import nwd.kdp.shared.model.coupon.KDPFormattedCouponListModel

class ItemExpiryComparator: Comparator<KDPFormattedCouponListModel.CouponListItemModel> {
    /**
     * Null expiries sort before any set expiry.
     */
    override fun compare(
        o1: KDPFormattedCouponListModel.CouponListItemModel,
        o2: KDPFormattedCouponListModel.CouponListItemModel
    ) = compareValues(
        o1.couponExpiredAt,
        o2.couponExpiredAt
    )
}
