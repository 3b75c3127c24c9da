/*
 * Defines the closed set of outcomes the select-parked-car preloading step can report, so a `when`
 * over it can be exhaustive: idle, routing to car selection, routing to free-parking redemption,
 * or one of four refusal cases.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.viewModel

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

sealed interface SelectParkedCarPreloadingViewModelEvent {
    data object Idle : SelectParkedCarPreloadingViewModelEvent
    data object RouteToSelectParkedCarPage : SelectParkedCarPreloadingViewModelEvent
    /**
     * This is the only case that carries data; every other case is a singleton object.
     */
    data class RouteToRedeemFreeParkingLanding(
        val epanNo: String,
        val parkingMall: OneParkingMall,
        val carPlate: String
    ) :
        SelectParkedCarPreloadingViewModelEvent

    data object NoRegCar : SelectParkedCarPreloadingViewModelEvent
    data object NoParkedCar : SelectParkedCarPreloadingViewModelEvent
    data object UnableUseCoupon : SelectParkedCarPreloadingViewModelEvent
    data object AlreadyRedeemed : SelectParkedCarPreloadingViewModelEvent
}
