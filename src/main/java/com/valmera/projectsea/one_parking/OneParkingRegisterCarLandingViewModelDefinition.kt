/*
 * Builds the register-car landing view model. invoke first reads the mall and the landing bundle
 * from the caller's parameters. It then resolves Application, SchedulerProvider and the landing
 * use case from the Koin scope. The constructor takes the use case before the bundle, even though
 * the bundle is read earlier.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingUseCase
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingRegisterCarLandingViewModelDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarLandingViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingRegisterCarLandingViewModel {
        // Index 0 holds the mall and index 1 the bundle, so callers must pass them in exactly this
        // order.
        val oneParkingMall = parameter.elementAt<OneParkingMall>(0, OneParkingMall::class)
        val oneParkingRegisterCarLandingBundle =
            parameter.elementAt<OneParkingRegisterCarLandingBundle>(1, OneParkingRegisterCarLandingBundle::class)
        val application = scope.get<Application>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        val oneParkingRegisterCarLandingUseCase = scope.get<OneParkingRegisterCarLandingUseCase>()
        return OneParkingRegisterCarLandingViewModel(
            application,
            schedulerProvider,
            oneParkingMall,
            oneParkingRegisterCarLandingUseCase,
            oneParkingRegisterCarLandingBundle
        )
    }
}
