/*
 * Builds a new OrderHistoryUseCaseImpl each time its factory definition runs, taking ALRepository
 * from the scope; the definition parameters are ignored, so injection sites pass none.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.order.usecase.OrderHistoryUseCase
import com.valmera.projectsea.al_eshop.order.usecase.OrderHistoryUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderHistoryUseCaseFactory : (Scope, DefinitionParameters) -> OrderHistoryUseCase {

    override fun invoke(scope: Scope, params: DefinitionParameters) = OrderHistoryUseCaseImpl(
        scope.get<ALRepository>()
    )
}
