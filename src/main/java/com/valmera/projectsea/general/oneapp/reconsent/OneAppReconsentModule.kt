/*
 * Registers the reconsent view models and their shared use case with Koin. Each view model gets
 * its screen bundle as an injection parameter and resolves its other dependencies from the graph.
 * The terms and marketing view models also take the use case defined below and a reconsent
 * manager.
 */
package com.valmera.projectsea.general.oneapp.reconsent

import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentMarketingBundle
import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsentTermsBundle
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentMarketingViewModel
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsViewModel
import com.valmera.projectsea.general.oneapp.reconsent.usecase.OneAppReconsentUseCase
import com.valmera.projectsea.general.oneapp.reconsent.usecase.OneAppReconsentUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val oneAppReconsentModule: Module = module {
    // The destructured lambda reads the first injection parameter as the bundle, so callers must
    // pass a bundle of this type when requesting the view model.
    viewModel<OneAppReconsentActivityViewModel> { (bundle: OneAppReconsentBundle) ->
        OneAppReconsentActivityViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }

    viewModel<OneAppReconsentTermsViewModel> { (bundle: OneAppReconsentTermsBundle) ->
        OneAppReconsentTermsViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            useCase = get(),
            reconsentManager = get()
        )
    }

    viewModel<OneAppReconsentMarketingViewModel> { (bundle: OneAppReconsentMarketingBundle) ->
        OneAppReconsentMarketingViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            useCase = get(),
            reconsentManager = get()
        )
    }

    // As a factory, each resolution builds a new use case from four repositories resolved from the
    // graph.
    factory<OneAppReconsentUseCase> {
        OneAppReconsentUseCaseImpl(
            k11Repository = get(),
            kdpRepository = get(),
            alRepository = get(),
            oneLoginRepository = get()
        )
    }
}
