/*
 * Builds the Koin module for the one-parking screens by pairing each screen's view model
 * definition with the use case definition it resolves. Every definition is a function object
 * taking the lookup scope and the caller's positional parameters. Koin runs a definition only when
 * that type is requested, so the order of lines inside the block does not matter. A use case must
 * still be registered here before its view model can resolve it. The view model definitions also
 * resolve Application and SchedulerProvider from the same scope, so those must be available
 * wherever this module is loaded. Some definitions are shared objects, while others are built with
 * "()" each time the declaration block runs.
 */
package com.valmera.projectsea.one_parking

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Use cases are factories; each screen's view model gets its own definition.
private val oneParkingModuleDeclaration: Module.() -> Unit = {
    factory(definition = ParkingOfferUseCaseDefinition)
    factory(definition = PayWithKDollarConfirmUseCaseDefinition)
    viewModel(definition = ParkingOfferViewModelDefinition)
    viewModel(definition = RedeemFreeParkingViewModelDefinition)
    viewModel(definition = RedemptionHistoryPreLoadingViewModelDefinition)
    factory(definition = RedeemFreeParkingUseCaseDefinition)
    factory(definition = RedemptionHistoryUseCaseDefinition)
    viewModel(definition = RedeemFreeParkingConfirmationViewModelDefinition)
    viewModel(definition = ParkingRedemptionHistoryViewModelDefinition)
    viewModel(definition = RedeemFreeParkingLoadingViewModelDefinition)
    factory(definition = RedeemFreeParkingUserGuideUseCaseDefinition)
    factory(definition = RedeemFreeParkingLoadingUseCaseDefinition)
    viewModel(definition = ActivityViewModelDefinition)
    viewModel(definition = LandingViewModelDefinition)
    factory(definition = OneParkingLandingUseCaseFactory)
    viewModel(definition = OneParkingEVChargingServiceViewModelDefinition())
    factory(definition = OneParkingEVChargingUseCaseDefinition())
    // The screens' other per-file definitions (nothing else registers them)
    viewModel(definition = CardlessEntryPreLoadingViewModelDefinition)
    viewModel(definition = OneParkingCouponSelectorViewModelDefinition())
    factory(definition = OneParkingRegisterCarDetailUseCaseDefinition())
    viewModel(definition = OneParkingRegisterCarDetailViewModelDefinition())
    factory(definition = OneParkingRegisterCarLandingPreLoadingUseCaseDefinition())
    factory(definition = OneParkingRegisterCarLandingUseCaseDefinition())
    viewModel(definition = OneParkingRegisterCarLandingViewModelDefinition())
    viewModel(definition = RedeemFreeParkingUserGuideViewModelDefinition)
    viewModel(definition = RegisterCarListPreLoadingViewModelDefinition)
    viewModel(definition = RegisterCarListViewModelDefinition)
    viewModel(definition = ReservationPreLoadingViewModelDefinition)
    factory(definition = SelectParkedCarPreloadingUseCaseDefinition())
    viewModel(definition = SelectParkedCarPreloadingViewModelDefinition())
    viewModel(definition = SelectParkedCarViewModelDefinition())
    factory(definition = CardlessEntryPreLoadingUseCaseFactory)
    viewModel(definition = OneParkingLocationRoutePagerViewModelFactory)
    viewModel(definition = OneParkingLocationRouteViewModelFactory)
    factory(definition = OneParkingParkingFeesUseCaseFactory)
    viewModel(definition = OneParkingParkingFeesViewModelFactory)
    factory(definition = OneParkingPayWithKDollarPreLoadingUseCaseFactory)
    viewModel(definition = OneParkingPayWithKDollarPreLoadingViewModelFactory)
    factory(definition = OneParkingPayWithKDollarUseCaseFactory)
    viewModel(definition = OneParkingPayWithKDollarViewModelFactory)
    viewModel(definition = OneParkingRegisterCarLandingPreLoadingViewModelFactory)
    factory(definition = OneParkingRegisterCarScanQrCodeUseCaseFactory)
    viewModel(definition = OneParkingRegisterCarScanQrCodeViewModelFactory)
    viewModel(definition = PayWithKDollarConfirmViewModelFactory)
    factory(definition = RegisterCarListPreLoadingUseCaseFactory)
    factory(definition = RegisterCarListUseCaseFactory)
    factory(definition = ReservationPreLoadingUseCaseFactory)
}

/**
 * The two false flags keep every definition lazy, so none is built at application start, and mark
 * none as overriding another definition. The block is evaluated when the module is created, which
 * instantiates the definitions written with "()".
 */
val oneParkingModule: Module = module(false, false, oneParkingModuleDeclaration)
