/*
 * Supplies the free-parking redemption use case, built on the repository resolved from the lookup
 * scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.redeem_free_parking.usecase.OneParkingRedeemFreeParkingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking.usecase.OneParkingRedeemFreeParkingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingUseCase {
    /**
     * The parameters are unused. Each request creates a new implementation, and this one is
     * consumed by RedeemFreeParkingViewModelDefinition.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingRedeemFreeParkingUseCase =
        OneParkingRedeemFreeParkingUseCaseImpl(
            scope.get<K11Repository>()
        )
}
