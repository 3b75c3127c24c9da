/*
 * Creates the checkout payment use case for Koin from the repository resolved in the scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutPaymentUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutPaymentUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutPaymentUseCaseFactory {

    /**
     * The declared type is the interface, which keeps the implementation class hidden from
     * injection sites.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): CheckoutPaymentUseCase =
        CheckoutPaymentUseCaseImpl(
            scope.get<ALRepository>()
        )
}
