/*
 * Registers a Koin factory for CouponPreloadingViewModel using the application, the first
 * caller-supplied parameter, and one dependency resolved from the container.
 */
package com.valmera.projectsea.kdp_coupon.preloading

import com.valmera.projectsea.kdp_coupon.preloading.viewmodel.CouponPreloadingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponPreloadingModule = module {
    viewModel {
        CouponPreloadingViewModel(
            androidApplication(),
            it.get(),
            get()
        )
    }
}
