/*
 * Declares the partners feature's Koin bindings: three view models and the KDP use case. The two
 * view models that take a bundle receive it as a runtime parameter from the caller, and each get
 * call resolves its dependency from other registered modules.
 */
package com.valmera.projectsea.partners

import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.partners.PartnersBundle
import com.valmera.projectsea.partners.kdp.detail.PartnerDetailKDPBundle
import com.valmera.projectsea.partners.kdp.detail.PartnersDetailKDPViewModel
import com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPViewModel
import com.valmera.projectsea.partners.usecase.PartnersKDPUseCase
import com.valmera.projectsea.partners.usecase.PartnersKDPUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val partnersModule = module {
    // The destructured bundle must be passed through parametersOf, as PartnersActivity does;
    // resolving this view model without it fails.
    viewModel { (bundle: PartnersBundle) ->
        PartnersViewModel(
            get(),
            get(),
            bundle
        )
    }
    viewModel { (bundle: PartnerDetailKDPBundle) ->
        PartnersDetailKDPViewModel(
            get(),
            get(),
            bundle,
            get()
        )
    }

    viewModel {
        PartnersLandingKDPViewModel(
            get(),
            get(),
            get()
        )
    }

    // factory creates a new use case each time one is injected, backed by the shared
    // KDPRepository.
    factory<PartnersKDPUseCase> {
        PartnersKDPUseCaseImpl(get<KDPRepository>())
    }
}
