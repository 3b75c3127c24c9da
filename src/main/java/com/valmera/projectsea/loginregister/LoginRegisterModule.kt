/*
 * Declares this feature's Koin definitions. BeforeLoginRegisterViewModel takes four injected
 * dependencies. LoginRegisterViewModel takes two plus the bundle passed through parametersOf. The
 * use case is a factory, so each injection gets a new instance.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginRegisterModule = module {

    // ViewModels
    viewModel { BeforeLoginRegisterViewModel(
        get(),
        get(),
        get(),
        get(),
    ) }

    viewModel { (bundle: LoginRegisterBundle) -> LoginRegisterViewModel(
        get(),
        get(),
        bundle
    ) }

    // Usecases
    factory<BeforeLoginRegisterUseCase> {
        BeforeLoginRegisterUseCaseImpl(
            get(),
            get()
        )
    }
}
