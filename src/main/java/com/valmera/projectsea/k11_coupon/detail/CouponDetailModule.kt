/*
 * Wires the coupon detail screen into Koin: a use case rebuilt on each request, and two view
 * models that take the application plus a parcelable bundle the caller supplies.
 */
package com.valmera.projectsea.k11_coupon.detail

import com.valmera.projectsea.k11_coupon.detail.usecase.CouponDetailUseCase
import com.valmera.projectsea.k11_coupon.detail.usecase.CouponDetailUseCaseImpl
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val couponDetailModule: Module = module {
  // Factory scope builds a new instance on every lookup, resolving its one constructor argument
  // from the graph.
  factory<CouponDetailUseCase> { CouponDetailUseCaseImpl(get()) }

  // The fragment bundles are passed in as definition parameters and looked up by type
  viewModel {
    CouponDetailsFragmentViewModel(androidApplication(), it.get<CouponDetailsDialogFragmentBundle>(), get())
  }
  viewModel {
    CouponDetailsContentFragmentViewModel(androidApplication(), it.get<CouponDetailsContentFragmentBundle>())
  }
}
