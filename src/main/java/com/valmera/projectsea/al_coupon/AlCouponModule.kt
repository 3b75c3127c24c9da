/*
 * Collects the coupon feature's four Koin modules (list, detail, preloading and redeemable) into
 * one list, so they can be loaded together.
 */
package com.valmera.projectsea.al_coupon

import com.valmera.projectsea.al_coupon.detail.couponDetailModule
import com.valmera.projectsea.al_coupon.list.couponListModule
import com.valmera.projectsea.al_coupon.preloading.couponPreloadingModule
import com.valmera.projectsea.al_coupon.redeemable.redeemableModule
import org.koin.core.module.Module

object AlCouponModule {
    val modules: List<Module> = listOf(
        couponListModule,
        couponDetailModule,
        couponPreloadingModule,
        redeemableModule,
    )
}
