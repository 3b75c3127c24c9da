/*
 * Builds the parked-car pre-loading view model from one caller-supplied language code and four
 * scope dependencies. It combines use cases from two features: the parked-car pre-loading one and
 * the register-car landing pre-loading one. Both are defined in this package over K11Repository.
 */
package com.valmera.projectsea.one_parking

import android.app.Application
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.usecase.SelectParkedCarPreloadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectParkedCarPreloadingViewModelDefinition : Function2<Scope, DefinitionParameters, SelectParkedCarPreloadingViewModel> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): SelectParkedCarPreloadingViewModel {
        // The language code is a plain String at index 0. It is passed through without checks, so
        // an empty value reaches the view model unchanged.
        val langCode = parameter.elementAt<String>(0, String::class)
        val application = scope.get<Application>()
        val schedulerProvider = scope.get<SchedulerProvider>()
        val selectParkedCarPreloadingUseCase = scope.get<SelectParkedCarPreloadingUseCase>()
        val oneParkingRegisterCarLandingPreLoadingUseCase = scope.get<OneParkingRegisterCarLandingPreLoadingUseCase>()
        return SelectParkedCarPreloadingViewModel(
            application,
            schedulerProvider,
            langCode,
            selectParkedCarPreloadingUseCase,
            oneParkingRegisterCarLandingPreLoadingUseCase
        )
    }
}
