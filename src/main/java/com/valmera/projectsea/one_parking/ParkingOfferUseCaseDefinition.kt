/*
 * Supplies the parking-offer use case, built on the repository found in the lookup scope.
 */
package com.valmera.projectsea.one_parking

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.one_parking.parking_offer.usecase.OneParkingParkingOfferUseCase
import com.valmera.projectsea.one_parking.parking_offer.usecase.OneParkingParkingOfferUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParkingOfferUseCaseDefinition :
    (Scope, DefinitionParameters) -> OneParkingParkingOfferUseCase {
    /**
     * The parameters are ignored. Because the module registers this with factory, each request
     * resolves the repository again and returns a new implementation.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): OneParkingParkingOfferUseCase =
        OneParkingParkingOfferUseCaseImpl(
            scope.get<K11Repository>()
        )
}
