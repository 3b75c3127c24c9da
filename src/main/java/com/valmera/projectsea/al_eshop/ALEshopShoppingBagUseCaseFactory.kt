/*
 * Provides Koin with a ShoppingBagUseCaseImpl backed by the scope's ALRepository, for use by the
 * shopping bag view model factory.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopShoppingBagUseCaseFactory :
    Function2<Scope, DefinitionParameters, ShoppingBagUseCase> {
    /**
     * No parameters are read; each invocation constructs a new ShoppingBagUseCaseImpl around the
     * repository resolved at that moment.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ShoppingBagUseCase =
        ShoppingBagUseCaseImpl(
            scope.get<ALRepository>()
        )
}
