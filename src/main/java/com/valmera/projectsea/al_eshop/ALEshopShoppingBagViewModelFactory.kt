/*
 * Constructs ALEshopShoppingBagViewModel for Koin from four dependencies resolved from the scope:
 * the Application, SchedulerProvider, BaseALEshopUseCase and ShoppingBagUseCase.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.shoppingbag.ALEshopShoppingBagViewModel
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
import com.valmera.projectsea.base.rx.SchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEshopShoppingBagViewModelFactory :
    Function2<Scope, DefinitionParameters, ALEshopShoppingBagViewModel> {
    /**
     * All arguments come from the scope and none from definition parameters; ShoppingBagUseCase
     * must be bound, or scope.get throws when the view model is requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ALEshopShoppingBagViewModel =
        ALEshopShoppingBagViewModel(
            scope.get<Application>(),
            scope.get<SchedulerProvider>(),
            scope.get<BaseALEshopUseCase>(),
            scope.get<ShoppingBagUseCase>()
        )
}
