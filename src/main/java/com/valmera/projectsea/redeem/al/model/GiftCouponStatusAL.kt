package com.valmera.projectsea.redeem.al.model

/**
 * A gift coupon's status as the AL gift API sends it (an Int). 1 is valid, as the my-gifts detail
 * counts a gift's coupons only at status 1; the others follow in the order the coupon list names
 * them (review: the API's other codes are not in the tree).
 */
enum class GiftCouponStatusAL(val key: Int) {
    VALID(1),
    REDEEMED(2),
    CANCELLED(3),
    EXPIRED(4);

    companion object {
        /** A null or unknown key gives null (the coupon row then shows no status). */
        fun getGiftCouponStausByKey(key: Int?): GiftCouponStatusAL? = values().firstOrNull { it.key == key }
    }
}
