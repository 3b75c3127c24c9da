/*
 * Declares Koin bindings for coupon details: a use case over a container-resolved repository, and
 * two view models taking the application and a caller-supplied bundle, where only the first also
 * gets the use case.
 */
package com.valmera.projectsea.kdp_coupon.detail

import com.valmera.projectsea.kdp_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.kdp_coupon.detail.usecase.CouponDetailUseCaseImpl
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponDetailModule = module {

    factory {
        // factory yields a new instance on each lookup, and the cast sets the bound type to the
        // interface so that get() for CouponDetailUseCase resolves here.
        CouponDetailUseCaseImpl(repository = get()) as CouponDetailUseCase
    }

    // The bundle is passed in as a definition parameter by the caller
    viewModel {
        CouponDetailsFragmentViewModel(
            androidApplication(),
            bundle = it.get(),
            couponDetailUseCase = get()
        )
    }

    viewModel {
        CouponDetailsContentFragmentViewModel(
            androidApplication(),
            bundle = it.get(),
        )
    }
}
