/*
 * Registers the KDP merchant screens with Koin. Each use case is a factory bound to its interface,
 * so every injection gets a new Impl built from one dependency resolved by type. Each view model
 * is declared through viewModel, so it lives as long as the Android ViewModel of the screen that
 * injects it. The list and detail view models destructure a bundle from the definition parameters,
 * so whoever injects them must pass one through parametersOf.
 */
package com.valmera.projectsea.participatemerchants.kdp

import com.valmera.projectsea.participatemerchants.kdp.detail.KDPMerchantDetailBundle
import com.valmera.projectsea.participatemerchants.kdp.detail.usecase.KDPMerchantDetailUseCase
import com.valmera.projectsea.participatemerchants.kdp.detail.usecase.KDPMerchantDetailUseCaseImpl
import com.valmera.projectsea.participatemerchants.kdp.detail.viewmodel.KDPMerchantDetailViewModel
import com.valmera.projectsea.participatemerchants.kdp.landing.usecase.KDPMerchantLandingUseCase
import com.valmera.projectsea.participatemerchants.kdp.landing.usecase.KDPMerchantLandingUseCaseImpl
import com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel
import com.valmera.projectsea.participatemerchants.kdp.list.KDPMerchantListBundle
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPGetFilterOptionListUseCase
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPGetFilterOptionListUseCaseImpl
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPMerchantListUseCase
import com.valmera.projectsea.participatemerchants.kdp.list.usecase.KDPMerchantListUseCaseImpl
import com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The KDP merchant screens (landing, list with its filter sheet, detail); no module file for them
 * is in the tree. Bundles come from parametersOf in the fragments; the first two get() calls
 * supply Application and SchedulerProvider.
 */
val kdpMerchantModule = module {
    factory<KDPMerchantLandingUseCase> { KDPMerchantLandingUseCaseImpl(get()) }

    // The landing view model takes no bundle, so its screen injects it without parameters; all
    // three arguments are resolved by their declared types.
    viewModel { KDPMerchantLandingViewModel(get(), get(), get()) }

    factory<KDPMerchantListUseCase> { KDPMerchantListUseCaseImpl(get()) }
    factory<KDPGetFilterOptionListUseCase> { KDPGetFilterOptionListUseCaseImpl(get()) }
    // Factories, not singles: two view models asking for the same use case never share an
    // instance.
    factory<KDPMerchantDetailUseCase> { KDPMerchantDetailUseCaseImpl(get()) }
    // Each get() is resolved by the type of the constructor parameter at its position. Here the
    // bundle is the third argument, taken from parametersOf rather than from the graph.
    viewModel { (bundle: KDPMerchantListBundle) -> KDPMerchantListViewModel(get(), get(), bundle, get(), get()) }
    // Here the bundle is the last argument, unlike the list view model. Swapping it with a get()
    // would make Koin look the bundle type up in the graph instead of the parameters.
    viewModel { (bundle: KDPMerchantDetailBundle) -> KDPMerchantDetailViewModel(get(), get(), get(), bundle) }
}
