package com.valmera.projectsea.participatemerchants.kdp

import org.koin.dsl.module

/**
 * The KDP merchant screens (landing, list with its filter sheet, detail); no module file for them
 * is in the tree. Bundles come from parametersOf in the fragments; the first two get() calls
 * supply Application and SchedulerProvider.
 * Written for MerchantConstants' module list. None of the screens' use case implementations is in
 * the build yet (their item models are built under other field names: notes/p14-s5.md), so the
 * definitions join here when they come off kept-out.txt:
 *   factory<KDPMerchantLandingUseCase> { KDPMerchantLandingUseCaseImpl(get()) }
 *   factory<KDPMerchantListUseCase> { KDPMerchantListUseCaseImpl(get()) }
 *   factory<KDPGetFilterOptionListUseCase> { KDPGetFilterOptionListUseCaseImpl(get()) }
 *   factory<KDPMerchantDetailUseCase> { KDPMerchantDetailUseCaseImpl(get()) }
 *   viewModel { KDPMerchantLandingViewModel(get(), get(), get()) }
 *   viewModel { (bundle: KDPMerchantListBundle) -> KDPMerchantListViewModel(get(), get(), bundle, get(), get()) }
 *   viewModel { (bundle: KDPMerchantDetailBundle) -> KDPMerchantDetailViewModel(get(), get(), get(), bundle) }
 */
val kdpMerchantModule = module {
}
