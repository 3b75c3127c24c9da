/*
 * Groups the coupon list, detail and preloading modules into one list so they can be registered
 * together.
 */
package com.valmera.projectsea.k11_coupon

import com.valmera.projectsea.k11_coupon.detail.couponDetailModule
import com.valmera.projectsea.k11_coupon.list.couponListModule
import com.valmera.projectsea.k11_coupon.preloading.couponPreloadingModule

object K11CouponModule {
    val modules = listOf(
        couponListModule,
        couponDetailModule,
        couponPreloadingModule
    )
}
