/*
 * Exposes the dialog's two outgoing navigation actions by passing each call unchanged to
 * CouponNavGraphDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.valmera.projectsea.k11_coupon.detail

import androidx.navigation.NavDirections
import com.valmera.projectsea.k11_coupon.CouponNavGraphDirections
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle

class CouponDetailsDialogFragmentDirections private constructor() {
    companion object {
        fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections = CouponNavGraphDirections.actionCouponPreloading(extraDestinationData)

        fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()
    }
}
