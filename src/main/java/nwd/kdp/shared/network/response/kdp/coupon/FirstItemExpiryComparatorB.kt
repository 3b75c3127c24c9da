/*
 * Sorts coupon list models by their first item's expiry, just as variant A does; an empty item
 * list yields null, which compares lowest.
 */
package nwd.kdp.shared.network.response.kdp.coupon

import kotlin.comparisons.compareValues
import nwd.kdp.shared.model.coupon.KDPFormattedCouponListModel

class FirstItemExpiryComparatorB: Comparator<KDPFormattedCouponListModel> {
    override fun compare(
        o1: KDPFormattedCouponListModel,
        o2: KDPFormattedCouponListModel
    ) = compareValues(
        o1.items.firstOrNull()?.couponExpiredAt,
        o2.items.firstOrNull()?.couponExpiredAt
    )
}
