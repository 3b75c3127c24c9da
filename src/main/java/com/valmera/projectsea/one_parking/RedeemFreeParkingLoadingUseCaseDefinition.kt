/*
 * Supplies the use case for the free-parking loading screen, built on the repository resolved from
 * the lookup scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase.OneParkingRedeemFreeParkingLoadingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase.OneParkingRedeemFreeParkingLoadingUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingLoadingUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingRedeemFreeParkingLoadingUseCase {
    /**
     * The parameters are ignored. Because this is a factory, each loading view model created by
     * RedeemFreeParkingLoadingViewModelDefinition gets its own use case instance.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingRedeemFreeParkingLoadingUseCase =
        OneParkingRedeemFreeParkingLoadingUseCaseImpl(
            scope.get<K11Repository>()
        )
}
