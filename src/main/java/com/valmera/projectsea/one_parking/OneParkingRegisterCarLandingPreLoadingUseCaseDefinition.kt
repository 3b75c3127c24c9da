/*
 * Supplies the landing pre-loading use case as its implementation over K11Repository taken from
 * the scope, and ignores the definition parameters. SelectParkedCarPreloadingViewModelDefinition
 * resolves this type, so that view model depends on this binding being registered.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCase
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingRegisterCarLandingPreLoadingUseCaseDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarLandingPreLoadingUseCase> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingRegisterCarLandingPreLoadingUseCase {
        return OneParkingRegisterCarLandingPreLoadingUseCaseImpl(scope.get<K11Repository>())
    }
}
