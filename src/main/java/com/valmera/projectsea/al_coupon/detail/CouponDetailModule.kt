/*
 * Registers with Koin how to build the coupon detail use case and the two coupon detail view
 * models. The dialog view model receives the application, its launch bundle and the use case,
 * while the content view model receives only the application and its own bundle.
 */
package com.valmera.projectsea.al_coupon.detail

import com.valmera.projectsea.al_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.al_coupon.detail.usecase.CouponDetailUseCaseImpl
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponDetailModule = module {
    // A factory builds a new CouponDetailUseCaseImpl on each request, and the cast binds it under
    // the CouponDetailUseCase type so that a plain get() of the interface resolves to it.
    factory {
        CouponDetailUseCaseImpl(get<ALRepository>()) as CouponDetailUseCase
    }

    // View model parameters are looked up by type, not by position
    viewModel {
        // The caller must supply a CouponDetailsDialogFragmentBundle as a parameter, and the
        // trailing get() resolves the use case from the factory above.
        CouponDetailsFragmentViewModel(
            androidApplication(),
            it.get<CouponDetailsDialogFragmentBundle>(),
            get()
        )
    }
    viewModel {
        // This view model takes no use case, only the content bundle passed in as a parameter.
        CouponDetailsContentFragmentViewModel(
            androidApplication(),
            it.get<CouponDetailsContentFragmentBundle>()
        )
    }
}
