/*
 * Registers a Koin view model factory that builds CouponPreloadingViewModel from the application,
 * a CouponDetailBundle passed in as a definition parameter, and a detail use case resolved from
 * the container.
 */
package com.valmera.projectsea.k11_coupon.preloading

import com.valmera.projectsea.k11_coupon.preloading.model.CouponDetailBundle
import com.valmera.projectsea.k11_coupon.preloading.viewmodel.CouponPreloadingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.dsl.module
import org.koin.ext.getFullName

val couponPreloadingModule = module {
    viewModel {
        // If the caller passes no CouponDetailBundle parameter, creation fails with a
        // DefinitionParameterException that names the missing type.
        CouponPreloadingViewModel(androidApplication(),
                it.getOrNull(CouponDetailBundle::class)
                        ?: throw DefinitionParameterException("No value found for type '"
                                + CouponDetailBundle::class.getFullName() + "'"),
                detailUseCase = get())
    }
}
