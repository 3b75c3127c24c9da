/*
 * Adds the enjoyed offer's normal hours from a fetch result to the normal hours of each given
 * coupon.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

class RedeemCouponCounter {
    fun count(
        response: Result<K11OneParkingFreeParkingOfferResponse>,
        coupons: List<ParkingCoupon>,
    ): Int {
        // Missing data, offer or hours count as 0, so 3 enjoyed hours plus coupons of 1 and 2
        // hours give 6.
        val enjoyPromotion = response.data?.enjoyingOffer?.totalNormalHours ?: 0
        val extraPromotion = coupons.sumOf { coupon -> coupon.normalHours }
        return enjoyPromotion + extraPromotion
    }
}
