/*
 * Creates the parking-offer view model from two caller-supplied arguments plus the application,
 * the scheduler provider and the parking-offer use case, all resolved from the lookup scope.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle
import com.valmera.projectsea.one_parking.parking_offer.usecase.OneParkingParkingOfferUseCase
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParkingOfferViewModelDefinition :
    (Scope, DefinitionParameters) -> OneParkingParkingOfferViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OneParkingParkingOfferViewModel {
        // Parameters are read by position: the caller must pass the mall at index 0 and the offer
        // bundle at index 1. If only one argument is passed, reading index 1 fails.
        val mall: OneParkingMall = parameters.elementAt(0, OneParkingMall::class)
        val bundle: OneParkingParkingOfferBundle = parameters.elementAt(1, OneParkingParkingOfferBundle::class)
        // The constructor takes the bundle before the mall, which is the reverse of the parameter
        // order. Swapping the arguments here would not line up with the declared constructor
        // types.
        return OneParkingParkingOfferViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            bundle,
            mall,
            scope.get<OneParkingParkingOfferUseCase>()
        )
    }
}
