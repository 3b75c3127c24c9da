/*
 * Koin module that registers the search use case and both search view models. The view models get
 * their optional screen bundle from the parameters given at injection.
 */
package nwg.kdp.merchant.search

import android.app.Application
import nwg.kdp.merchant.search.usecase.GetMerchantLandingUseCase
import nwg.kdp.merchant.search.usecase.GetMerchantLandingUseCaseImpl
import nwg.kdp.merchant.search.viewmodel.MerchantFilterViewModel
import nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val merchantSearchModule: Module = module {

    // A factory creates a new use case on every get, so no state is shared between view models.
    factory<GetMerchantLandingUseCase> {
        GetMerchantLandingUseCaseImpl()
    }

    viewModel<MerchantFilterViewModel> {
        MerchantFilterViewModel(
            get<Application>(),
            it.getOrNull<MerchantFilterBundle>(MerchantFilterBundle::class)
        )
    }

    viewModel<MerchantSearchViewModel> {
        MerchantSearchViewModel(
            it.getOrNull<MerchantSearchListBundle>(MerchantSearchListBundle::class),
            get<Application>(),
            get<GetMerchantLandingUseCase>()
        )
    }

}
