/*
 * Registers Koin definitions for the one-click application landing screen. The view model takes
 * its bundle as a parameter passed in when it is requested. Its other dependencies are resolved
 * from the graph, so Application, SchedulerProvider and GetALMortgageApplicationPlansUseCase must
 * be defined in a loaded module, or creation fails.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.buyer.al.common.usecase.GetALMortgageApplicationPlansUseCase
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingBundle
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingViewModel
import com.valmera.projectsea.buyer.al.oneclickapplication.usecase.OneClickApplicationUseCase
import com.valmera.projectsea.buyer.al.oneclickapplication.usecase.OneClickApplicationUseCaseImpl

import android.app.Application

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneClickApplicationModule = module {
    // The bundle comes from the caller's parameters; the argument order must match the view
    // model's constructor.
    viewModel { (bundle: OneClickApplicationLandingBundle) ->
        OneClickApplicationLandingViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            get<OneClickApplicationUseCase>(),
            get<GetALMortgageApplicationPlansUseCase>(),
            bundle
        )
    }

    // Because this is a factory, each resolution creates a new OneClickApplicationUseCaseImpl over
    // the ALRepository from the graph.
    factory<OneClickApplicationUseCase> {
        OneClickApplicationUseCaseImpl(
            get<ALRepository>()
        )
    }
}
