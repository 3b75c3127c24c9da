/*
 * Creates a K11ParkingViewModel from two scope-resolved dependencies and the K11ParkingBundle,
 * which callers must pass as the first injection parameter.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11ParkingViewModelDefinition : Function2<Scope, DefinitionParameters, K11ParkingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11ParkingViewModel(
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingBundle::class)
    )
}
