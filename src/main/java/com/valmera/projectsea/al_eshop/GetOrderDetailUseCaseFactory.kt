/*
 * Creates the order detail use case for Koin from the repository resolved in the scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.order.usecase.ALEShopGetOrderDetailUseCase
import com.valmera.projectsea.al_eshop.order.usecase.ALEShopGetOrderDetailUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetOrderDetailUseCaseFactory {

    /**
     * The declared type is the interface, so only the order detail use case contract is exposed
     * for injection.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): ALEShopGetOrderDetailUseCase =
        ALEShopGetOrderDetailUseCaseImpl(
            scope.get<ALRepository>()
        )
}
