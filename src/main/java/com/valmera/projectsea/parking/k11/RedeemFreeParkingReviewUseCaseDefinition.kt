/*
 * Binds K11RedeemFreeParkingUseKDollarReviewUseCase to its Impl, resolving the one constructor
 * dependency from the Koin scope by type.
 */
package com.valmera.projectsea.parking.k11

import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.usecase.K11RedeemFreeParkingUseKDollarReviewUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.usecase.K11RedeemFreeParkingUseKDollarReviewUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Function2 type argument names the interface as this definition's result, and injection
 * parameters are not read.
 */
object RedeemFreeParkingReviewUseCaseDefinition : Function2<Scope, DefinitionParameters, K11RedeemFreeParkingUseKDollarReviewUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = K11RedeemFreeParkingUseKDollarReviewUseCaseImpl(
        scope.get()
    )
}
