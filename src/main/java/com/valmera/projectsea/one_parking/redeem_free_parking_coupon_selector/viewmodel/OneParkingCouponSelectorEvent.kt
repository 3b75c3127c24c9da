/*
 * Sealed hierarchy of two events, so a when over them needs no else branch.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel

sealed class OneParkingCouponSelectorEvent {
    data object InitData : OneParkingCouponSelectorEvent()
    /**
     * Data class equality compares only couponCode.
     */
    data class OnSelectItem(val couponCode: String) : OneParkingCouponSelectorEvent()
}
