/*
 * Supplies the registered-car detail use case as its implementation, wrapping K11Repository from
 * the scope. No caller parameters are read. OneParkingRegisterCarDetailViewModelDefinition
 * resolves this same use case type from the scope when it builds the detail view model.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.register_car.detail.usecase.OneParkingRegisterCarDetailUseCase
import com.valmera.projectsea.one_parking.register_car.detail.usecase.OneParkingRegisterCarDetailUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingRegisterCarDetailUseCaseDefinition : Function2<Scope, DefinitionParameters, OneParkingRegisterCarDetailUseCase> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingRegisterCarDetailUseCase {
        return OneParkingRegisterCarDetailUseCaseImpl(
            scope.get<K11Repository>()
        )
    }
}
