/*
 * Supplies the redemption-history use case, built on the repository resolved from the lookup
 * scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.redemption_history.usecase.OneParkingRedemptionHistoryUseCase
import com.valmera.projectsea.one_parking.redemption_history.usecase.OneParkingRedemptionHistoryUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedemptionHistoryUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedemptionHistoryUseCase {
    /**
     * The parameters are unused. Each request returns a new instance, and this one is consumed by
     * ParkingRedemptionHistoryViewModelDefinition.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingRedemptionHistoryUseCase =
        OneParkingRedemptionHistoryUseCaseImpl(
            scope.get<K11Repository>()
        )
}
