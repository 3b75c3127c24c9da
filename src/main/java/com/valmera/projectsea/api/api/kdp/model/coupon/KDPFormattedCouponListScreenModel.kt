package com.valmera.projectsea.api.api.kdp.model.coupon

/**
 * Coupon list screen model
 */
data class KDPFormattedCouponListScreenModel(
    val availableList: List<KDPFormattedCouponListModel>,
    val usedAndExpiredList: List<KDPFormattedCouponListModel>
)
