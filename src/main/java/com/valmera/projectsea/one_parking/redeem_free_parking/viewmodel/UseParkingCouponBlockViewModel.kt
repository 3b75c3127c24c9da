package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

/**
 * The coupon block's state: the coupons on offer and the selected ones keyed by coupon code.
 */
data class UseParkingCouponBlockViewModel(
    val availableOffers: List<ParkingCoupon>,
    val selectedOffers: Map<String, ParkingCoupon>
)
