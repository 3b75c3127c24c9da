/*
 * Creates a K11ParkingLandingViewModel for Koin. Three dependencies are resolved from the scope by
 * type, and the K11ParkingLandingBundle is read from injection parameter 0, so callers must pass
 * that bundle first.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBundle
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11ParkingLandingViewModelDefinition : Function2<Scope, DefinitionParameters, K11ParkingLandingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11ParkingLandingViewModel(
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingLandingBundle::class),
        scope.get()
    )
}
