package com.valmera.projectsea.redeem.al.ui.drawer

/**
 * How a gift's coupons are used, as the AL gift API's couponType (an Int) gives it: a QR code shown
 * in a pop-up, a QR code the member scans, or a promo code in a pop-up. The codes follow the order
 * the my-gifts detail handles them (review: the API's codes are not in the tree).
 */
enum class GiftCouponType(val couponType: Int) {
    QR_POP_UP(1),
    SCAN_QR(2),
    PROMO_POP_UP(3);

    companion object {
        /** A null or unknown key gives the QR pop-up, the first type. */
        fun getGiftCouponTypeByKey(key: Int?): GiftCouponType = values().firstOrNull { it.couponType == key } ?: QR_POP_UP
    }
}
