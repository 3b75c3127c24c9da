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
}

/**
 * Neither flag is set, so these definitions are created lazily on first request rather than at
 * startup, and they may not override definitions of the same type registered elsewhere.
 */
val oneParkingModule: Module = module(false, false, oneParkingModuleDeclaration)
