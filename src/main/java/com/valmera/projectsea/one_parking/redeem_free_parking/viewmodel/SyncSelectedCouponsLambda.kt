/*
 * Removes from the view model's selected coupons any coupon that is no longer in the newly
 * supplied coupon list, matching by code.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

internal class SyncSelectedCouponsLambda(
    private val viewModel: OneParkingRedeemFreeParkingViewModel
) : suspend (List<ParkingCoupon>?) -> Unit {
    override suspend fun invoke(coupons: List<ParkingCoupon>?) {
        // A null list leaves the selection unchanged instead of clearing it.
        if (coupons == null) return

        val couponCodes = coupons.map { it.code }

        // Writes a filtered copy back to the state, not the same list mutated. For example,
        // selected codes A and B with new codes B and C leave only B.
        viewModel.selectedCouponsState.value = viewModel.selectedCouponsState.value.toMutableList()
            .apply {
                retainAll { selected ->
                    couponCodes.contains(selected.code)
                }
            }
    }
}
