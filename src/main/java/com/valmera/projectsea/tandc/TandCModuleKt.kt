/*
 * Declares a Koin module that wires the terms-and-conditions screens into dependency injection.
 * View models are registered with viewModel and take the application and scheduler provider from
 * the graph, plus a use case where one is needed. Use cases are registered with factory and built
 * over repositories that are also resolved from the graph. Two view models depend on values the
 * caller supplies at injection time rather than on graph entries.
 */
package com.valmera.projectsea.tandc

import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.tandc.main.usecase.TandCUseCase
import com.valmera.projectsea.tandc.main.usecase.TandCUseCaseImpl
import com.valmera.projectsea.tandc.main.viewmodel.TandCFragmentViewModel
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALUseCase
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALUseCaseImpl
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALViewModel
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11UseCase
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11UseCaseImpl
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11ViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val tandcModule = module {
    // The bundle is destructured from the injection parameters, so whoever requests this view
    // model must pass a TandCBundle as the first parameter.
    viewModel { (bundle: TandCBundle) ->
        TandCViewModel(
            application = get(),
            schedulerProvider = get(),
            bundle = bundle
        )
    }
    // it[0] reads the first injection parameter by position, so callers must pass the isKdpTerms
    // value first or creation breaks.
    viewModel {
        TandCFragmentViewModel(
            application = get(),
            schedulerProvider = get(),
            tandCUseCase = get(),
            downloadAssetAction = get(),
            isKdpTerms = it[0]
        )
    }
    // Because this is a factory rather than a single, every view model that asks for TandCUseCase
    // gets a newly built instance.
    factory<TandCUseCase> {
        TandCUseCaseImpl(
            k11Repository = get(),
            kdpContentRepository = get()
        )
    }

    viewModel {
        TandCStartAppK11ViewModel(
            application = get(),
            schedulerProvider = get(),
            useCase = get()
        )
    }
    factory<TandCStartAppK11UseCase> {
        TandCStartAppK11UseCaseImpl(
            k11Repository = get()
        )
    }
    viewModel {
        TandCStartAppALViewModel(
            application = get(),
            schedulerProvider = get(),
            useCase = get()
        )
    }
    factory<TandCStartAppALUseCase> {
        TandCStartAppALUseCaseImpl(
            alRepository = get()
        )
    }
}
