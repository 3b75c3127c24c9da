/*
 * Registers the Koin definitions for the K11 parking screens, covering their view models and the
 * use cases those view models need. Each view model definition takes runtime values, such as the
 * mall and sometimes a screen bundle. Callers supply these through parametersOf, in the order the
 * lambda declares them. Every other constructor argument is resolved by type from the Koin graph
 * with get(). Use cases are declared as factories, so each request builds a fresh instance.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.evcharging.usecase.K11ParkingEVChargingUseCase
import com.valmera.projectsea.parking.k11.evcharging.usecase.K11ParkingEVChargingUseCaseImpl
import com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel
import com.valmera.projectsea.parking.k11.findmycar.entrymethod.viewmodel.K11ParkingFindMyCarEntryMethodViewModel
import com.valmera.projectsea.parking.k11.findmycar.landing.K11ParkingFindMyCarLandingBundle
import com.valmera.projectsea.parking.k11.findmycar.landing.usecase.K11ParkingFindMyCarLandingUseCase
import com.valmera.projectsea.parking.k11.findmycar.landing.usecase.K11ParkingFindMyCarLandingUseCaseImpl
import com.valmera.projectsea.parking.k11.findmycar.landing.viewmodel.K11ParkingFindMyCarLandingViewModel
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeBundle
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarViewModel
import com.valmera.projectsea.parking.k11.redemptionhistory.usecase.K11ParkingRedemptionHistoryUseCase
import com.valmera.projectsea.parking.k11.redemptionhistory.usecase.K11ParkingRedemptionHistoryUseCaseImpl
import com.valmera.projectsea.parking.k11.redemptionhistory.viewmodel.K11ParkingRedemptionHistoryViewModel
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomBundle
import com.valmera.projectsea.parking.k11.selectcarbottom.viewmodel.K11ParkingSelectCarBottomViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Nothing here is built until it is requested. Each factory lambda runs on every resolution, and
 * each viewModel lambda runs once per owning ViewModelStore.
 */
val k11ParkingModule = module {
    // The mall is read from the first value passed to parametersOf. Passing no value, or a value
    // of another type, makes this resolution fail at runtime.
    viewModel { (mall: K11ParkingMall) ->
        K11ParkingEVChargingViewModel(
            get(),
            get(),
            get(),
            mall
        )
    }

    // Binding to the interface type means any get() that asks for K11ParkingEVChargingUseCase
    // receives this implementation. The inner get() fills its single dependency by type.
    factory<K11ParkingEVChargingUseCase> {
        K11ParkingEVChargingUseCaseImpl(get())
    }

    // Same shape as the EV charging view model: three constructor arguments come from the graph,
    // with the caller's mall last.
    viewModel { (mall: K11ParkingMall) ->
        K11ParkingRedemptionHistoryViewModel(
            get(),
            get(),
            get(),
            mall
        )
    }

    factory<K11ParkingRedemptionHistoryUseCase> {
        K11ParkingRedemptionHistoryUseCaseImpl(get())
    }

    // Here the bundle comes first and the mall second, so callers must pass parametersOf(bundle,
    // mall) in exactly that order.
    viewModel { (bundle: K11ParkingFindMyCarLandingBundle, mall: K11ParkingMall) ->
        K11ParkingFindMyCarLandingViewModel(
            get(),
            get(),
            bundle,
            mall,
            get()
        )
    }

    viewModel { (mall: K11ParkingMall) ->
        K11ParkingFindMyCarEntryMethodViewModel(
            get(),
            get(),
            mall
        )
    }

    // Bound to its interface, so a view model asking for K11ParkingFindMyCarLandingUseCase by type
    // gets a new instance each time.
    factory<K11ParkingFindMyCarLandingUseCase> {
        K11ParkingFindMyCarLandingUseCaseImpl(get())
    }

    viewModel { (bundle: K11ParkingFindMyCarScanQRCodeBundle, mall: K11ParkingMall) ->
        K11ParkingFindMyCarScanQRCodeViewModel(
            get(),
            get(),
            bundle,
            mall,
            get()
        )
    }

    // The order is reversed compared with the landing and scan screens: mall first, then bundle.
    // Swapping them at the call site fails at resolution.
    viewModel { (mall: K11ParkingMall, bundle: K11ParkingSelectCarBottomBundle) ->
        K11ParkingSelectCarBottomViewModel(
            get(),
            get(),
            mall,
            bundle
        )
    }

    // Mall first, then bundle, as in the select-car definition. The trailing get() fills a fifth
    // constructor argument by type.
    viewModel { (mall: K11ParkingMall, bundle: K11RedeemFreeParkingUseKDollarBundle) ->
        K11RedeemFreeParkingUseKDollarViewModel(
            get(),
            get(),
            mall,
            bundle,
            get()
        )
    }

    // The screens' one-per-file definitions (same package): use cases are factories, each screen's
    // view model its own definition.
    factory(definition = K11ParkingLandingUseCaseDefinition)
    factory(definition = K11ParkingFeeAndOfferUseCaseDefinition)
    factory(definition = K11FreeParkingReminderUseCaseDefinition)
    factory(definition = RedeemFreeParkingUseCaseDefinition)
    factory(definition = RedeemFreeParkingReviewUseCaseDefinition)
    factory(definition = RedeemFreeParkingSuccessUseCaseDefinition)
    // Unlike the factories above, these view model definitions are kept for the lifetime of their
    // owning screen, so later requests from that owner reuse the same instance.
    viewModel(definition = BeforeParkingViewModelDefinition)
    viewModel(definition = K11ParkingViewModelDefinition)
    viewModel(definition = K11ParkingLandingViewModelDefinition)
    viewModel(definition = K11ParkingFeeAndOfferViewModelDefinition)
    viewModel(definition = K11LocationRouteMainViewModelDefinition)
    viewModel(definition = K11LocationRoutePagerViewModelDefinition)
    viewModel(definition = FreeParkingReminderViewModelDefinition)
    viewModel(definition = RedeemFreeParkingViewModelDefinition)
    viewModel(definition = RedeemFreeParkingReviewViewModelDefinition)
    viewModel(definition = RedeemFreeParkingSuccessViewModelDefinition)
}
