/*
 * Koin definitions for the PIPL pages. Both view models take a OneAppPIPLPageBundle as a parameter
 * supplied when the view model is requested, and all other dependencies are resolved from the
 * container. Only the main page view model also gets the use case and the ReconsentManager, which
 * comes from the reconsent module in OneAppGeneralConstants.
 */
package com.valmera.projectsea.general.oneapp.pipl

import android.app.Application
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionalPageViewModel
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageViewModel
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle
import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCaseImpl
import com.valmera.projectsea.general.oneapp.reconsent.manager.ReconsentManager
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneAppPIPLModule = module {
    // The bundle is destructured from the parameters the caller passes when requesting this view
    // model, so it must be supplied at injection.
    viewModel { (bundle: OneAppPIPLPageBundle) ->
        OneAppPIPLPageViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle,
            get<OneAppPIPLPageUseCase>(),
            get<ReconsentManager>()
        )
    }
    viewModel { (bundle: OneAppPIPLPageBundle) ->
        OneAppPIPLAdditionalPageViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            bundle
        )
    }
    // A factory, so each view model gets a new use case built over the five repositories, each of
    // which must be resolvable when it is created.
    factory<OneAppPIPLPageUseCase> {
        OneAppPIPLPageUseCaseImpl(
            get<OneAppRepository>(),
            get<K11Repository>(),
            get<ALRepository>(),
            get<OneLoginRepository>(),
            get<KDPRepository>()
        )
    }
}
