/*
 * One-off events the coupon detail view model sends to its screen.
 */
package com.valmera.projectsea.kdp_coupon.detail.viewmodel

sealed class CouponDetailsFragmentViewModelEvent {
    class RedeemCoupon(val couponId: String, val partnerCode: String) : CouponDetailsFragmentViewModelEvent()
}
