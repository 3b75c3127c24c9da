/*
 * Builds ALEshopOrderHistoryViewModel entirely from the scope, including the OrderHistoryUseCase
 * registered as a factory, so each view model gets its own use case instance.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.order.ALEshopOrderHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderHistoryViewModelFactory : (Scope, DefinitionParameters) -> ALEshopOrderHistoryViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ALEshopOrderHistoryViewModel(
        app = scope.get(),
        schedulerProvider = scope.get(),
        baseALEshopUseCase = scope.get(),
        orderHistoryUseCase = scope.get()
    )
}
