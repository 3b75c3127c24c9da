/*
 * Creates the checkout use case for Koin. Unlike the other use case factories, it takes two
 * repositories from the scope, the main repository and the login repository.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutUseCaseFactory {

    /**
     * The main repository comes first and the login repository second, matching the constructor's
     * parameter order.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): CheckoutUseCase =
        CheckoutUseCaseImpl(scope.get<ALRepository>(), scope.get<OneLoginRepository>())
}
