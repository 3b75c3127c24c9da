/*
 * Converts each offer result into the coupon list emitted downstream. On the first successful load
 * it also pre-selects the coupon whose code matches the bundle's preset code. It does this by
 * writing to the view model's selection state.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap1Collector(
    private val downstream: FlowCollector<List<ParkingCoupon>>,
    private val model: OneParkingRedeemFreeParkingViewModel,
) : FlowCollector<Result<K11OneParkingFreeParkingOfferResponse>> {
    override suspend fun emit(value: Result<K11OneParkingFreeParkingOfferResponse>) {
        val coupons: List<ParkingCoupon>
        // Only Result.OnSuccess produces coupons. Any other result still emits, but the list it
        // emits is empty.
        if (value is Result.OnSuccess) {
            // The eligible coupons are passed to ParkingCoupon.from as they are, even when data or
            // eligibleCoupons is null.
            val result:List<ParkingCoupon> = ParkingCoupon.from(value.data?.eligibleCoupons);
            // Pre-select the bundle's coupon only once, on the first successful load
            if (model.firstLoad) {
                // The flag is cleared before the search runs. If no coupon matches the preset
                // code, later loads still do not try again.
                model.firstLoad = false
                // If several coupons share the preset code, only the first is selected.
                val ll = result.firstOrNull {
                    it.code == model.bundle.preSelectedCouponCode
                }
                // When nothing matches, the existing selection state is left unchanged.
                ll?.let {
                    model.selectedCouponsState.value = listOf(it)
                }
            }
            coupons = result
        } else {
            coupons = emptyList()
        }
        downstream.emit(coupons)
    }
}
