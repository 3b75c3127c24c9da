/*
 * Registers the coupon list dependencies with Koin: a wallet list use case built on ALRepository,
 * and a view model built from the application and that use case.
 */
package com.valmera.projectsea.al_coupon.list

import com.valmera.projectsea.al_coupon.list.usecase.CouponWalletListUseCase
import com.valmera.projectsea.al_coupon.list.usecase.CouponWalletListUseCaseImpl
import com.valmera.projectsea.al_coupon.list.viewmodel.CouponListViewModel
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponListModule = module {

    // A factory builds a new use case each time one is requested, so each view model gets its own
    // instance.
    factory<CouponWalletListUseCase> {
        CouponWalletListUseCaseImpl(get<ALRepository>())
    }

    viewModel {
        CouponListViewModel(
            androidApplication(),
            get<CouponWalletListUseCase>()
        )
    }
}
