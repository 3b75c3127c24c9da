/*
 * Registers with Koin how to build the about-club view models and the KDP use case, so screens
 * receive them by injection with their other dependencies resolved from the graph.
 */
package com.valmera.projectsea.aboutclub

import com.valmera.projectsea.aboutclub.al.viewmodel.AboutNewWorldClubMainViewModel
import com.valmera.projectsea.aboutclub.kdp.usecase.AboutKDPUseCase
import com.valmera.projectsea.aboutclub.kdp.usecase.AboutKDPUseCaseImpl
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val aboutDPClubModule: Module = module {
    // The bundle is not taken from the graph; whoever requests this view model must pass it in as
    // a parameter.
    viewModel { (bundle: AboutClubBundle) ->
        AboutClubViewModel(get(), get(), bundle = bundle)
    }

    viewModel {
        AboutNewWorldClubMainViewModel(get(), get())
    }

    viewModel {
        AboutKDPViewModel(get(), get(), get())
    }

    // A factory creates a new use case on every request instead of sharing one instance.
    factory<AboutKDPUseCase> {
        AboutKDPUseCaseImpl(
            get()
        )
    }
}
