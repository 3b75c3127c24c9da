/*
 * Adds up the free hours: hours already redeemed on the parking record, hours from the offer being
 * enjoyed, and the normal hours of each selected coupon.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

internal class TotalHoursLambda :
    suspend (Result<K11OneParkingFreeParkingOfferResponse>, List<ParkingCoupon>) -> Int {
    override suspend fun invoke(
        offerResult: Result<K11OneParkingFreeParkingOfferResponse>,
        selectedCoupons: List<ParkingCoupon>
    ): Int {
        // Missing data counts as 0 at each level. For example, 1 redeemed hour plus an enjoyed
        // 2-hour offer plus coupons of 3 and 1 hours gives 7.
        return (offerResult.data?.parkingRecord?.redeemedNormalHour ?: 0) + (offerResult.data?.enjoyingOffer?.totalNormalHours
            ?: 0) + selectedCoupons.sumOf { it.normalHours }
    }
}
