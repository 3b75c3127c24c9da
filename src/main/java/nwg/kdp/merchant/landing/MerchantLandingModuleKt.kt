/*
 * Registers the merchant landing dependencies with Koin, so the landing view model gets the
 * Application and a use case built for it.
 */
package nwg.kdp.merchant.landing

import android.app.Application
import nwg.kdp.merchant.landing.usecase.MerchantLandingUseCase
import nwg.kdp.merchant.landing.usecase.MerchantLandingUseCaseImpl
import nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val merchantLandingModule = module {
    // factory builds a new MerchantLandingUseCaseImpl each time the use case is resolved.
    factory<MerchantLandingUseCase> { MerchantLandingUseCaseImpl() }
    viewModel {
        MerchantLandingViewModel(
            get<Application>(),
            get<MerchantLandingUseCase>(),
        )
    }
}
