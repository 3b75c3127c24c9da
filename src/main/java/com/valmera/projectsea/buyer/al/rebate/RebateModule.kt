/*
 * Registers Koin definitions for the rebate screens: three view models that take their bundle as a
 * runtime parameter, and a factory for the rebate use case.
 */
package com.valmera.projectsea.buyer.al.rebate

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Dependency Injection for rebate
 */
val rebateModule = module {
    // The bundle comes from the parameters at the injection site. Every other argument is resolved
    // by type, so each needs a matching definition.
    viewModel {
            (bundle: com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionBundle) ->
        com.valmera.projectsea.buyer.al.rebate.introduction.RebateIntroductionViewModel(
            get(),
            get(),
            bundle,
            get()
        )
    }
    viewModel { (bundle: com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCBundle) ->
        com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCViewModel(get(), get(), bundle)
    }
    viewModel {
            (bundle: com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentBundle) ->
        com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentViewModel(
            get(),
            get(),
            bundle,
            get(),
            get()
        )
    }

    // factory builds a new instance per request, and the cast registers it under the RebateUseCase
    // interface type.
    factory { com.valmera.projectsea.buyer.al.rebate.usecase.RebateUseCaseImpl(get()) as com.valmera.projectsea.buyer.al.rebate.usecase.RebateUseCase }
}
