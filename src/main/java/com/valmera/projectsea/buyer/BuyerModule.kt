/*
 * Koin definitions that build a new GetMortgageStatusUseCaseImpl over the ALRepository on each
 * request, and the BuyerViewModel.
 */
package com.valmera.projectsea.buyer

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.buyer.al.common.usecase.GetMortgageStatusUseCase
import com.valmera.projectsea.buyer.al.common.usecase.GetMortgageStatusUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val buyerModule = module {
    factory<GetMortgageStatusUseCase> {
        GetMortgageStatusUseCaseImpl(get<ALRepository>())
    }

    // The bundle is passed by parametersOf at the caller, and the two get() calls resolve from
    // BuyerViewModel's constructor parameter types.
    viewModel { (bundle: BuyerBundle) ->
        BuyerViewModel(
            get(),
            get(),
            bundle,
        )
    }
}
