/*
 * Registers with Koin the use cases and view models of the redeemable list, the gift list and the
 * gift detail. Each use case is a factory over the shared ALRepository, so every injection gets a
 * new instance. Each view model gets the application, a second dependency found by type through
 * get(), and its use cases.
 */
package com.valmera.projectsea.al_coupon.redeemable

import com.valmera.projectsea.al_coupon.redeemable.giftdetail.RedeemableGiftDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase.RedeemableGiftDetailUseCase
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.usecase.RedeemableGiftDetailUseCaseImpl
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.usecase.RedeemableGiftListUseCase
import com.valmera.projectsea.al_coupon.redeemable.giftlist.usecase.RedeemableGiftListUseCaseImpl
import com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel
import com.valmera.projectsea.al_coupon.redeemable.list.usecase.RedeemableListCaseImpl
import com.valmera.projectsea.al_coupon.redeemable.list.usecase.RedeemableListUseCase
import com.valmera.projectsea.al_coupon.redeemable.list.viewmodel.RedeemableListViewModel
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The redeemable tab of the coupon wallet and the gift detail it opens. The gift detail view model
 * takes the fragment's bundle as its definition parameter.
 * The gift list view model takes its screen's bundle the same way.
 */
val redeemableModule = module {

    // Bound to the interface type, so get<RedeemableListUseCase>() below resolves to this
    // implementation.
    factory<RedeemableListUseCase> {
        RedeemableListCaseImpl(get<ALRepository>())
    }

    factory<RedeemableGiftDetailUseCase> {
        RedeemableGiftDetailUseCaseImpl(get<ALRepository>())
    }

    // Takes no definition parameters, so it can be requested without parametersOf.
    viewModel {
        RedeemableListViewModel(
            androidApplication(),
            get(),
            get<RedeemableListUseCase>()
        )
    }

    // The caller must pass a RedeemableGiftDetailBundle through parametersOf; without it, Koin
    // fails to resolve this view model.
    viewModel { (bundle: RedeemableGiftDetailBundle) ->
        RedeemableGiftDetailViewModel(
            androidApplication(),
            get(),
            bundle,
            get<RedeemableGiftDetailUseCase>()
        )
    }

    // Declared after a view model that depends on another use case; Koin resolves definitions when
    // asked, so their order in the module does not matter.
    factory<RedeemableGiftListUseCase> {
        RedeemableGiftListUseCaseImpl(get<ALRepository>())
    }

    // Also gets the gift detail use case, because its postPromotionReward is what redeems the
    // selected gifts of the list.
    viewModel { (bundle: RedeemableGiftListBundle) ->
        RedeemableGiftListViewModel(
            androidApplication(),
            get(),
            bundle,
            get<RedeemableGiftListUseCase>(),
            get<RedeemableGiftDetailUseCase>()
        )
    }
}
