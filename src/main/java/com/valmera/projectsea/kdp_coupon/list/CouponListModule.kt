/*
 * Koin wiring for the coupon list: a use case is built fresh per request and injected into the
 * list view model.
 */
package com.valmera.projectsea.kdp_coupon.list

import com.valmera.projectsea.kdp_coupon.list.usecase.CouponWalletListUseCase
import com.valmera.projectsea.kdp_coupon.list.usecase.CouponWalletListUseCaseImpl
import com.valmera.projectsea.kdp_coupon.list.viewmodel.CouponListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val couponListModule: Module = module {

    factory {
        // The cast registers the instance under the interface type, so get() calls asking for
        // CouponWalletListUseCase resolve here.
        CouponWalletListUseCaseImpl(get()) as CouponWalletListUseCase
    }

    viewModel {
        CouponListViewModel(
            androidApplication(),
            get()
        )
    }

}
