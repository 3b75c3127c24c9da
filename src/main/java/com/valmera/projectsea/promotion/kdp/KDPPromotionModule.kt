/*
 * Registers the KDP promotion dependencies with Koin: four use-case interfaces bound to their
 * implementations, plus three view models. Each constructor argument written as get() is resolved
 * by its expected type from the wider Koin graph. The list and detail view models also need a
 * bundle that the caller supplies at injection time.
 */
package com.valmera.projectsea.promotion.kdp

import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.detail.usecase.KDPGetPromotionDetailUseCase
import com.valmera.projectsea.promotion.kdp.detail.usecase.KDPGetPromotionDetailUseCaseImpl
import com.valmera.projectsea.promotion.kdp.detail.viewmodel.KDPPromotionDetailViewModel
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPartnerAndCategoryListUseCase
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPartnerAndCategoryListUseCaseImpl
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPromotionListUseCase
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPromotionListUseCaseImpl
import com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle
import com.valmera.projectsea.promotion.kdp.list.usecase.KDPGetFilterOptionListUseCase
import com.valmera.projectsea.promotion.kdp.list.usecase.KDPGetFilterOptionListUseCaseImpl
import com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * KDP 프로모션 모듈 선언
 */
val kdpPromotionModule = module {
    // A factory builds a new use-case instance on every resolution, so no state is shared between
    // the view models that receive it.
    factory<KDPGetPromotionListUseCase> {
        KDPGetPromotionListUseCaseImpl(
            get(),
        )
    }
    factory<KDPGetPartnerAndCategoryListUseCase> {
        KDPGetPartnerAndCategoryListUseCaseImpl(
            get(),
        )
    }
    factory<KDPGetPromotionDetailUseCase> {
        KDPGetPromotionDetailUseCaseImpl(
            get(),
        )
    }
    factory<KDPGetFilterOptionListUseCase> {
        KDPGetFilterOptionListUseCaseImpl(
            get(),
        )
    }
    // Takes no runtime parameters: all five arguments are resolved by type from the graph.
    viewModel<KDPPromotionLandingViewModel> {
        KDPPromotionLandingViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // The bundle is destructured from the parameters the caller passes, such as
    // parametersOf(bundle). Resolution fails without it, and it goes third among the constructor
    // arguments.
    viewModel<KDPPromotionListViewModel> { (bundle: KDPPromotionListBundle) ->
        KDPPromotionListViewModel(
            get(),
            get(),
            bundle,
            get(),
            get(),
            get(),
        )
    }
    // Works like the list view model: the caller-supplied detail bundle is the third of five
    // arguments.
    viewModel<KDPPromotionDetailViewModel> { (bundle: KDPPromotionDetailBundle) ->
        KDPPromotionDetailViewModel(
            get(),
            get(),
            bundle,
            get(),
            get(),
        )
    }
}
