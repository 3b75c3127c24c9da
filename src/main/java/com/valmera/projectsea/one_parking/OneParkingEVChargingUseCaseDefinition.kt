/*
 * Supplies the EV charging use case as its implementation, backed by K11Repository. The repository
 * is the only dependency and comes from the Koin scope. The definition parameters are ignored, so
 * the result does not vary per caller.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.evcharging_service.usecase.OneParkingEVChargingUseCase
import com.valmera.projectsea.one_parking.evcharging_service.usecase.OneParkingEVChargingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OneParkingEVChargingUseCaseDefinition : Function2<Scope, DefinitionParameters, OneParkingEVChargingUseCase> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneParkingEVChargingUseCase {
        return OneParkingEVChargingUseCaseImpl(scope.get<K11Repository>())
    }
}
