/*
 * Creates the add-card payment use case for Koin, backed by the repository taken from the scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.payment.creditcard.usecase.AddCardPaymentUseCase
import com.valmera.projectsea.al_eshop.payment.creditcard.usecase.AddCardPaymentUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddCardPaymentUseCaseFactory {
    /**
     * Declared as the interface, so injection sites see only the use case contract.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): AddCardPaymentUseCase =
        AddCardPaymentUseCaseImpl(
            scope.get<ALRepository>()
        )
}
