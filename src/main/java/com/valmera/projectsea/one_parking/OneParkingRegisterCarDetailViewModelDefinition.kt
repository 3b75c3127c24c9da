/*
 * Builds the registered-car detail view model from two caller parameters, the mall and the detail
 * bundle. It adds Application, SchedulerProvider and the detail use case, all resolved from the
 * Koin scope, and the constructor receives the use case between the mall and the bundle.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle
import com.valmera.projectsea.one_parking.register_car.detail.usecase.OneParkingRegisterCarDetailUseCase
import com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingRegisterCarDetailViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarDetailViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingRegisterCarDetailViewModel {
        // Parameter order matters: the mall is read at index 0 and the bundle at index 1. A caller
        // who swaps or omits one gets a failure instead of a view model.
        val oneParkingMall = parameter.elementAt<OneParkingMall>(0, OneParkingMall::class)
        val oneParkingRegisterCarDetailBundle =
            parameter.elementAt<OneParkingRegisterCarDetailBundle>(1, OneParkingRegisterCarDetailBundle::class)
        return OneParkingRegisterCarDetailViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            oneParkingMall,
            scope.get<OneParkingRegisterCarDetailUseCase>(),
            oneParkingRegisterCarDetailBundle
        )
    }
}
