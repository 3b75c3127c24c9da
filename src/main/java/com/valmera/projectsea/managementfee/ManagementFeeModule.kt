/*
 * Registers the Koin bindings for the management-fee screens: three view models, each built with a
 * bundle the caller passes at lookup time, and two use cases bound to their interfaces. The
 * landing and confirm-payment view models get those use cases through get(). The application,
 * scheduler provider, repositories and error handler come from other modules, so those modules
 * must be loaded too or resolution fails at runtime.
 */
package com.valmera.projectsea.managementfee

import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.managementfee.al.confirm.ALManagementFeeConfirmPaymentBundle
import com.valmera.projectsea.managementfee.al.confirm.usecase.ALSettleManagementFeeByKDollarUseCase
import com.valmera.projectsea.managementfee.al.confirm.usecase.ALSettleManagementFeeByKDollarUseCaseImpl
import com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel
import com.valmera.projectsea.managementfee.al.landing.ALManagementFeeLandingBundle
import com.valmera.projectsea.managementfee.al.landing.usecase.ALManagementFeeLandingUseCase
import com.valmera.projectsea.managementfee.al.landing.usecase.ALManagementFeeLandingUseCaseImpl
import com.valmera.projectsea.managementfee.al.landing.viewmodel.ALManagementFeeLandingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val managementFeeModule = module {
    // The bundle is taken from the parameters the caller supplies with parametersOf, so a lookup
    // without a ManagementFeeBundle fails.
    viewModel { (bundle: ManagementFeeBundle) ->
        ManagementFeeViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle,
        )
    }

    viewModel { (bundle: ALManagementFeeLandingBundle) -> ALManagementFeeLandingViewModel(
        application = get(),
        schedulerProvider = get(),
        bundle = bundle,
        usecase = get(),
    )
    }
    // A factory builds a new instance on every injection; binding it to the interface type is what
    // lets the landing view model's get() resolve to it.
    factory<ALManagementFeeLandingUseCase> { ALManagementFeeLandingUseCaseImpl(repository = get()) }

    factory<ALSettleManagementFeeByKDollarUseCase> {
        ALSettleManagementFeeByKDollarUseCaseImpl(
            alRepository = get()
        )
    }
    // The settleManagementFeeByKDollarUseCase argument resolves to the factory declared just
    // above.
    viewModel { (bundle: ALManagementFeeConfirmPaymentBundle) ->
        ALManagementFeeConfirmPaymentViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            errorHandler = get(),
            settleManagementFeeByKDollarUseCase = get(),
        )
    }
}
