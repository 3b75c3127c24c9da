package com.valmera.projectsea.participatemerchants.kdp

import com.valmera.projectsea.participatemerchants.kdp.landing.usecase.KDPMerchantLandingUseCase
import com.valmera.projectsea.participatemerchants.kdp.landing.usecase.KDPMerchantLandingUseCaseImpl
import com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The KDP merchant screens (landing, list with its filter sheet, detail); no module file for them
 * is in the tree. Bundles come from parametersOf in the fragments; the first two get() calls
 * supply Application and SchedulerProvider.
 * Written for MerchantConstants' module list with the definitions whose classes are in the build.
 * The list and detail use cases build their item models under other field names
 * (notes/p14-s5.md); these join here when they come off kept-out.txt:
 *   factory<KDPMerchantListUseCase> { KDPMerchantListUseCaseImpl(get()) }
 *   factory<KDPGetFilterOptionListUseCase> { KDPGetFilterOptionListUseCaseImpl(get()) }
 *   factory<KDPMerchantDetailUseCase> { KDPMerchantDetailUseCaseImpl(get()) }
 *   viewModel { (bundle: KDPMerchantListBundle) -> KDPMerchantListViewModel(get(), get(), bundle, get(), get()) }
 *   viewModel { (bundle: KDPMerchantDetailBundle) -> KDPMerchantDetailViewModel(get(), get(), get(), bundle) }
 */
val kdpMerchantModule = module {
    factory<KDPMerchantLandingUseCase> { KDPMerchantLandingUseCaseImpl(get()) }

    viewModel { KDPMerchantLandingViewModel(get(), get(), get()) }
}
