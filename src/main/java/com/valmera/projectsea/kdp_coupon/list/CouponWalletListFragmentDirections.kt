/*
 * Gives the coupon wallet list its navigation actions by delegating each one to the shared coupon
 * graph directions, so callers get NavDirections without referring to the graph class.
 */
package com.valmera.projectsea.kdp_coupon.list

import androidx.navigation.NavDirections
import com.valmera.projectsea.kdp_coupon.CouponNavGraphDirections
import com.valmera.projectsea.kdp_coupon.preloading.model.CouponDetailBundle

class CouponWalletListFragmentDirections {
    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections = CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()
    }
}
