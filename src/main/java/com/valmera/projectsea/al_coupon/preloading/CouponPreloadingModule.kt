/*
 * Registers CouponPreloadingViewModel with Koin so the preloading screen can obtain it.
 */
package com.valmera.projectsea.al_coupon.preloading

import com.valmera.projectsea.al_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.al_coupon.preloading.viewmodel.CouponPreloadingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponPreloadingModule = module{

    // The CouponDetailBundle must be passed as a parameter when the viewmodel is requested, since
    // it.get reads it from those parameters; the last dependency is resolved from the container.
    viewModel {
        CouponPreloadingViewModel(
            androidApplication(),
            it.get<CouponDetailBundle>(),
            get()
        )
    }
}
