/*
 * Registers the estate document screens with Koin: a view model and use case for the document
 * page, and a matching pair for its main fragment. Each view model takes its bundle as a
 * creation-time parameter, while app, scheduler provider, use case and repository are resolved by
 * type from the graph.
 */
package com.valmera.projectsea.general.al.estatedocument

import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainBundle
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainUseCase
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainUseCaseImpl
import com.valmera.projectsea.general.al.estatedocument.main.ALEstateDocumentMainViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val estateDocumentModule = module {
    // The bundle is destructured from the parameters given at injection, so the caller must pass
    // one ALEstateDocumentBundle.
    viewModel { (bundle: ALEstateDocumentBundle) ->
        ALEstateDocumentViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            useCase = get()
        )
    }

    // factory builds a new use case instance on every resolution.
    factory<ALEstateDocumentUseCase> {
        ALEstateDocumentUseCaseImpl(
            repository = get()
        )
    }

    viewModel { (bundle: ALEstateDocumentMainBundle) ->
        ALEstateDocumentMainViewModel(
            app = get(),
            schedulerProvider = get(),
            bundle = bundle,
            useCase = get()
        )
    }

    factory<ALEstateDocumentMainUseCase> {
        ALEstateDocumentMainUseCaseImpl(
            repository = get()
        )
    }
}
