/*
 * Orders values by couponExpiredAt after casting each to CouponDetailModel, so other types throw
 * ClassCastException.
 */
package nwd.kdp.shared.model.coupon

import nwd.kdp.shared.network.response.kdp.coupon.CouponDetailModel

class CouponDetailsExpiredAtComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues((o1 as CouponDetailModel).couponExpiredAt, (o2 as CouponDetailModel).couponExpiredAt)

}
