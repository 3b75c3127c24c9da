/*
 * Creates a K11RedeemFreeParkingViewModel for Koin from three scope-resolved dependencies and two
 * caller-supplied parameters: the K11ParkingMall at index 0 and a String at index 1.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingViewModelDefinition : Function2<Scope, DefinitionParameters, K11RedeemFreeParkingViewModel> {
    /**
     * Both parameters are fetched by position, so the caller's argument order must match.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11RedeemFreeParkingViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingMall::class),
        parameters.elementAt(1, String::class)
    )
}
