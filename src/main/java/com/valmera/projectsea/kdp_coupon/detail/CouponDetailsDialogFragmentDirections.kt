/*
 * Gives the coupon details dialog its navigation actions by delegating each one to the coupon
 * navigation graph's directions, so callers get NavDirections objects directly.
 */
package com.valmera.projectsea.kdp_coupon.detail

import androidx.navigation.NavDirections
import com.valmera.projectsea.kdp_coupon.CouponNavGraphDirections
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CouponDetailsDialogFragmentDirections private constructor() {
    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
            CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()
    }

}
