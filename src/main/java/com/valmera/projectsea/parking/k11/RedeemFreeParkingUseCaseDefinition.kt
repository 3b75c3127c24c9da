/*
 * Binds K11RedeemFreeParkingUseCase to K11RedeemFreeParkingUseCaseImpl, constructing it with one
 * dependency resolved from the Koin scope by type and ignoring any injection parameters.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase.K11RedeemFreeParkingUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase.K11RedeemFreeParkingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingUseCaseDefinition: Function2<Scope, DefinitionParameters, K11RedeemFreeParkingUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11RedeemFreeParkingUseCaseImpl(
        scope.get()
    )
}
