/*
 * Re-renders the given fragment's coupon list each time it is invoked.
 */
package com.valmera.projectsea.al_coupon.list

internal class ObserveRefreshFlag(
  private val couponFragment: CouponWalletListFragment,
) {
  suspend operator fun invoke(flag: Boolean) {
    couponFragment.renderCouponList()
  }
}
