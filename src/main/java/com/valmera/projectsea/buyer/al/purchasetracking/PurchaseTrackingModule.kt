/*
 * Registers with Koin how the purchase-tracking screens get their dependencies. Two use cases are
 * bound to their implementations, and two view models are built from the shared Application,
 * SchedulerProvider and ErrorHandler, plus a screen bundle given at creation and the matching use
 * case.
 */
package com.valmera.projectsea.buyer.al.purchasetracking

import android.app.Application
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.ALBuyerPurchaseTrackingProgressDetailBundle
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.usecase.GetBuyerPurchaseProgressDetailUseCase
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.usecase.GetBuyerPurchaseProgressDetailUseCaseImpl
import com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.viewmodel.ALBuyerPurchaseTrackingProgressDetailViewModel
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.ALBuyerPurchaseTrackingPromotionListBundle
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.usecase.GetBuyerPurchaseMortgagePromotionListUseCase
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.usecase.GetBuyerPurchaseMortgagePromotionListUseCaseImpl
import com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.viewmodel.ALBuyerPurchaseTrackingPromotionListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val purchaseTrackingModule = module {

    // factory yields a new implementation on every lookup; get() fills the implementation's
    // constructor argument, which must be registered in a loaded module or resolution throws at
    // runtime.
    factory<GetBuyerPurchaseProgressDetailUseCase> { GetBuyerPurchaseProgressDetailUseCaseImpl(get()) }
    factory<GetBuyerPurchaseMortgagePromotionListUseCase> { GetBuyerPurchaseMortgagePromotionListUseCaseImpl(get()) }
    // The bundle is not registered, so the caller must pass it as a definition parameter, e.g.
    // parametersOf(bundle), when requesting this view model; the use case comes from the factory
    // above.
    viewModel { (data: ALBuyerPurchaseTrackingProgressDetailBundle) ->
        ALBuyerPurchaseTrackingProgressDetailViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            data,
            get<ErrorHandler>(),
            get<GetBuyerPurchaseProgressDetailUseCase>()
        )
    }
    // Same shape as above, so this screen must be given an
    // ALBuyerPurchaseTrackingPromotionListBundle, not the progress-detail one.
    viewModel { (data: ALBuyerPurchaseTrackingPromotionListBundle) ->
        ALBuyerPurchaseTrackingPromotionListViewModel(
            get<Application>(),
            get<SchedulerProvider>(),
            data,
            get<ErrorHandler>(),
            get<GetBuyerPurchaseMortgagePromotionListUseCase>()
        )
    }
}
