/*
 * Registers the coupon list's Koin definitions: each request builds a new wallet list use case
 * over the K11Repository, and the view model gets the application plus that use case.
 */
@file:JvmName("CouponListModuleKt")

package com.valmera.projectsea.k11_coupon.list

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.k11_coupon.list.usecase.CouponWalletListUseCase
import com.valmera.projectsea.k11_coupon.list.usecase.CouponWalletListUseCaseImpl
import com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val couponListModule = module {
    factory<CouponWalletListUseCase> {
        CouponWalletListUseCaseImpl(get<K11Repository>())
    }
    viewModel {
        CouponListViewModel(androidApplication(), get<CouponWalletListUseCase>())
    }
}
