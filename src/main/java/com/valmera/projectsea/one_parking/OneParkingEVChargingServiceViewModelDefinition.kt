/*
 * Builds the EV charging service view model from one caller-supplied mall and three dependencies
 * taken from the scope: Application, SchedulerProvider and the EV charging use case.
 * OneParkingEVChargingUseCaseDefinition in this package produces that use case type from
 * K11Repository.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.evcharging_service.usecase.OneParkingEVChargingUseCase
import com.valmera.projectsea.one_parking.evcharging_service.viewmodel.OneParkingEVChargingServiceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingEVChargingServiceViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingEVChargingServiceViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingEVChargingServiceViewModel {
        // The mall must be the first injected parameter; nothing else is read from the parameter
        // list.
        val oneParkingMall = parameter.elementAt<OneParkingMall>(0, OneParkingMall::class)
        return OneParkingEVChargingServiceViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            oneParkingMall,
            scope.get<OneParkingEVChargingUseCase>()
        )
    }
}
