/*
 * Registers the atelier feature's Koin bindings: a view model built from four resolved
 * dependencies plus a caller-supplied AtelierBundle parameter, and two use-case bindings.
 */
package com.valmera.projectsea.atelier

import com.valmera.projectsea.atelier.usecase.AtelierUseCase
import com.valmera.projectsea.atelier.usecase.AtelierUseCaseImpl
import com.valmera.projectsea.atelier.usecase.Kls83UseCase
import com.valmera.projectsea.atelier.usecase.Kls83UseCaseImpl
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val atelierModule = module {
    // View Model
    viewModel { (bundle: AtelierBundle) ->
        AtelierViewModel(
            get(),
            get(),
            get(),
            get(),
            bundle,
        )
    }
    // use case
    factory<AtelierUseCase> {
        AtelierUseCaseImpl(get())
    }
    // Each factory hands out a new instance on every injection, built from one resolved
    // dependency.
    factory<Kls83UseCase> {
        Kls83UseCaseImpl(get())
    }
}
