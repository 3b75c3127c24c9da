/*
 * Splits formatted coupon groups into available and used-or-expired lists for one screen.
 */
package com.valmera.projectsea.api.api.al.model.coupon

data class AlFormattedCouponListScreenModel(
    val availableList: List<AlFormattedCouponListModel>,
    val usedAndExpiredList: List<AlFormattedCouponListModel>,
)
