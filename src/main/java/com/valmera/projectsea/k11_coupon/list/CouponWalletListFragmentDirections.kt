/*
 * Gives the list screen its navigation actions by passing each call to the matching shared action
 * of the coupon navigation graph, so the destinations are defined there.
 */
package com.valmera.projectsea.k11_coupon.list

import androidx.navigation.NavDirections
import com.valmera.projectsea.k11_coupon.CouponNavGraphDirections
import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle

class CouponWalletListFragmentDirections private constructor() {
  companion object {
    fun actionCouponPreloading(extraDestinationData: CouponDetailBundle): NavDirections =
        CouponNavGraphDirections.actionCouponPreloading(
        extraDestinationData)

    fun actionMyCoupon(): NavDirections = CouponNavGraphDirections.actionMyCoupon()
  }
}
