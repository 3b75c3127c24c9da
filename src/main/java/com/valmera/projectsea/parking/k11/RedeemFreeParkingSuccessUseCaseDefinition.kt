/*
 * Binds K11RedeemFreeParkingSuccessUseCase to K11RedeemFreeParkingSuccessUseCaseImpl, whose one
 * constructor dependency is resolved from the Koin scope by type. Injection parameters passed by
 * the caller are not read.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase.K11RedeemFreeParkingSuccessUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase.K11RedeemFreeParkingSuccessUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingSuccessUseCaseDefinition : Function2<Scope, DefinitionParameters, K11RedeemFreeParkingSuccessUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): K11RedeemFreeParkingSuccessUseCase = K11RedeemFreeParkingSuccessUseCaseImpl(
        scope.get()
    )
}
