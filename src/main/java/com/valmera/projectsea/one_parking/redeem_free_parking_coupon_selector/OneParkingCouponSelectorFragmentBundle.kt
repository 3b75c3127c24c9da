/*
 * Parcelable holder that carries a coupon list together with a string-keyed map of the coupons
 * already selected.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector

import android.os.Parcelable
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneParkingCouponSelectorFragmentBundle(
    val coupons: List<ParkingCoupon>,
    val selectedCoupons: Map<String, ParkingCoupon>
) : Parcelable
