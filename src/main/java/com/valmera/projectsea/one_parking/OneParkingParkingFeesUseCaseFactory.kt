/*
 * Koin factory that builds the parking-fees use case implementation from one scope-resolved
 * dependency and exposes it as the use case interface; definition parameters are ignored.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.one_parking.parking_fees.usecase.OneParkingParkingFeesUseCase
import com.valmera.projectsea.one_parking.parking_fees.usecase.OneParkingParkingFeesUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneParkingParkingFeesUseCaseFactory : (Scope, DefinitionParameters) -> OneParkingParkingFeesUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters): OneParkingParkingFeesUseCase {
        return OneParkingParkingFeesUseCaseImpl(scope.get())
    }
}
