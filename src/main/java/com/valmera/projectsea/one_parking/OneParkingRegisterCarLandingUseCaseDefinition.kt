/*
 * Supplies the register-car landing use case as its implementation over the scope's K11Repository,
 * ignoring definition parameters. OneParkingRegisterCarLandingViewModelDefinition resolves this
 * type from the scope when it builds the landing view model.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingUseCase
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingRegisterCarLandingUseCaseDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarLandingUseCase> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingRegisterCarLandingUseCase {
        return OneParkingRegisterCarLandingUseCaseImpl(scope.get<K11Repository>())
    }
}
