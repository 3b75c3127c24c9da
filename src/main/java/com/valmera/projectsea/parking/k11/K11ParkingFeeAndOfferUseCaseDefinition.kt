/*
 * Provides Koin with a K11ParkingFeeAndOfferUseCaseImpl backed by the scope's K11Repository,
 * exposed under its interface type.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase.K11ParkingFeeAndOfferUseCase
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase.K11ParkingFeeAndOfferUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11ParkingFeeAndOfferUseCaseDefinition :
    (Scope, DefinitionParameters) -> K11ParkingFeeAndOfferUseCase {
    /**
     * The view model definition asks the scope for this interface type, not for the Impl class.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): K11ParkingFeeAndOfferUseCase = K11ParkingFeeAndOfferUseCaseImpl(scope.get<K11Repository>())
}
