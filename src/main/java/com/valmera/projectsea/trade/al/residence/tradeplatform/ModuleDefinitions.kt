/*
 * Registers the trade platform's use cases and view models in a Koin module, binding each use case
 * interface to its implementation. The use cases are factories, so every injection creates a new
 * instance, and the view models receive them through get() by constructor parameter type. The list
 * and detail view models take a bundle that the caller must pass as a Koin parameter, and each
 * view model gets its own newly built ALErrorHandler rather than an injected one.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.usecase.ALResidenceCreateTradingItemUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.usecase.ALResidenceCreateTradingItemUseCaseImpl
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.viewmodel.ALResidenceTradePlatformAddItemViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.ALResidenceTradePlatformDetailBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.usecase.ALResidenceCloseTradingItemUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.usecase.ALResidenceCloseTradingItemUseCaseImpl
import com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.ALResidenceTradePlatformBundle
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingListUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingListUseCaseImpl
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingStatusUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceGetTradingStatusUseCaseImpl
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceUpdateTradingBookmarkUseCase
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase.ALResidenceUpdateTradingBookmarkUseCaseImpl
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineModule() {
    // Koin resolves each get() from the type of the matching constructor parameter, so that
    // dependency must be bound in a loaded module or resolution fails when the object is injected.
    factory<ALResidenceGetTradingStatusUseCase> { ALResidenceGetTradingStatusUseCaseImpl(get()) }
    factory<ALResidenceGetTradingListUseCase> { ALResidenceGetTradingListUseCaseImpl(get()) }
    factory<ALResidenceUpdateTradingBookmarkUseCase> { (ALResidenceUpdateTradingBookmarkUseCaseImpl(get())) }
    factory<ALResidenceCloseTradingItemUseCase> { ALResidenceCloseTradingItemUseCaseImpl(get()) }
    // Takes two injected dependencies, which Koin matches by type, not by position.
    factory<ALResidenceCreateTradingItemUseCase> { ALResidenceCreateTradingItemUseCaseImpl(get(),get()) }
    // The bundle arrives through parametersOf at the call site; if it is left out, destructuring
    // fails and the view model is not created.
    viewModel { (bundle: ALResidenceTradePlatformBundle) ->
        ALResidenceTradePlatformViewModel(
            get(),
            get(),
            bundle,
            ALErrorHandler(),
            get(),
            get(),
            get(),
        )
    }
    viewModel { ALResidenceTradePlatformFilterViewModel(get(), get()) }
    // Follows the list view model's pattern: the bundle comes from the caller, the error handler
    // is created here, and the other four arguments are injected.
    viewModel { (bundle: ALResidenceTradePlatformDetailBundle) -> ALResidenceTradePlatformDetailViewModel(get(), get(), bundle, ALErrorHandler(), get(), get()) }
    viewModel { ALResidenceTradePlatformAddItemViewModel(get(), get(), ALErrorHandler(), get(), get()) }
}
