/*
 * Creates the Stripe use case for Koin. Instead of a repository, it wraps the payment manager
 * resolved from the scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.usecase.StripeUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.StripeUseCaseImpl
import com.valmera.projectsea.al_eshop.payment.ALEShopPaymentManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StripeUseCaseFactory {
    /**
     * Declared as the interface, so callers depend only on the Stripe use case contract.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): StripeUseCase =
        StripeUseCaseImpl(
            scope.get<ALEShopPaymentManager>()
        )
}
