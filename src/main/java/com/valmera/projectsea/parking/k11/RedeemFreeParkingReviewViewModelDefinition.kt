/*
 * Creates a K11RedeemFreeParkingUseKDollarReviewViewModel for Koin. Three dependencies come from
 * the scope by type, and two come from the caller's injection parameters in a fixed order.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemFreeParkingReviewViewModelDefinition : Function2<Scope, DefinitionParameters, K11RedeemFreeParkingUseKDollarReviewViewModel> {
    /**
     * Parameter 0 must be the K11ParkingMall and parameter 1 the review bundle, which is the
     * reverse of the success view model's order.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11RedeemFreeParkingUseKDollarReviewViewModel(
        scope.get(),
        scope.get(),
        parameters.elementAt(0, K11ParkingMall::class),
        parameters.elementAt(1, K11RedeemFreeParkingReviewBundle::class),
        scope.get()
    )
}
