/*
 * Creates a new coupon list adapter each time it is invoked.
 */
package com.valmera.projectsea.al_coupon.list

internal object CouponListAdapterFactory : () -> CouponListAdapter {
  override fun invoke(): CouponListAdapter = CouponListAdapter()
}
