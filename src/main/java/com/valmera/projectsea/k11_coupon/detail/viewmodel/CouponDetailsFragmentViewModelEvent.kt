/*
 * One-shot events from the coupon detail view model to its fragment; redeem carries both ids.
 */
package com.valmera.projectsea.k11_coupon.detail.viewmodel

sealed class CouponDetailsFragmentViewModelEvent {
    class RedeemCoupon(
        val couponId: String,
        val partnerCode: String,
    ) : CouponDetailsFragmentViewModelEvent()

    data object ParkingSuccess : CouponDetailsFragmentViewModelEvent()
}
