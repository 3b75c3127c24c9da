/*
 * Sealed event type whose only case carries a list of parking coupons.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

sealed interface OneParkingRedeemFreeParkingEvent {
    /**
     * Data-class equality compares list contents, so equal coupon lists make equal events.
     */
    data class SelectedCoupons(val list: List<ParkingCoupon>) : OneParkingRedeemFreeParkingEvent
}
