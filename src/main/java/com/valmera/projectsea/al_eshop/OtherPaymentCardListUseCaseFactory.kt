/*
 * Builds a new ALEshopOtherPaymentCardListUseCaseImpl for each request of its factory definition,
 * with ALRepository from the scope as its only dependency; the definition parameters go unused.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase.ALEshopOtherPaymentCardListUseCase
import com.valmera.projectsea.al_eshop.checkout.otherpayment.usecase.ALEshopOtherPaymentCardListUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OtherPaymentCardListUseCaseFactory : (Scope, DefinitionParameters) -> ALEshopOtherPaymentCardListUseCase {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ALEshopOtherPaymentCardListUseCaseImpl(
        scope.get<ALRepository>()
    )
}
