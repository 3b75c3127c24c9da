/*
 * Gathers the list, detail and preloading Koin modules into one list so callers can load all
 * coupon dependencies together.
 */
package com.valmera.projectsea.kdp_coupon

import com.valmera.projectsea.kdp_coupon.detail.couponDetailModule
import com.valmera.projectsea.kdp_coupon.list.couponListModule
import com.valmera.projectsea.kdp_coupon.preloading.couponPreloadingModule
import org.koin.core.module.Module

object CouponModule {

    val modules: List<Module> = listOf(
        couponListModule,
        couponDetailModule,
        couponPreloadingModule
    )
}
