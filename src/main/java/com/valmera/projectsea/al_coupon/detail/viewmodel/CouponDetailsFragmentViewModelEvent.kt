/*
 * One-shot events the coupon details view model sends to its screen.
 */
package com.valmera.projectsea.al_coupon.detail.viewmodel

sealed class CouponDetailsFragmentViewModelEvent {
    class RedeemCoupon(val couponId: String, val partnerCode: String) : CouponDetailsFragmentViewModelEvent()
}
