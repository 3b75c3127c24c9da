/*
 * Supplies the K11ParkingLandingUseCase binding by constructing K11ParkingLandingUseCaseImpl with
 * its one dependency resolved from the Koin scope. Any injection parameters the caller passes are
 * not read.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingUseCase
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11ParkingLandingUseCaseDefinition : Function2<Scope, DefinitionParameters, K11ParkingLandingUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): K11ParkingLandingUseCase = K11ParkingLandingUseCaseImpl(
        scope.get()
    )
}
