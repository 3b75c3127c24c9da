/*
 * Builds a BeforeParkingViewModel for Koin. It resolves three constructor arguments from the scope
 * by their types and takes the K11ParkingBundle from the caller's first injection parameter.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BeforeParkingViewModelDefinition : Function2<Scope, DefinitionParameters, BeforeParkingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = BeforeParkingViewModel(
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingBundle::class),
        scope.get()
    )
}
