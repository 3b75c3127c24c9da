/*
 * Creates a K11RedeemFreeParkingUseKDollarSuccessViewModel for Koin from three scope-resolved
 * dependencies and two caller-supplied injection parameters.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, K11RedeemFreeParkingUseKDollarSuccessViewModel> {
    /**
     * The success bundle is read from index 0 and the K11ParkingMall from index 1. This is
     * reversed relative to the review view model, so arguments passed mall-first would not line
     * up.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11RedeemFreeParkingUseKDollarSuccessViewModel(
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11RedeemFreeParkingSuccessBundle::class),
        scope.get(),
        parameters.elementAt(1, K11ParkingMall::class)
    )
}
