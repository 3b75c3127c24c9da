/*
 * Orders coupon list models by the expiry of their first item; compareValues puts a model with no
 * items or a null expiry first.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlin.comparisons.compareValues
import nwd.kdp.shared.model.coupon.KDPFormattedCouponListModel

class FirstItemExpiryComparatorA: Comparator<KDPFormattedCouponListModel> {
    override fun compare(
        o1: KDPFormattedCouponListModel,
        o2: KDPFormattedCouponListModel
    ) = compareValues(
        o1.items.firstOrNull()?.couponExpiredAt,
        o2.items.firstOrNull()?.couponExpiredAt
    )
}
