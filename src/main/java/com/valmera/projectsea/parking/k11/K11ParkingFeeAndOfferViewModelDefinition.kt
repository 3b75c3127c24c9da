/*
 * Builds a K11ParkingFeeAndOfferViewModel by combining scope-held services with two values the
 * caller passes at injection time.
 */
package com.valmera.projectsea.parking.k11

import android.app.Application
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferBundle
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase.K11ParkingFeeAndOfferUseCase
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11ParkingFeeAndOfferViewModelDefinition :
    (Scope, DefinitionParameters) -> K11ParkingFeeAndOfferViewModel {
    /**
     * Parameters are read by position: index 0 must be the K11ParkingFeeAndOfferBundle and index 1
     * the K11ParkingMall, so swapping or omitting them breaks creation; the use case is resolved
     * from the scope by its interface.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11ParkingFeeAndOfferViewModel(
        scope.get<Application>(),
        scope.get<SchedulerProvider>(),
        parameters.elementAt(0, K11ParkingFeeAndOfferBundle::class),
        parameters.elementAt(1, K11ParkingMall::class),
        scope.get<K11ParkingFeeAndOfferUseCase>(),
    )
}
